// Replacement for MPAndroidChart (com.github.mikephil.charting), not served by any reachable registry: easing curves for chart animations.
package com.github.mikephil.charting.animation;

public final class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    /**
     * Only Linear here; MPAndroidChart's Easing has many more curves.
     */
    public static final EasingFunction Linear = input -> input;
}
