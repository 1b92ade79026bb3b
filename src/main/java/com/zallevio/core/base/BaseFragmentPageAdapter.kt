/*
 * Serves pages from a shared fragment list. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * page on screen reaches RESUMED, which is when BaseSimpleFragment runs lazyLoadData.
 */
package com.zallevio.core.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of fragments; it keeps the caller's list itself, not a copy. */
class BaseFragmentPageAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
