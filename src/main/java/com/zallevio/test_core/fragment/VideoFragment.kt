/*
 * Hosts a fragment supplied through the OpensetHelper.showFragment callback, placing it in
 * flContent with a child-fragment replace transaction.
 */
package com.zallevio.test_core.fragment

import android.os.Bundle

import com.zallevio.core.base.simple.BaseSimpleFragment
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.FragmentVideoBinding

class VideoFragment : BaseSimpleFragment<FragmentVideoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // commitAllowingStateLoss lets the transaction run even if the callback fires after state
        // was saved, though it may then be lost on restore.
        OpensetHelper.showFragment(requireActivity()) {
            this.childFragmentManager.beginTransaction()
                .replace(R.id.flContent, it)
                .commitAllowingStateLoss()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }
}
