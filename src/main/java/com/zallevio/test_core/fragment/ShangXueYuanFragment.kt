/*
 * Fragment bound to FragmentXhangxueyuanBinding; initView is empty, so it shows its layout without
 * setup or data.
 */
package com.zallevio.test_core.fragment

import android.os.Bundle

import com.zallevio.core.base.simple.BaseSimpleFragment
import com.zallevio.test_core.databinding.FragmentXhangxueyuanBinding

class ShangXueYuanFragment : BaseSimpleFragment<FragmentXhangxueyuanBinding>(){
    override fun initView(savedInstanceState: Bundle?) {

    }

}
