/*
 * Shows a star-level page: the user's avatar and id, a horizontally scaled, center-snapping list
 * of levels, and a progress list for whichever level is current. Two independent requests in
 * initData fill the page. The level request stores the user's own record in selfInfo, loads the
 * levels and selects the user's level. From then on, tapping a level or loading data goes through
 * setCurrentInfo, which rebuilds the progress rows from that level's targets and the values in
 * selfInfo.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.test_core.adapter.DaRenLevelAdapter
import com.zallevio.test_core.adapter.DarenJinduAdapter
import com.zallevio.test_core.adapter.DarenJinduBean
import com.zallevio.test_core.bean.SelfXingJi
import com.zallevio.test_core.bean.XingJiInfo
import com.zallevio.test_core.databinding.ActivityXingDarenBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.tokenMap
import com.zallevio.test_core.utils.toSign
import com.leochuan.CenterSnapHelper
import com.leochuan.ScaleLayoutManager
import com.leochuan.ScrollHelper

class XingDaRenActivity : BaseSimpleActivity<ActivityXingDarenBinding>() {
    /**
     * Stays null until the level request returns, so progress rows built before then show 0 as the
     * current value.
     */
    var selfInfo: SelfXingJi? = null
    override fun initView(savedInstanceState: Bundle?) {
        baseBindView.titleView.gone()
        ImmersionBar.with(this).apply {
            titleBar(mBinding.myTitle)
            init()
        }
        mBinding.myTitle.setWhiteBack()
        mBinding.myTitle.setTitle("星级达人")
        mBinding.rvProgress.layoutManager = LinearLayoutManager(this)
        mBinding.rvProgress.adapter = jinduAdapter

        // Tapping a level scrolls that item to the center and shows its progress, just as the
        // initial selection does.
        levelAdapter.setOnItemClickListener { _, view, position ->
            ScrollHelper.smoothScrollToTargetView(mBinding.rvLevel, view)
            setCurrentInfo(levelAdapter.data[position])
        }
        CenterSnapHelper().attachToRecyclerView(mBinding.rvLevel)
        // The 20 dp value is converted to pixels and passed to the builder together with the
        // context.
        val scaleLayoutManager = dip2px(20).run {
            ScaleLayoutManager.Builder(this@XingDaRenActivity, this)
                .setMinScale(0.7f)
                .setMoveSpeed(0.5f)
                .build()
        }
        mBinding.rvLevel.layoutManager = scaleLayoutManager
        mBinding.rvLevel.adapter = levelAdapter
    }

    /**
     * Sets the three labels from the level's fields, then replaces every progress row with a new
     * list.
     */
    private fun setCurrentInfo(xingJiInfo: XingJiInfo) {
        mBinding.tvGuoshiBao.text = "送${xingJiInfo.groupName2}"
        mBinding.tvJIndu.text = "${xingJiInfo.groupName}升级进度"
        mBinding.tvFenghong.text = "星级分红 ${xingJiInfo.groupFenhong}%"
        jinduAdapter.setNewInstance(getJinduBean(xingJiInfo))
    }


    /**
     * Builds four rows in fixed order, each holding the current value, a label and the target. The
     * first three read selfInfo, defaulting to 0. The last row uses the level's bao as its value
     * and 1 as its target.
     */
    private fun getJinduBean(xingJiInfo: XingJiInfo) = mutableListOf<DarenJinduBean>().apply {
        add(DarenJinduBean(selfInfo?.daqu ?: 0, "大区活跃度", xingJiInfo.groupDaHuoyue))
        add(DarenJinduBean(selfInfo?.xiaoqu ?: 0, "小区活跃度", xingJiInfo.groupXiaoHuoyue))
        add(DarenJinduBean(selfInfo?.zhitui ?: 0, "有效直推人数", xingJiInfo.groupZhiReal))
        add(DarenJinduBean(xingJiInfo.bao, "${xingJiInfo.groupName2}任务包", 1))
    }

    override fun initData() {

        launchUI({
            api.get_xj(toSign(tokenMap))
        }) { xingJiHome ->
            xingJiHome?.apply {
                levelAdapter.setNewInstance(group?.toMutableList())
                // Assigned before setCurrentInfo runs below, so the first progress rows already
                // use the user's own values.
                selfInfo = self
                // own level is 1-based; clamped to the list, with no level taken as the first
                self.group?.minus(1).run {
                    // With five levels, group 3 gives p = 2 and group 9 gives p = 4. With an empty
                    // list the upper bound is -1 and the lower clamp makes p 0, so getOrNull
                    // returns null and no level is shown.
                    val p = (this ?: 0).coerceAtMost(levelAdapter.data.size - 1).coerceAtLeast(0)
                    mBinding.rvLevel.smoothScrollToPosition(p)
                    levelAdapter.data.getOrNull(p)?.let { setCurrentInfo(it) }
                }
                mBinding.tvLevel.text = self.groupName
            }
        }

        // Runs separately from the level request, so the two may finish in either order.
        launchUI({ api.get_info(toSign(tokenMap)) }) { info ->
            info?.apply {
                GlideHelper.loadImage(mBinding.imgUser, avatar)
                mBinding.tvUserId.text = "会员${userId}"
            }
        }
    }

    /**
     * Created lazily on first access, which is in initView.
     */
    val jinduAdapter: DarenJinduAdapter by lazy {
        DarenJinduAdapter()
    }
    val levelAdapter: DaRenLevelAdapter by lazy {
        DaRenLevelAdapter()
    }

    override fun translucent(): Boolean {
        return true
    }
}
