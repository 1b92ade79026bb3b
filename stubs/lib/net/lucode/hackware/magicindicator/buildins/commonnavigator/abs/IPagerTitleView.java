// Replacement for MagicIndicator (net.lucode.hackware), not served by any reachable registry: a tab title that follows selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs 0..1 while the page at index is scrolled away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs 0..1 while the page at index is scrolled in. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
