// Replacement for BottomBarLayout (com.chaychan.library), not served by any reachable registry: one bottom tab, an icon over a title, drawn normal or selected.
package com.chaychan.library;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class BottomBarItem extends LinearLayout {
    private final ImageView mImageView;
    private final TextView mTextView;
    private int mNormalIcon, mSelectedIcon, mNormalColor, mSelectedColor;
    private boolean mSelected;

    /**
     * Unlike the library's BottomBarItem, this item has no constructor for XML attributes, so it
     * cannot be declared in a layout. Its icons and title come only through Builder. It also has
     * none of the library's unread-count, red-dot or message badges.
     */
    public BottomBarItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImageView = new ImageView(context);
        int size = (int) (22 * context.getResources().getDisplayMetrics().density);
        addView(mImageView, new LayoutParams(size, size));
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getImageView() { return mImageView; }

    public TextView getTextView() { return mTextView; }

    public boolean isItemSelected() { return mSelected; }

    public void setStatus(boolean selected) {
        mSelected = selected;
        if (mNormalIcon != 0) mImageView.setImageResource(selected ? mSelectedIcon : mNormalIcon);
        mTextView.setTextColor(selected ? mSelectedColor : mNormalColor);
        setSelected(selected);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 12, normalColorRes, selectedColorRes;

        public Builder(Context context) {
            this.context = context;
        }

        /** Title size in sp. */
        public Builder titleTextSize(int sp) {
            textSize = sp;
            return this;
        }

        /** A colour resource id. */
        public Builder titleNormalColor(int colorRes) {
            normalColorRes = colorRes;
            return this;
        }

        /** A colour resource id. */
        public Builder titleSelectedColor(int colorRes) {
            selectedColorRes = colorRes;
            return this;
        }

        public BottomBarItem create(int normalIcon, int selectedIcon, String text) {
            BottomBarItem item = new BottomBarItem(context);
            item.mNormalIcon = normalIcon;
            item.mSelectedIcon = selectedIcon;
            item.mNormalColor = normalColorRes == 0 ? 0xFF999999 : ContextCompat.getColor(context, normalColorRes);
            item.mSelectedColor = selectedColorRes == 0 ? 0xFF333333 : ContextCompat.getColor(context, selectedColorRes);
            item.mTextView.setText(text);
            item.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            item.setStatus(false);
            return item;
        }
    }
}
