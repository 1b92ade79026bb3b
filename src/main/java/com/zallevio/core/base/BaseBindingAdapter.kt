/*
 * Rows use the binding type that the subclass fixes in its declaration; BindingAccess reads that
 * type from javaClass and inflates it once per row.
 */
package com.zallevio.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/** A list adapter whose rows are the binding VB that the subclass names, inflated for it. */
abstract class BaseBindingAdapter<VB : ViewBinding, T> : BaseQuickAdapter<T, VBViewHolder<VB>>(0) {

    /**
     * Layout id 0 goes to BaseQuickAdapter because rows come from the binding here, and attach is
     * false because RecyclerView adds rows itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> =
        VBViewHolder(BindingAccess.inflate(javaClass, LayoutInflater.from(parent.context), parent, false))
}
