package com.zallevio.common.banner

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.zallevio.common.helper.GlideHelper
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

/** Pages of image URLs, loaded with Glide. */
private class ImageBannerAdapter : BaseBannerAdapter<Any?>() {
    override fun createView(parent: ViewGroup) = ImageView(parent.context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun bindData(view: android.view.View, data: Any?, position: Int, pageSize: Int) {
        GlideHelper.loadImage(view as ImageView, data?.toString())
    }
}

/** Sets the image adapter and turns pages while [lifecycle] is resumed. */
@Suppress("UNCHECKED_CAST")
fun BannerViewPager<*>.init(lifecycle: Lifecycle) {
    (this as BannerViewPager<Any?>).setLifecycleRegistry(lifecycle)
        .setAdapter(ImageBannerAdapter())
        .create()
}

/** Shows [list] (image URLs) as the pages. */
@Suppress("UNCHECKED_CAST")
fun BannerViewPager<*>.setData(list: MutableList<*>) {
    (this as BannerViewPager<Any?>).refreshData(list)
}
