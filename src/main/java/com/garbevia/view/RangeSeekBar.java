package com.garbevia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track with two thumbs picking a range between android:min and android:max of the layout
 * (0 to 100 when not given). setValue places both thumbs; dragging a thumb moves it within the
 * other one's side. Every change is reported to the OnRangeChangedListener, with isFromUser true
 * only for drags.
 */
public class RangeSeekBar extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    }

    private float min = 0;
    private float max = 100;
    private float leftValue = 0;
    private float rightValue = 100;
    private OnRangeChangedListener listener;
    /** 0: no thumb is dragged, 1: the left one, 2: the right one. */
    private int dragging;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            min = attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
            max = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        }
        leftValue = min;
        rightValue = max;
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.parseColor("#FF961E"));
        rangePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, 0, Color.GRAY);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Places both thumbs; values outside min..max are clamped and a left value above the right one
     * is lowered to it.
     */
    public void setValue(float left, float right) {
        rightValue = clamp(right);
        leftValue = Math.min(clamp(left), rightValue);
        invalidate();
        notifyChanged(false);
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(float value) {
        return trackStart() + (max > min ? (value - min) / (max - min) : 0) * trackWidth();
    }

    private float valueAt(float x) {
        return clamp(min + (x - trackStart()) / trackWidth() * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius + 4 * thumbPaint.getShadowLayerRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(trackStart(), cy, trackStart() + trackWidth(), cy, trackPaint);
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, rangePaint);
        canvas.drawCircle(xOf(leftValue), cy, thumbRadius, thumbPaint);
        canvas.drawCircle(xOf(rightValue), cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie the right one, so two thumbs at min can part,
                // or the left one when the right one sits at max, so two thumbs at max can part.
                float leftDistance = Math.abs(x - xOf(leftValue));
                float rightDistance = Math.abs(x - xOf(rightValue));
                dragging = leftDistance < rightDistance || (leftDistance == rightDistance && rightValue >= max) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = valueAt(x);
        if (dragging == 1) {
            leftValue = Math.min(value, rightValue);
        } else if (dragging == 2) {
            rightValue = Math.max(value, leftValue);
        } else {
            return;
        }
        invalidate();
        notifyChanged(true);
    }

    private void notifyChanged(boolean isFromUser) {
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, isFromUser);
        }
    }
}
