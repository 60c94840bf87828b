package com.zaldevex.ziroomcoloreggs.eggs.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * ListView whose rows can be swiped sideways: a row dragged past a third of the list's width
 * slides out and the RemoveListener is told its position; a shorter drag springs back.
 */
public class SlideDeleteListView extends ListView {

    private final int touchSlop;
    private RemoveListener removeListener;

    private float downX;
    private float downY;
    private int slidePosition = INVALID_POSITION;
    private View itemView;
    private boolean sliding;

    public SlideDeleteListView(Context context) {
        this(context, null);
    }

    public SlideDeleteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                sliding = false;
                slidePosition = pointToPosition((int) downX, (int) downY);
                itemView = slidePosition == INVALID_POSITION ? null
                        : getChildAt(slidePosition - getFirstVisiblePosition());
                break;
            case MotionEvent.ACTION_MOVE:
                if (itemView == null) {
                    break;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!sliding && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    // the list must not scroll or click while a row is dragged
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    itemView.setTranslationX(dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    finishSlide(ev.getX() - downX);
                    sliding = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void finishSlide(float dx) {
        final View view = itemView;
        final int position = slidePosition;
        itemView = null;
        if (Math.abs(dx) > getWidth() / 3f) {
            float target = dx > 0 ? getWidth() : -getWidth();
            view.animate().translationX(target).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.animate().setListener(null);
                    view.setTranslationX(0);
                    if (removeListener != null) {
                        removeListener.removeItem(new ListItem(view), position);
                    }
                }
            }).start();
        } else {
            view.animate().translationX(0).setListener(null).start();
        }
    }

    /**
     * The row that was swiped out.
     */
    public static class ListItem {
        private final View view;

        public ListItem(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public interface RemoveListener {
        void removeItem(ListItem item, int position);
    }
}
