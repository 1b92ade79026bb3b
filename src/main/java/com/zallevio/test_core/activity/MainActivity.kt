/*
 * Hosts the four main pages in a ViewPager tied to a bottom tab bar. It also passes the user id to
 * OpensetHelper and logs out when a "logout" event is posted. On data load it fetches the latest
 * notice. The back key is swallowed, so leaving this screen happens through navigation such as
 * logout rather than Back.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zallevio.core.base.BaseFragmentPageAdapter
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.logoutApp
import com.zallevio.core.utils.BottomBarUtil
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.NoticeBean
import com.zallevio.test_core.databinding.ActivityMainNewBinding
import com.zallevio.test_core.dialog.NoticeDialog
import com.melsaren.chat.fragment.MsgFragment
import com.zallevio.test_core.fragment.HomeFragment
import com.zallevio.test_core.fragment.MyFragment
import com.zallevio.test_core.fragment.NoticeFragment
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.tokenMap
import com.zallevio.test_core.utils.userId
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 功能描述：首页
 */
class MainActivity : BaseSimpleActivity<ActivityMainNewBinding>() {
    /**
     * Page order must match tabs, iconNormal and iconSelect: index 0 Home, 1 Notice, 2 chat
     * (MsgFragment), 3 My.
     */
    private val fragments: MutableList<Fragment> by lazy { ArrayList() }
    /**
     * Created lazily in initView, after all four fragments are in the list it wraps.
     */
    private val pageAdapter: BaseFragmentPageAdapter by lazy {
        BaseFragmentPageAdapter(supportFragmentManager, fragments)
    }

    /**
     * Labels read by BottomBarUtil; their order must follow the fragment list.
     */
    private val tabs: List<String> by lazy {
        listOf("首页", "公告", "趣聊", "我的")
    }

    private val iconNormal: List<Int> by lazy {
        listOf(R.drawable.ic_home_2, R.drawable.ic_notice_2, R.drawable.ic_chat_2, R.drawable.ic_me_2)
    }

    private val iconSelect: List<Int> by lazy {
        listOf(R.drawable.ic_home_1, R.drawable.ic_notice_1, R.drawable.ic_chat_1, R.drawable.ic_me_1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        baseBindView.titleView.gone()
        // With four pages, a limit of 5 covers every page, so switching tabs keeps all fragments
        // alive instead of rebuilding them.
        mBinding.vpMain.offscreenPageLimit = 5
        fragments.add(HomeFragment())
        fragments.add(NoticeFragment())
        fragments.add(MsgFragment())
        fragments.add(MyFragment())
        mBinding.vpMain.adapter = pageAdapter
        BottomBarUtil.initBottomBar(mBinding.bottomLayout, tabs, iconNormal, iconSelect, 10,
                R.color.tab_normal_color, R.color.tab_select_color)
        // Links the bottom bar to the pager, after the adapter is set above.
        mBinding.bottomLayout.setViewPager(mBinding.vpMain)

        // userId is passed as a string.
        OpensetHelper.setUserId(userId.toString())

        // Observing with this activity as owner ties the subscription to its lifecycle; the posted
        // Boolean value is not read.
        LiveEventBus.get<Boolean>("logout").observe(this){
            logoutApp(LoginActivity::class.java)
        }
    }


    /**
     * 获取最新公告，类型为0时弹窗显示
     */
    override fun initData() {
        launchUI({
            // The request parameters are the token map passed through toSign.
            api.get_one_notice(toSign(tokenMap))
        }) {
            // A null result or any type other than 0 shows nothing.
            if(it?.type == 0) {
                showNoticeDialog(it)
            }
        }
    }

    /**
     * Leaving out super.onBackPressed makes the back key do nothing on this screen.
     */
    override fun onBackPressed() {
    }


    /**
     * A new NoticeDialog is created for each notice shown.
     */
    private fun showNoticeDialog(bean: NoticeBean) {
        NoticeDialog(this, bean).show()
    }


}
