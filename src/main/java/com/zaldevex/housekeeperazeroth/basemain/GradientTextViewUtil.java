/*
 * TextView that paints its text with a two-color linear gradient running in a chosen direction.
 * The setters only store the colors and the direction. onLayout builds the shader from the current
 * width and height, so changes show only after the next layout pass. Colors are parsed with
 * Color.parseColor, which throws IllegalArgumentException on a string it cannot parse.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字：渐变效果
 */
public class GradientTextViewUtil  extends TextView{

    //渐变方向：上下左右四种及默认对角
    public enum GradientDirection{
        /**
         * DEFAULT, or any value not matched in onLayout, gives the diagonal gradient.
         */
        LEFT,TOP,RIGHT,DOWM,DEFAULT

    }
    private String startColor = "#FCE9BF";
    private String endColor = "#D0B67C";
    private GradientDirection mode = GradientDirection.DOWM;
    public GradientTextViewUtil(Context context){
        super(context);
    }
    public GradientTextViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextViewUtil(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMode(GradientDirection mode){
        this.mode = mode;
    }

    public void setStartcolor(String color){
        this.startColor = color;
    }

    public void setEndcolor(String color){
        this.endColor = color;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LinearGradient linearGradient;
        switch (mode){
            case DOWM:
                // Runs down a vertical line through the centre, with the start color at the top. A
                // width of 200 and a height of 40 give a line from (100,0) to (100,40).
                linearGradient = new LinearGradient(getWidth()/2, 0, getWidth()/2, getHeight(), toColor(startColor), toColor(endColor), Shader.TileMode.REPEAT);
                getPaint().setShader(linearGradient);
                break;
            case TOP:
                // Same line reversed, so the start color sits at the bottom.
                linearGradient = new LinearGradient(getWidth()/2, getHeight(), getWidth()/2, 0, toColor(startColor), toColor(endColor), Shader.TileMode.REPEAT);
                getPaint().setShader(linearGradient);
                break;
            case LEFT:
                // The start color sits at the right edge and fades toward the left.
                linearGradient = new LinearGradient(getWidth(), getHeight()/2, 0, getHeight()/2, toColor(startColor), toColor(endColor), Shader.TileMode.REPEAT);
                getPaint().setShader(linearGradient);
                break;
            case RIGHT:
                linearGradient = new LinearGradient(0, getHeight()/2, getWidth(), getHeight()/2, toColor(startColor), toColor(endColor), Shader.TileMode.REPEAT);
                getPaint().setShader(linearGradient);
                break;
            default:
                // Runs diagonally from top-left to bottom-right. REPEAT tiles the gradient beyond
                // its end points.
                linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(), toColor(startColor), toColor(endColor), Shader.TileMode.REPEAT);
                getPaint().setShader(linearGradient);
        }
    }

    private int toColor(String color){
        return Color.parseColor(color);
    }

}
