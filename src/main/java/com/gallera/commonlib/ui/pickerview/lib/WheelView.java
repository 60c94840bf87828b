package com.gallera.commonlib.ui.pickerview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.gallera.commonlib.ui.pickerview.adapter.WheelAdapter;
import com.gallera.commonlib.ui.pickerview.listener.OnItemSelectedListener;
import com.gallera.commonlib.ui.pickerview.model.IPickerViewData;

/**
 * A vertical wheel of items: the centre row is the selected one, drawn in the centre colour between
 * two divider lines, the rows above and below fade out. Dragging or flinging turns the wheel; when
 * it comes to rest on a row, that row becomes the current item and the listener hears its index.
 * A cyclic wheel wraps around at both ends.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /** Row at the centre, in items (fractional while turning). */
    private float position;
    private boolean cyclic;
    private String label;
    private boolean centerLabel = true;
    private int gravity = Gravity.CENTER;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    private final int minFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (count == 0) {
            position = 0;
        } else if (!cyclic) {
            position = Math.max(0, Math.min(count - 1, Math.round(position)));
        } else {
            position = normalize(Math.round(position));
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        int count = getItemsCount();
        position = count == 0 ? 0 : Math.max(0, Math.min(count - 1, currentItem));
        invalidate();
    }

    /**
     * The index of the row at rest in the centre.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        return cyclic ? normalize(index) : Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        if (size <= 0) {
            return;
        }
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier >= 1.0f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int textColorOut) {
        if (textColorOut != 0) {
            this.textColorOut = textColorOut;
            invalidate();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        if (textColorCenter != 0) {
            this.textColorCenter = textColorCenter;
            invalidate();
        }
    }

    public void setDividerColor(int dividerColor) {
        if (dividerColor != 0) {
            this.dividerColor = dividerColor;
            invalidate();
        }
    }

    public void setDividerType(DividerType dividerType) {
        if (dividerType != null) {
            this.dividerType = dividerType;
            invalidate();
        }
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    private int normalize(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int r = index % count;
        return r < 0 ? r + count : r;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            int value = (Integer) item;
            text = value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
        } else {
            text = item.toString();
        }
        if (!centerLabel && label != null) {
            text = text + label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (paintCenter.measureText("0000") * 2);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;

        paintDivider.setColor(dividerColor);
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float textWidth = paintCenter.measureText(textOf(getCurrentItem()));
            left = (getWidth() - textWidth) / 2f - 12;
            right = (getWidth() + textWidth) / 2f + 12;
        }
        canvas.drawLine(left, top, right, top, paintDivider);
        canvas.drawLine(left, bottom, right, bottom, paintDivider);
        if (count == 0) {
            return;
        }

        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        for (int k = first; k <= last; k++) {
            int index;
            if (cyclic) {
                index = normalize(k);
            } else if (k < 0 || k >= count) {
                continue;
            } else {
                index = k;
            }
            float y = centerY + (k - position) * h;
            float distance = Math.abs(k - position);
            Paint paint = distance < 0.5f ? paintCenter : paintOuter;
            paint.setColor(distance < 0.5f ? textColorCenter : textColorOut);
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (VISIBLE_ITEMS / 2f + 1)));
            paint.setAlpha(distance < 0.5f ? 255 : alpha);
            String text = textOf(index);
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = 0;
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            canvas.drawText(text, x, y + baselineShift, paint);
        }
        if (centerLabel && label != null) {
            paintCenter.setColor(textColorCenter);
            paintCenter.setAlpha(255);
            float textWidth = paintCenter.measureText(textOf(getCurrentItem()));
            canvas.drawText(label, (getWidth() + textWidth) / 2f + 6, centerY + baselineShift, paintCenter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                position -= dy / itemHeight();
                if (!cyclic) {
                    position = Math.max(-0.5f, Math.min(getItemsCount() - 0.5f, position));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                float target = position;
                if (Math.abs(velocity) > minFlingVelocity) {
                    target -= velocity / itemHeight() * 0.25f;
                }
                settleTo(Math.round(target));
                return true;
            default:
                return true;
        }
    }

    private void settleTo(int target) {
        int count = getItemsCount();
        if (!cyclic) {
            target = Math.max(0, Math.min(count - 1, target));
        }
        final int end = target;
        settleAnimator = ValueAnimator.ofFloat(position, end);
        settleAnimator.setDuration(Math.min(600, 120 + (long) (Math.abs(end - position) * 40)));
        settleAnimator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                position = cyclic ? normalize(end) : end;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator.start();
    }
}
