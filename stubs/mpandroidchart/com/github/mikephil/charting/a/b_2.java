// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.a.b_2 (easing constants).
package com.github.mikephil.charting.a;

import com.github.mikephil.charting.animation.Easing;

public class b_2 {
    /** The shrinker's name for an ease-in-out curve. */
    public static final Easing.EasingFunction d = Easing.EaseInOutQuad;
}
