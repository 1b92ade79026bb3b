// Replacement for hongyang FlowLayout (com.zhy.view.flowlayout), not served by any reachable registry: tags from a TagAdapter that toggle selected on tap.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mTagAdapter;
    /** Most tags selected at once; -1 = no limit. Layout attribute app:max_select. */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) mSelectedMax = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    public void setMaxSelectCount(int count) {
        // Keeps selections already above the new limit, where the library clears them all.
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelected);
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> toggle(position));
            addView(tag);
        }
    }

    private void toggle(int position) {
        View view = getChildAt(position);
        if (mSelected.contains(position)) {
            mSelected.remove(position);
            view.setSelected(false);
            mTagAdapter.unSelected(position, view);
            return;
        }
        if (mSelectedMax == 1 && !mSelected.isEmpty()) {
            int old = mSelected.iterator().next();
            mSelected.clear();
            getChildAt(old).setSelected(false);
            mTagAdapter.unSelected(old, getChildAt(old));
        } else if (mSelectedMax > 0 && mSelected.size() >= mSelectedMax) {
            return;
        }
        mSelected.add(position);
        // Sets state_selected on the tag itself; the library sets state_checked on a wrapping
        // TagView, so state_checked selectors stay idle here.
        view.setSelected(true);
        mTagAdapter.onSelected(position, view);
    }
}
