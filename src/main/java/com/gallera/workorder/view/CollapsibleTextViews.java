package com.gallera.workorder.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可折叠文本: shows the text cut to a few lines, with a 全文/收起 switch under it when the text
 * needs more lines than that.
 */
public class CollapsibleTextViews extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 2;

    private final TextView contentText;
    private final TextView switchText;
    private boolean expanded;

    public CollapsibleTextViews(Context context) {
        this(context, null);
    }

    public CollapsibleTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(Color.parseColor("#666666"));
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        switchText = new TextView(context);
        switchText.setTextColor(Color.parseColor("#FF961E"));
        switchText.setVisibility(GONE);
        switchText.setOnClickListener(this);
        addView(switchText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the text and shows it collapsed; the switch appears once the text overflows. */
    public void setFullString(String text) {
        expanded = false;
        contentText.setText(text == null ? "" : text);
        contentText.setMaxLines(COLLAPSED_LINES);
        contentText.setEllipsize(TextUtils.TruncateAt.END);
        switchText.setVisibility(GONE);
        contentText.post(new Runnable() {
            @Override
            public void run() {
                if (contentText.getLineCount() > COLLAPSED_LINES
                        || (contentText.getLayout() != null && contentText.getLayout().getEllipsisCount(contentText.getLineCount() - 1) > 0)) {
                    switchText.setText("全文");
                    switchText.setVisibility(VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        contentText.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        switchText.setText(expanded ? "收起" : "全文");
    }
}
