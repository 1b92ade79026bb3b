/*
 * An adapter for string items whose convert binds nothing, so each row shows its layout unchanged
 * and the item is ignored.
 */
package com.zallevio.test_core.ui

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.test_core.databinding.ItemTestBinding

class TestAdapter : BaseBindingAdapter<ItemTestBinding, String>() {
    override fun convert(holder: VBViewHolder<ItemTestBinding>, item: String) {

    }

}
