// Replacement for BannerViewPager (com.zhpan.bannerview), not served by any reachable registry: a ViewPager2 carousel that turns pages on a timer while its lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mPager;
    private final List<T> mData = new ArrayList<>();
    private BaseBannerAdapter<T> mAdapter;
    private long mInterval = 3000;
    private boolean mLooping;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // After the last page this scrolls smoothly back to the first; the library loops by
            // default over a page count far larger than the data.
            if (mData.size() > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size(), true);
            postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        // Holds only the pager, so no page indicator is drawn, while the library shows one by
        // default.
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    /** Starts the timer on ON_RESUME and stops it on ON_PAUSE. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        mPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = mAdapter.createView(parent);
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                mAdapter.bindData(holder.itemView, mData.get(position), position, mData.size());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
        refreshData(data);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public void refreshData(List<? extends T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        RecyclerView.Adapter<?> a = mPager.getAdapter();
        if (a != null) a.notifyDataSetChanged();
        if (mPager.getCurrentItem() >= mData.size()) mPager.setCurrentItem(0, false);
    }

    public List<T> getData() {
        return mData;
    }

    public int getCurrentItem() {
        return mPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mPager.setCurrentItem(item, false);
    }

    public void startLoop() {
        if (mLooping) return;
        mLooping = true;
        postDelayed(mTurn, mInterval);
    }

    public void stopLoop() {
        mLooping = false;
        removeCallbacks(mTurn);
    }
}
