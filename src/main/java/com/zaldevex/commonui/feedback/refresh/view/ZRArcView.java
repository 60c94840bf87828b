/*
 * Draws a bottom band whose top edge is scooped out by a downward curve. onDraw fills a rectangle
 * of the current arc height, then clears the region between its top edge and a quadratic curve on
 * an offscreen layer. setMoveHeight shrinks the band and redraws, and onMeasure stores the size
 * that onDraw draws against.
 */
package com.zaldevex.commonui.feedback.refresh.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zaldevex.commonui.R;

/**
 * 用于下拉刷新使用的圆弧效果样式
 */
public class ZRArcView extends View{
    /**
     * Full band height in pixels from the arcHeight attribute, 0 when absent.
     */
    private int mArcHeight;
    private int mBgColor;
    private Paint mPaint;
    private int mWidth, mHeight;
    private Context mContext;
    private int mMoveHeight;
    /**
     * Fill color of the band, taken from a color resource.
     */
    private int mMarginBg;

    public ZRArcView(Context context) {
        this(context, null);
    }

    public ZRArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZRArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZRarcView);
        mArcHeight = ta.getDimensionPixelSize(R.styleable.ZRarcView_arcHeight,0);
        mBgColor = ta.getColor(R.styleable.ZRarcView_bgColor, Color.parseColor("#303F9F"));
        mMarginBg = ContextCompat.getColor(context, R.color.color_4e70b3);
        mContext  = context;
        mPaint = new Paint(); //初始化画笔
        mPaint.setAntiAlias(true); //抗锯齿
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clamped at 0. For example, mArcHeight 100 and mMoveHeight 40 give 60, while a move of
        // 100 or more gives 0 and nothing shows.
        int arcHeight = Math.max(0, mArcHeight - mMoveHeight);
        Log.w("TAG","arcHeight:"+arcHeight+",mMoveHeight:"+mMoveHeight+",mArcHeight:"+mArcHeight+",mHeight:"+mHeight);
        // A separate layer keeps the CLEAR step from erasing what lies under this view; it only
        // clears this layer's pixels before restoreToCount composites it.
        int save = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);


        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMarginBg);
        canvas.drawRect(new Rect(0, mHeight - arcHeight, mWidth, mHeight), mPaint);

        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        mPaint.setXfermode(porterDuffXfermode);
        mPaint.setColor(Color.TRANSPARENT);

        // The curve runs from the band's top-left corner through a bottom-centre control point to
        // its top-right corner, and fill closes it along the top edge. With arcHeight 60 the
        // curve's middle reaches mHeight - 30, so the band stays full height at the edges and half
        // height in the middle.
        Path path = new Path();
        path.moveTo(0, mHeight - arcHeight);
        path.quadTo(mWidth / 2, mHeight, mWidth, mHeight - arcHeight);
        canvas.drawPath(path, mPaint);
        path.moveTo(0, 0);
        // The paint is shared across draws, so the mode is reset or the next rectangle would be
        // cleared too.
        mPaint.setXfermode(null);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only exact sizes are stored; other modes reuse the last stored size, which is 0 before
        // any exact pass.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setMoveHeight(int moveHeight) {
        mMoveHeight = moveHeight;
        invalidate();
    }
}
