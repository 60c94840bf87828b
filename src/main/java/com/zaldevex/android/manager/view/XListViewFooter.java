package com.zaldevex.android.manager.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Footer of XListView: "查看更多" when idle, "松开载入更多" when pulled far enough, "正在加载..."
 * while loading. Its bottom margin is how far it is pulled up.
 */
public class XListViewFooter extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    private LinearLayout contentView;
    private TextView hintText;

    public XListViewFooter(Context context) {
        super(context);
        setupViews(context);
    }

    private void setupViews(Context context) {
        contentView = new LinearLayout(context);
        contentView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(0, padding, 0, padding);
        hintText = new TextView(context);
        hintText.setText("查看更多");
        contentView.addView(hintText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setState(int state) {
        if (state == STATE_READY) {
            hintText.setText("松开载入更多");
        } else if (state == STATE_LOADING) {
            hintText.setText("正在加载...");
        } else {
            hintText.setText("查看更多");
        }
    }

    public void setBottomMargin(int height) {
        if (height < 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.bottomMargin = height;
        contentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        return ((LayoutParams) contentView.getLayoutParams()).bottomMargin;
    }

    /** Hides the footer's content, e.g. when loading more is turned off. */
    public void hide() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.height = 0;
        contentView.setLayoutParams(lp);
    }

    public void show() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(lp);
    }
}
