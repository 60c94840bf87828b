// Stand-in for AndroidWM-light (com.watermark.androidwm_light.WatermarkBuilder).
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;

public class WatermarkBuilder extends BaseWatermarkBuilder<WatermarkBuilder> {
    private WatermarkBuilder(Context context, Bitmap background) {
        super(context, background);
    }

    public static WatermarkBuilder create(Context context, Bitmap background) {
        return new WatermarkBuilder(context, background);
    }
}
