package com.zaldevex.android.manager.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-down header of XListView. Its visible height grows with the pull; the hint text follows
 * the state (normal, ready to refresh, refreshing) and the time line shows the last refresh.
 */
public class XListViewHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private LinearLayout container;
    private TextView hintText;
    private TextView timeText;
    private int state = STATE_NORMAL;

    public XListViewHeader(Context context) {
        super(context);
        setupViews(context);
    }

    private void setupViews(Context context) {
        // The header starts collapsed: the container's height is the visible height.
        container = new LinearLayout(context);
        container.setOrientation(VERTICAL);
        container.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        container.setPadding(0, padding, 0, padding);
        hintText = new TextView(context);
        hintText.setText("下拉刷新");
        hintText.setGravity(Gravity.CENTER);
        timeText = new TextView(context);
        timeText.setTextColor(Color.GRAY);
        timeText.setGravity(Gravity.CENTER);
        container.addView(hintText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        container.addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setGravity(Gravity.BOTTOM);
    }

    /** The height the header needs to show its content; known once it has been measured. */
    public int getContentHeight() {
        container.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return container.getMeasuredHeight();
    }

    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        switch (state) {
            case STATE_READY:
                hintText.setText("松开刷新数据");
                break;
            case STATE_REFRESHING:
                hintText.setText("正在加载...");
                break;
            default:
                hintText.setText("下拉刷新");
                break;
        }
        this.state = state;
    }

    public void setVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        return container.getLayoutParams().height;
    }

    public void setTime(String time) {
        timeText.setText(time);
    }
}
