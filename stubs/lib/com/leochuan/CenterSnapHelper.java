// Replacement for ViewPagerLayoutManager (com.leochuan), not served by any reachable registry: settles the item nearest the centre in the centre.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
