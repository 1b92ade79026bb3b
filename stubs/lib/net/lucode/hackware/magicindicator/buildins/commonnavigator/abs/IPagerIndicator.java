// Replacement for MagicIndicator (net.lucode.hackware), not served by any reachable registry: the mark under the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Library gives PositionData, not views, plus onPageScrollStateChanged.
 */
public interface IPagerIndicator {
    /** The title views, in page order, whose bounds the indicator follows. */
    void onTitlesProvided(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
