// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.animation.Easing), with the shrinker's constant names a and c that callers use.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
    };

    /** The shrinker's name for Linear. */
    public static final EasingFunction a = Linear;

    /** The shrinker's name for EaseInOutQuad. */
    public static final EasingFunction c = EaseInOutQuad;
}
