// Stand-in for android-wheel (kankan.wheel.widget.WheelView): shows its adapter's items in a column with the current one in the middle; a swipe moves the current item.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends LinearLayout {
    private WheelViewAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() { return adapter; }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        rebuild();
    }

    public void setWheelBackground(int resource) { setBackgroundResource(resource); }

    public void setWheelForeground(int resource) { }

    public void setShadowColor(int start, int middle, int end) { }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= adapter.getItemsCount()) continue;
            View item = adapter.getItem(i, null, this);
            if (item != null) {
                item.setAlpha(i == currentItem ? 1f : 0.4f);
                addView(item);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float itemHeight = getHeight() / (float) Math.max(1, visibleItems);
            int steps = Math.round((downY - event.getY()) / Math.max(1f, itemHeight));
            if (steps != 0) setCurrentItem(currentItem + steps);
        }
        return true;
    }
}
