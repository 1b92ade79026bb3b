/*
 * Shows two InviteFragment pages, made with the arguments 0 and 1, in a ViewPager and keeps a
 * two-button radio group in step with it. Swiping checks the matching button, and checking a
 * button moves the pager, so either control can drive the other.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zallevio.core.base.BaseActivity
import com.zallevio.core.base.BaseFragmentPageAdapter
import com.zallevio.core.base.NoViewModel
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityInviteHomeBinding

class InviteFriendActivity : BaseActivity<NoViewModel, ActivityInviteHomeBinding>() {
    /**
     * Must hold both pages before the adapter is first read, because the lazy adapter takes this
     * list when it is created.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Built on first access in initView, after both fragments have been added.
     */
    val adapter: BaseFragmentPageAdapter by lazy {
        BaseFragmentPageAdapter(supportFragmentManager, fragments)
    }
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("邀请好友")

        // Page index 0 pairs with rb1 and index 1 with rb2 in both listeners below.
        fragments.add(InviteFragment.getInstance(0))
        fragments.add(InviteFragment.getInstance(1))
        mBinding.vpInvite.adapter = adapter
        mBinding.vpInvite.setOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Any position other than 0 checks rb2, which is right only while there are exactly
            // two pages.
            override fun onPageSelected(position: Int) {
                if(position == 0) {
                    mBinding.radio.check(R.id.rb1)
                }else {
                    mBinding.radio.check(R.id.rb2)
                }
            }
        })

        // Any checked id other than rb1 goes to page 1.
        mBinding.radio.setOnCheckedChangeListener { group, checkedId ->
           if(checkedId == R.id.rb1) {
               mBinding.vpInvite.setCurrentItem(0)
           }else {
               mBinding.vpInvite.setCurrentItem(1)
           }
        }
    }

    override fun initObserver() {

    }
}
