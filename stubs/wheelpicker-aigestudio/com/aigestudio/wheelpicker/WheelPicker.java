// Stand-in for AigeStudio WheelPicker (com.aigestudio.wheelpicker.WheelPicker): a vertical wheel of items; flinging picks the item that ends in the middle and tells the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1;

    private List data = new ArrayList();
    private int selectedPosition;
    private boolean cyclic;
    private boolean indicator;
    private int indicatorColor = 0xFFEE3333;
    private int indicatorSize = 1;
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = Color.BLACK;
    private float itemHeight;
    private float scrollOffset;
    private OnItemSelectedListener listener;
    private OnWheelChangeListener wheelChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 36 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (wheelChangeListener != null) wheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollOffset += dy;
                if (wheelChangeListener != null) wheelChangeListener.onWheelScrolled((int) scrollOffset);
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            int steps = Math.round(scrollOffset / itemHeight);
            scrollOffset = 0;
            if (steps != 0) selectBy(steps);
            if (wheelChangeListener != null) wheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
            invalidate();
        }
        return handled;
    }

    private void selectBy(int steps) {
        int size = data == null ? 0 : data.size();
        if (size == 0) return;
        int target = selectedPosition + steps;
        target = cyclic ? ((target % size) + size) % size : Math.max(0, Math.min(size - 1, target));
        if (target != selectedPosition) {
            selectedPosition = target;
            if (listener != null) listener.onItemSelected(this, data.get(target), target);
            if (wheelChangeListener != null) wheelChangeListener.onWheelSelected(target);
        }
    }

    public List getData() { return data; }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        if (selectedPosition >= this.data.size()) selectedPosition = Math.max(0, this.data.size() - 1);
        invalidate();
    }

    public int getCurrentItemPosition() { return selectedPosition; }

    public int getSelectedItemPosition() { return selectedPosition; }

    public void setSelectedItemPosition(int position) {
        int size = data == null ? 0 : data.size();
        selectedPosition = size == 0 ? 0 : Math.max(0, Math.min(size - 1, position));
        invalidate();
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        setSelectedItemPosition(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }
    public void setOnWheelChangeListener(OnWheelChangeListener listener) { this.wheelChangeListener = listener; }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }
    public void setIndicator(boolean indicator) { this.indicator = indicator; invalidate(); }
    public void setIndicatorColor(int color) { indicatorColor = color; invalidate(); }
    public void setIndicatorSize(int size) { indicatorSize = size; invalidate(); }
    public void setItemTextColor(int color) { itemTextColor = color; invalidate(); }
    public void setSelectedItemTextColor(int color) { selectedItemTextColor = color; invalidate(); }
    public void setItemTextSize(int size) { paint.setTextSize(size); invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = data == null ? 0 : data.size();
        float centerY = getHeight() / 2f;
        int visible = (int) Math.ceil(getHeight() / itemHeight / 2f) + 1;
        for (int i = -visible; i <= visible; i++) {
            int index = selectedPosition + i;
            if (cyclic && size > 0) index = ((index % size) + size) % size;
            if (index < 0 || index >= size) continue;
            float y = centerY + i * itemHeight - scrollOffset;
            paint.setColor(i == 0 ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f + indicatorSize, paint);
            canvas.drawRect(0, centerY + itemHeight / 2f - indicatorSize, getWidth(), centerY + itemHeight / 2f, paint);
        }
    }
}
