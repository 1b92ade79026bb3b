// Replacement for BannerViewPager (com.zhpan.bannerview), not served by any reachable registry: makes and fills one page view.
package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBannerAdapter<T> {
    /**
     * The library's adapter inflates each page from getLayoutId instead of a createView method.
     */
    public abstract View createView(ViewGroup parent);

    public abstract void bindData(View view, T data, int position, int pageSize);
}
