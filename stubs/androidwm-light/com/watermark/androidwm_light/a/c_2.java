// Stand-in for AndroidWM-light under the shrinker's name com.watermark.androidwm_light.a.c_2 (what bean.WatermarkText is).
package com.watermark.androidwm_light.a;

import com.watermark.androidwm_light.bean.BaseWatermarkText;

public class c_2 extends BaseWatermarkText<c_2> {
    public c_2(String text) {
        super(text);
    }
}
