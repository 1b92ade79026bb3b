// Replacement for MagicIndicator (net.lucode.hackware), not served by any reachable registry: what a navigator receives from the pager.
package net.lucode.hackware.magicindicator.abs;

/**
 * Lacks the library's onDetachFromMagicIndicator and notifyDataSetChanged.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
