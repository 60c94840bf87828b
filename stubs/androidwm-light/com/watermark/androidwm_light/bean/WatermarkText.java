// Stand-in for AndroidWM-light (com.watermark.androidwm_light.bean.WatermarkText): the text to print on a picture.
package com.watermark.androidwm_light.bean;

public class WatermarkText extends BaseWatermarkText<WatermarkText> {
    public WatermarkText(String text) {
        super(text);
    }
}
