package com.zallevio.core.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A row's holder that keeps the row's binding. */
class VBViewHolder<VB : ViewBinding>(val vb: VB) : BaseViewHolder(vb.root)
