/*
 * Shows a task screen that pairs the user's current task state with a paged list filtered by tab.
 * initData fetches taskIndex into taskInfo. setTaskUi turns that response into the action button's
 * label and the isVip and canGet flags that the tvDo click handler reads. A tvDo click either
 * claims a reward or runs the task step: through a captcha and renwu_dingxiang when isCheck equals
 * doX, otherwise straight to showAd. getGuotao loads the list using curP and page, which tab
 * clicks and the refresh layout share.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallevio.common.dx_captcha.CapchaUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.color
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.startCountDown2
import com.zallevio.core.extension.toast
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.GuoTaoShopAdapter
import com.zallevio.test_core.bean.TaskHome
import com.zallevio.test_core.databinding.ActivityTaskHomeBinding
import com.zallevio.test_core.dialog.DrawAdDialog
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TaskHomeActivity : BaseSimpleActivity<ActivityTaskHomeBinding>() {
    /**
     * Stays null until initData succeeds, so until then the click handler treats the user as not
     * verified and only shows a toast.
     */
    private var taskInfo: TaskHome? = null
    private val guotaoAdapter: GuoTaoShopAdapter by lazy { GuoTaoShopAdapter(true) }
    private var isVip = false
    /**
     * Written only by setTaskUi; when true, a tvDo click claims a reward instead of running the
     * task step.
     */
    private var canGet = false

    /**
     * 1-based list page: tab clicks and pull-to-refresh reset it to 1, and load-more increments
     * it.
     */
    var page = 1
    private val tags = arrayListOf<TextView>()
    /**
     * Index into tags of the selected tab; getGuotao sends it as type curP + 1.
     */
    private var curP = 0
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("任务大厅")
        OpensetHelper.showDraw(this, null, resources.getDimensionPixelSize(R.dimen.dp_220), true)
        mBinding.run {
            tvLog.safeClickListener { startActivity { component = gotoClass(GuoShiLogActivity::class.java) } }
            tvGoShop.safeClickListener { startActivity { component = gotoClass(GuoTaoShopActivity::class.java) } }

            rvGuotaoBao.layoutManager = LinearLayoutManager(this@TaskHomeActivity)
            tags.add(tvAll)
            tags.add(tvJinxing)
            tags.add(tvShixiao)
            // Each tap recolors the tabs and reloads from page 1, so tapping the third tab sets
            // curP to 2 and requests type 3, page 1.
            tags.forEachIndexed { index, tab ->
                tab.safeClickListener {
                    curP = index
                    setTabUi()
                    page = 1
                    getGuotao()
                }
            }
            rvGuotaoBao.adapter = guotaoAdapter

            tvDo.safeClickListener {
                // Only an auth of "1" passes; any other value, or no task data yet, stops here
                // with a toast.
                if (taskInfo?.auth != "1") {
                    toast("请先实名")
                    return@safeClickListener
                }
                if (canGet) {
                    // VIP and regular users claim through different endpoints but handle success
                    // the same way: the message goes into a dialog and initData reloads the task
                    // state.
                    if (isVip) {
                        launchUI({
                            getApi().vip_receive_reward(getTokenMap().toSign())
                        }, successMsg = { msg, _ ->
                            showReceiveDialog(msg)
                            initData()
                        }, success = {})
                    } else {
                        launchUI({
                            getApi().receive_reward(getTokenMap().toSign())
                        }, successMsg = { msg, _ ->
                            showReceiveDialog(msg)
                            initData()
                        }, success = {})
                    }
                    return@safeClickListener

                }
                tvDo.run {
                    val checkCount = taskInfo?.info?.isCheck
                    val needCount = taskInfo?.info?.doX
                    // When isCheck equals doX, a captcha must be passed and renwu_dingxiang must
                    // succeed before the ad is shown; otherwise the ad is shown at once.
                    if (checkCount == needCount) {
                        //显示动态验证
                        CapchaUtils.show(this@TaskHomeActivity) {
                            // The captcha result is added to the token map as dx_token before the
                            // map is signed.
                            getTokenMap().apply {
                                put("dx_token", it)
                                launchUI({
                                    getApi().renwu_dingxiang(toSign())
                                }, success = { _ ->
                                    //显示广告
                                    this@TaskHomeActivity.showAd()
                                })
                            }
                        }

                    } else {
                        showAd()
                    }
                }
            }
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getGuotao()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request, so getGuotao asks for the next page and
                    // appends its items.
                    page++
                    getGuotao()
                }
            })
        }
        // Loads the first page for the default tab, index 0, which sends type 1.
        getGuotao()
    }

    fun showReceiveDialog(content: String) {
        DrawAdDialog(this, "领取成功", content).show()
    }

    fun showAd() {
        // The first lambda starts the countdown on tvDo; the second reports renwu_callback and, on
        // success, reloads the task state through initData.
        OpensetHelper.showReward(this, {
            mBinding.tvDo.startCountDown2()
        }) {
            launchUI({ getApi().renwu_callback(getTokenMap().toSign()) }, success = { initData() })
        }
    }

    private fun setTaskUi() {
        taskInfo?.run {
            mBinding.run {
                // VIP users always see need/need, for example 5/5, and can claim. Other users see
                // doX/need, for example 2/5, and can claim only when isComplete is true.
                isVip = is_vip == "1"
                if (isVip) {
                    tvDo.text = "领取"
                    tvTaskIndex.text = "${info.need}/${info.need}"
                    canGet = true
                } else {
                    tvTaskIndex.text = "${info.doX}/${info.need}"
                    if (isComplete) {
                        tvDo.text = "领取"
                        canGet = true
                    } else {
                        tvDo.text = "去完成"
                        canGet = false
                    }
                }
                // Checked last so that a status of 1 overrides both branches above and leaves the
                // button disabled with canGet false.
                if (info.status == 1) {
                    tvDo.text = "已完成"
                    canGet = false
                    tvDo.isEnabled = false
                }
                tvGuoshi.text = fruit
                tvRenwu.text = info.name
                tvHint.text = info.cont
            }
        }
    }

    private fun setTabUi() {
        tags.forEachIndexed { index, tab ->
            if (index == curP) {
                tab.setTextColor(color(R.color.tab_select_color))
            } else {
                tab.setTextColor(color(R.color.color_999999))
            }
        }
    }

    override fun initData() {
        launchUI({
            getApi().taskIndex(getTokenMap().toSign())
        }, success = {
            taskInfo = it
            setTaskUi()
        })
    }

    private fun getGuotao() {
        getTokenMap().apply {
            put("type", curP + 1)
            put("page", page)
            launchUI({
                getApi().get_fruit(toSign())
            }, success = {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                it?.run {
                    // Page 1 replaces the adapter's data with info, which may be null, while later
                    // pages append info or an empty list.
                    if (page == 1) {
                        guotaoAdapter.setNewInstance(info?.toMutableList())
                    } else {
                        guotaoAdapter.addData(info ?: arrayListOf())
                    }
                }
            })
        }
    }
}
