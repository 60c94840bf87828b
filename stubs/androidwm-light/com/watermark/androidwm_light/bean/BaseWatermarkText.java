// Stand-in for AndroidWM-light (the text settings shared by bean.WatermarkText and its shrinker-named twin a.c_2): text, place (fractions of the picture), size, colour, alpha, rotation and shadow.
package com.watermark.androidwm_light.bean;

@SuppressWarnings("unchecked")
public abstract class BaseWatermarkText<S extends BaseWatermarkText<S>> {
    String text;
    double positionX;
    double positionY;
    double textSize = 20;
    int textColor = 0xFF000000;
    int textAlpha = 50;
    double rotation;
    float shadowBlur;
    float shadowDx;
    float shadowDy;
    int shadowColor;

    protected BaseWatermarkText(String text) {
        this.text = text;
    }

    public S setPositionX(double x) { positionX = x; return (S) this; }
    public S setPositionY(double y) { positionY = y; return (S) this; }
    public S setTextSize(double size) { textSize = size; return (S) this; }
    public S setTextColor(int color) { textColor = color; return (S) this; }
    public S setTextAlpha(int alpha) { textAlpha = alpha; return (S) this; }
    public S setRotation(double degrees) { rotation = degrees; return (S) this; }

    public S setTextShadow(float blurRadius, float dx, float dy, int color) {
        shadowBlur = blurRadius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        return (S) this;
    }

    public String getText() { return text; }
    public double getPositionX() { return positionX; }
    public double getPositionY() { return positionY; }
    public double getTextSize() { return textSize; }
    public int getTextColor() { return textColor; }
    public int getTextAlpha() { return textAlpha; }
    public double getRotation() { return rotation; }
    public float getShadowBlur() { return shadowBlur; }
    public float getShadowDx() { return shadowDx; }
    public float getShadowDy() { return shadowDy; }
    public int getShadowColor() { return shadowColor; }
}
