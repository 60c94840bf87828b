package com.jaltero.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings. The selected one is drawn in the middle, larger and darker; dragging moves
 * the wheel, and on release it settles on the nearest entry and tells the listener.
 */
public class PickerView extends View {

    private final List<String> dataList = new ArrayList<>();
    private int selectedIndex;
    /**
     * How far the wheel is dragged from the selected entry, in pixels.
     */
    private float moveLength;
    private float lastDownY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxTextSize;
    private float minTextSize;
    private OnSelectListener selectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        maxTextSize = 18 * density;
        minTextSize = 13 * density;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Replaces the entries and selects the one at selected; an index outside the list selects
     * the first entry.
     */
    public void setData(List<String> data, int selected) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        selectedIndex = (selected >= 0 && selected < dataList.size()) ? selected : 0;
        moveLength = 0;
        invalidate();
    }

    private float itemHeight() {
        return maxTextSize * 2.2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float itemHeight = itemHeight();
        int visible = (int) (getHeight() / itemHeight) / 2 + 1;
        for (int i = -visible; i <= visible; i++) {
            int index = selectedIndex + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + moveLength;
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (getHeight() / 2f + itemHeight));
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            paint.setColor(Color.argb((int) (120 + 135 * scale), 51, 51, 51));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = y - (fm.bottom + fm.top) / 2f;
            canvas.drawText(dataList.get(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveLength += event.getY() - lastDownY;
                lastDownY = event.getY();
                float itemHeight = itemHeight();
                // Whole items dragged past the middle move the selection.
                while (moveLength > itemHeight / 2 && selectedIndex > 0) {
                    selectedIndex--;
                    moveLength -= itemHeight;
                }
                while (moveLength < -itemHeight / 2 && selectedIndex < dataList.size() - 1) {
                    selectedIndex++;
                    moveLength += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLength = 0;
                invalidate();
                if (selectListener != null) {
                    selectListener.onSelect(dataList.get(selectedIndex));
                }
                return true;
            default:
                return true;
        }
    }
}
