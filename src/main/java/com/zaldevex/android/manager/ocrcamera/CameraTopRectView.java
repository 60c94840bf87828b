/*
 * Custom view that darkens the screen outside a centered card-shaped frame, draws orange corner
 * marks at the frame's four corners and, optionally, a white hint line below it. All geometry is
 * computed once in the constructor from the screen size read through DensityUtils. The frame is
 * 20dp narrower than the screen and 54/85.60 of that width tall, centered in a height of the
 * screen minus 116dp. onDraw only reads these fields, and the getters expose the frame edges and
 * view size so other code can match the frame. The constructor casts its Context to Activity, so
 * the view must be inflated from an Activity.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.zaldevex.commonlib.utils.DensityUtils;

/**
 * 自定义组件
 */
public class CameraTopRectView extends View {
    private int rectLeft; // 框的左边位置
    private int rectTop; // 框的上边位置
    private int rectRight; // 右边位置
    private int rectBottom; // 下边位置
    private final Activity activity;
    private Paint maskPaint; // 画笔(绘制模糊面)
    private int viewWidth; // 获取宽度
    private int cornerLength;
    private final Paint borderPaint; // 画笔(绘制边框)
    private int viewHeight;
    /**
     * Whether onDraw draws the hint text; it is on by default.
     */
    private boolean showText = true;

    public CameraTopRectView(Context context, AttributeSet set) {
        super(context, set);
        activity = (Activity) context;
        int screenWight = DensityUtils.getScreenWidth(activity);
        viewHeight = DensityUtils.getScreenHeight(activity) - DensityUtils.dip2px(activity, 116);
        viewWidth = screenWight;

        int width = viewWidth - DensityUtils.dip2px(activity, 20);
        // Keeps the 85.60:54 proportion. If the screen is 1080px wide and 20dp is 60px, the width
        // is 1020 and the height is (int)(1020*54/85.60) = 643.
        int height = (int) (width * 54 / 85.60);

        // Centers the frame. With viewHeight 1800 and height 643, rectTop = (1800-643)/2 = 578,
        // and rectLeft = (1080-1020)/2 = 30.
        rectTop = (viewHeight - height) / 2;
        rectLeft = (viewWidth - width) / 2;

        rectBottom = rectTop + height;
        rectRight = rectLeft + width;

        // Length of each corner stroke, drawn inward along both edges from every corner.
        cornerLength = DensityUtils.dip2px(activity, 18);

        // 初始化画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true); // 抗锯齿
        borderPaint.setColor(Color.parseColor("#FF961E")); // 边框颜色
        borderPaint.setStyle(Paint.Style.STROKE); // 空心矩形
        borderPaint.setStrokeWidth(5.0f); // 线宽
        borderPaint.setAlpha(255); // 透明度

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(Color.parseColor("#80000000"));
        maskPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(3);
        // The text size is in pixels, converted from 15dp so it scales with screen density.
        textPaint.setTextSize(DensityUtils.dip2px(activity, 15));

        // The hint box spans the frame's width and lies 10 to 70 pixels below its bottom edge.
        rect = new Rect(rectLeft, rectBottom + 10, rectRight, rectBottom + 70);
        Paint.FontMetricsInt fontMetrics=textPaint.getFontMetricsInt();
        // Centers the font box vertically in rect. rect.top plus half of (box height minus text
        // height) gives the text's top, and subtracting the negative fontMetrics.top moves down to
        // the baseline.
        textBaseline = rect.top + (rect.bottom - rect.top - fontMetrics.bottom + fontMetrics.top) /2 - fontMetrics.top;
        // With center alignment, the x passed to drawText (rect.centerX()) marks the middle of the
        // text.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private Paint textPaint;
    private Rect rect;
    private int textBaseline;


    /**
     * 框选的四角.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画出模糊部分
        canvas.drawRect(0, 0, DensityUtils.getScreenWidth(activity), rectTop, maskPaint); // 上部
        // After the full-width band above the frame, these three draw the strips left and right of
        // the frame down to viewHeight and the band below it between the frame's sides. Together
        // the four cover everything except the frame.
        canvas.drawRect(0, rectTop, rectLeft, getViewHeight(), maskPaint);
        canvas.drawRect(rectRight, rectTop, DensityUtils.getScreenWidth(activity), getViewHeight(), maskPaint); // 中右
        canvas.drawRect(rectLeft, rectBottom, rectRight, getViewHeight(), maskPaint); // 下面

        // The shared paint is set back to transparent on every draw, so the hint box is filled
        // invisibly before the color switches to white for the text.
        textPaint.setColor(Color.TRANSPARENT);
        if (showText){
            canvas.drawRect(rect, textPaint);
            textPaint.setColor(Color.WHITE);
            canvas.drawText("请将证件放入到方框中", rect.centerX(), textBaseline, textPaint);
        }


        // 画出边框
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, borderPaint); // 左上角横
        // Each corner gets one horizontal and one vertical stroke of cornerLength pointing into
        // the frame, eight lines in all; the rest of the frame edge is left undrawn.
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, borderPaint); // 右上角横
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, borderPaint);// 左上角竖
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, borderPaint);// 右上角竖

        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, borderPaint);// 左下角横
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, borderPaint);// 右下角横
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, borderPaint);// 左下角竖
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, borderPaint);// 右下角竖
    }

    /**
     * Frame edges in this view's coordinates, fixed at construction.
     */
    public int getRectLeft() {
        return rectLeft;
    }


    public int getRectTop() {
        return rectTop;
    }


    public int getRectBottom() {
        return rectBottom;
    }


    /**
     * Takes effect at the next onDraw; this setter does not call invalidate itself.
     */
    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    /**
     * Screen height minus 116dp. It is also the lower edge of the side and bottom masks.
     */
    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }
}
