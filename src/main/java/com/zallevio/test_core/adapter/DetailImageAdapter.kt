/*
 * Shows each image URL in a row sized to the image's own aspect ratio. Glide loads the URL as a
 * bitmap into a target kept in the container's tag. When the bitmap arrives, the image's dimension
 * ratio is set on a copy of the container's constraints before the bitmap itself is shown.
 */
package com.zallevio.test_core.adapter

import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ItemDetailImageBinding

class DetailImageAdapter : BaseBindingAdapter<ItemDetailImageBinding, String>() {
    override fun convert(holder: VBViewHolder<ItemDetailImageBinding>, item: String) {
        val vb = holder.vb
        // A recycled row cancels the load it started for its earlier image.
        Glide.with(context).clear(vb.clImage.tag as? Target<*>)
        vb.clImage.tag = Glide.with(context).asBitmap()
            .load(item).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(vb.clImage)
                    // A 1080 by 720 bitmap gives "1080:720", so the image keeps its shape at
                    // whatever width its constraints allow.
                    constraintSet.setDimensionRatio(
                        R.id.imgDetail, resource.width.toString() + ":" + resource.height)
                    constraintSet.applyTo(vb.clImage)
                    vb.imgDetail.setImageBitmap(resource)
                }
            })
    }
}
