// Stand-in for AndroidWM-light under the shrinker's name com.watermark.androidwm_light.b_2 (what WatermarkBuilder is).
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;

public class b_2 extends BaseWatermarkBuilder<b_2> {
    private b_2(Context context, Bitmap background) {
        super(context, background);
    }

    public static b_2 create(Context context, Bitmap background) {
        return new b_2(context, background);
    }
}
