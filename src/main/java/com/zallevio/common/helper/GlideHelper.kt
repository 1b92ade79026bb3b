package com.zallevio.common.helper

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.zallevio.common.CommonManager

/**
 * Image loading for the whole app; remote images show CommonManager.placeholder while loading and
 * when they fail.
 */
object GlideHelper {

    fun loadImage(iv: ImageView, url: String?) {
        Glide.with(iv).load(url)
            .placeholder(CommonManager.placeholder)
            .error(CommonManager.placeholder)
            .into(iv)
    }

    @JvmName("loadInto")
    fun ImageView.loadImage(url: String?) = loadImage(this, url)

    /** A still image from resources. */
    fun loadFile(iv: ImageView, @DrawableRes res: Int) {
        Glide.with(iv).load(res).into(iv)
    }

    /** An animated image from resources. */
    fun loadGif(iv: ImageView, @DrawableRes res: Int) {
        Glide.with(iv).asGif().load(res).error(res).into(iv)
    }
}
