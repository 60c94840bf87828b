package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮控件. The row at the centre, between the two dividers, is the current item. The wheel stands
 * on initPosition (the item set last) moved by totalScrollY pixels; a drag moves totalScrollY, a
 * fling runs InertiaTimerTask, and when the wheel comes to rest InertiaScrollTask snaps it onto the
 * nearest row and the selection listener hears the index. A loop wheel wraps around at both ends.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, NULL
    }

    public enum ScrollAction {
        CLICK, FLING, DAGGLE
    }

    private static final int VISIBLE_ITEMS = 7;
    private static final long CLICK_TIMEOUT = 120L;

    final MessageHandler handler;
    OnItemSelectedListener onItemSelectedListener;
    float totalScrollY;
    boolean isLoop = true;
    float itemHeight;
    int initPosition;

    private final GestureDetector gestureDetector;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> future;
    private WheelAdapter2 adapter;
    private String label;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int offset;
    private float lastY;
    private long downTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(18);
    }

    /** Text size in sp; a row is 1.6 times as high. */
    public final void setTextSize(float size) {
        if (size > 0f) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            paintOuter.setTextSize(textSize);
            paintCenter.setTextSize(textSize);
            itemHeight = textSize * lineSpacingMultiplier;
            requestLayout();
        }
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /** A unit drawn right of the centre row (年, 月, ...). */
    public final void setLabel(String label) {
        this.label = label;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setAdapter(WheelAdapter2 adapter) {
        this.adapter = adapter;
        cancelFuture();
        totalScrollY = 0;
        int count = getItemsCount();
        if (initPosition >= count) {
            initPosition = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public final WheelAdapter2 getAdapter() {
        return adapter;
    }

    /** Puts the wheel on the given item at once, without telling the listener. */
    public final void setCurrentItem(int currentItem) {
        cancelFuture();
        int count = getItemsCount();
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(count - 1, currentItem));
        totalScrollY = 0;
        invalidate();
    }

    /** The item at the centre, to the nearest row. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int change = itemHeight > 0f ? Math.round(totalScrollY / itemHeight) : 0;
        return itemIndex(initPosition + change, count);
    }

    final int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    private int itemIndex(int index, int count) {
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private ScheduledExecutorService obtainExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    final void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Snaps the wheel onto a row: after a drag or a fling onto the nearest one, after a tap onto
     * the tapped one (offset set by the tap).
     */
    void smoothScroll(ScrollAction action) {
        cancelFuture();
        if (action == ScrollAction.FLING || action == ScrollAction.DAGGLE) {
            float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
            offset = (int) (rest > itemHeight / 2f ? itemHeight - rest : -rest);
        }
        future = obtainExecutor().scheduleWithFixedDelay(new InertiaScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Starts the inertia of a fling with the given vertical velocity. */
    protected final void scrollBy(float velocityY) {
        cancelFuture();
        future = obtainExecutor().scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** The wheel came to rest: the listener hears the current item a moment later. */
    protected final void onItemSelected() {
        if (onItemSelectedListener != null) {
            postDelayed(new OnItemSelectedRunnable(this), 200L);
        }
    }

    private String itemText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof PickerViewTextProvider) {
            return ((PickerViewTextProvider) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0f) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int change = (int) (totalScrollY / itemHeight);
        float itemOffset = totalScrollY % itemHeight;
        int half = (int) (getHeight() / itemHeight / 2) + 1;
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        float centerTextWidth = 0f;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (!isLoop && (index < 0 || index >= count)) {
                continue;
            }
            String text = itemText(adapter.getItem(itemIndex(index, count)));
            float y = centerY + i * itemHeight - itemOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            if (center) {
                centerTextWidth = paintCenter.measureText(text);
            }
            canvas.drawText(text, centerX, y + baseline, center ? paintCenter : paintOuter);
        }
        if (label != null) {
            paintCenter.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, centerX + centerTextWidth / 2f + 6f, centerY + baseline, paintCenter);
            paintCenter.setTextAlign(Paint.Align.CENTER);
        }
        if (dividerType != DividerType.NULL) {
            paintDivider.setColor(dividerColor);
            float left = 0f;
            float right = getWidth();
            if (dividerType == DividerType.WRAP) {
                left = centerX - centerTextWidth / 2f - 12f;
                right = centerX + centerTextWidth / 2f + 12f;
            }
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawLine(left, top, right, top, paintDivider);
            canvas.drawLine(left, bottom, right, bottom, paintDivider);
        }
    }

    /** Moves totalScrollY into the wheel's ends unless it loops. */
    private float clampScroll(float scrollY) {
        int count = getItemsCount();
        if (isLoop || count == 0) {
            return scrollY;
        }
        float top = -initPosition * itemHeight;
        float bottom = (count - 1 - initPosition) * itemHeight;
        return Math.max(top, Math.min(bottom, scrollY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY = clampScroll(totalScrollY + lastY - event.getRawY());
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                if (fling) {
                    break;
                }
                if (System.currentTimeMillis() - downTime < CLICK_TIMEOUT) {
                    // A tap brings the tapped row to the centre.
                    float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    offset = (int) (clampScroll(totalScrollY + rows * itemHeight - rest) - totalScrollY);
                    smoothScroll(ScrollAction.CLICK);
                } else {
                    smoothScroll(ScrollAction.DAGGLE);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
