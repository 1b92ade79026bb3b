/*
 * Fragment bound to FragmentEmptyBinding whose initView does nothing, so it only shows its layout.
 */
package com.zallevio.test_core.fragment

import android.os.Bundle

import com.zallevio.core.base.simple.BaseSimpleFragment
import com.zallevio.test_core.databinding.FragmentEmptyBinding

class EmptyFragment : BaseSimpleFragment<FragmentEmptyBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
    }

}
