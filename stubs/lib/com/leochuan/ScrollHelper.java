// Replacement for ViewPagerLayoutManager (com.leochuan), not served by any reachable registry: scrolls a list so a tapped item comes to the centre.
package com.leochuan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollHelper {
    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        int targetCenter = (targetView.getLeft() + targetView.getRight()) / 2;
        int listCenter = recyclerView.getWidth() / 2;
        recyclerView.smoothScrollBy(targetCenter - listCenter, 0);
    }
}
