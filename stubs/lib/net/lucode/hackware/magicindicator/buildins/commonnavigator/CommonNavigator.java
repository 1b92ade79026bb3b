// Replacement for MagicIndicator (net.lucode.hackware), not served by any reachable registry: a row of titles with an indicator under the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private HorizontalScrollView mScrollView;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private int mCurrentIndex = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Rebuilds only when already attached; unlike the library, the adapter here cannot announce
     * data changes, so call setAdapter again.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (getParent() != null) build();
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < mTitles.size() ? mTitles.get(index) : null;
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    private void build() {
        removeAllViews();
        mTitles.clear();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setFillViewport(true);
        mScrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(mAdjustMode ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = null;
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            View v = (View) title;
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(v, lp);
            views.add(v);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mIndicator.onTitlesProvided(views);
        }
        int selected = mCurrentIndex < 0 ? 0 : Math.min(mCurrentIndex, count - 1);
        mCurrentIndex = -1;
        if (count > 0) onPageSelected(selected);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = mTitles.size();
        if (positionOffset > 0f && position + 1 < count) {
            // Always passes leftToRight true, whatever the drag direction; the library works the
            // direction out from the offsets.
            mTitles.get(position).onLeave(position, count, positionOffset, true);
            mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = mTitles.size();
        if (position < 0 || position >= count) return;
        mCurrentIndex = position;
        for (int i = 0; i < count; i++) {
            if (i == position) mTitles.get(i).onSelected(i, count);
            else mTitles.get(i).onDeselected(i, count);
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
        final View v = (View) mTitles.get(position);
        if (!mAdjustMode && mScrollView != null) {
            // Centres the chosen title only after selection; the library by default also scrolls
            // the strip along with the drag.
            mScrollView.post(() -> mScrollView.smoothScrollTo(Math.max(0, v.getLeft() + v.getWidth() / 2 - mScrollView.getWidth() / 2), 0));
        }
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
