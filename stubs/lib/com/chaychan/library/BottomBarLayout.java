// Replacement for BottomBarLayout (com.chaychan.library), not served by any reachable registry: a row of BottomBarItems kept in step with a ViewPager.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem item, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> mItems = new ArrayList<>();
    private ViewPager mViewPager;
    private int mCurrentItem;
    private OnItemSelectedListener mListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Tabs come only from addItem. BottomBarItem children written in XML are not picked up, unlike
     * the library's layout, which builds its tabs from those children.
     */
    public void addItem(BottomBarItem item) {
        final int position = mItems.size();
        mItems.add(item);
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        item.setOnClickListener(v -> setCurrentItem(position));
        item.setStatus(position == mCurrentItem);
    }

    public BottomBarItem getBottomItem(int position) {
        return mItems.get(position);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        if (mViewPager != null && mViewPager.getCurrentItem() != position) mViewPager.setCurrentItem(position, false);
        else select(position);
    }

    private void select(int position) {
        if (position < 0 || position >= mItems.size()) return;
        int previous = mCurrentItem;
        mCurrentItem = position;
        for (int i = 0; i < mItems.size(); i++) mItems.get(i).setStatus(i == position);
        if (mListener != null && previous != position) mListener.onItemSelected(mItems.get(position), previous, position);
    }
}
