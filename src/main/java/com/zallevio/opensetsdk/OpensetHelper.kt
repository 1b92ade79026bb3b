/*
 * Wraps OSETSDK calls for splash, draw, reward-video and content-feed ads, each with a fixed
 * placement id. Draw ads go into a container, to a callback, or into adView for later use. Reading
 * adView detaches the cached views from wherever they were shown, so they can be added to a new
 * parent; even a read that only checks for null detaches them.
 */
package com.zallevio.opensetsdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kc.openset.OSETSDK

/**
 * The app's entry to the OSET ad SDK: splash, draw (feed) ads, reward videos and the content feed.
 */
object OpensetHelper {

    private const val POS_SPLASH = "splash"
    private const val POS_DRAW = "draw"
    private const val POS_REWARD = "reward"

    /**
     * Draw-ad views preloaded by showDraw(cache = true). Each read takes them out of the
     * container they were last shown in, so they can be added again.
     */
    var adView: List<View>? = null
        get() = field?.onEach { (it.parent as? ViewGroup)?.removeView(it) }

    fun setUserId(id: String) = OSETSDK.setUserId(id)

    /** Shows the splash ad in [container]; [onFinish] runs when it closes. */
    fun startSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) {
        // onFinish runs whatever the SDK passes to its callback.
        OSETSDK.showSplash(activity, container, POS_SPLASH) { onFinish() }
    }

    /**
     * Loads a draw ad [width] px wide. [cache]: kept in [adView]; else shown in [container], or
     * handed to [onAdView] when there is no container.
     */
    fun showDraw(
        activity: Activity,
        container: ViewGroup?,
        width: Int = activity.resources.displayMetrics.widthPixels,
        cache: Boolean = false,
        onAdView: ((View) -> Unit)? = null
    ) {
        OSETSDK.loadDraw(activity, POS_DRAW, width) { views ->
            when {
                // cache takes precedence: when it is true nothing is shown now, even if a
                // container is given.
                cache -> adView = views
                container != null -> {
                    // Clearing the container first makes a repeated load replace the earlier ads
                    // instead of stacking them.
                    container.removeAllViews()
                    views.forEach { container.addView(it) }
                }
                else -> views.firstOrNull()?.let { onAdView?.invoke(it) }
            }
        }
    }

    /** Plays a reward video: [onShow] when it starts, [onReward] once it has been watched. */
    fun showReward(activity: Activity, onShow: () -> Unit, onReward: () -> Unit) {
        OSETSDK.showRewardVideo(activity, POS_REWARD, object : OSETSDK.RewardListener {
            override fun onShow() = onShow()
            override fun onReward() = onReward()
            // Closing the video is ignored; only onShow and onReward reach the caller.
            override fun onClose() {}
        })
    }

    /** The SDK's content feed as a fragment for the caller to place. */
    fun showFragment(activity: FragmentActivity, onFragment: (Fragment) -> Unit) {
        onFragment(OSETSDK.contentFragment())
    }
}
