package com.zaldevex.ziroomcustomer.im.widget.unread;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "n unread messages" tip over the message list. The chat screen sets the count and shows it,
 * and dismisses it once the unread messages were loaded or the tip was clicked.
 */
public class UnReadView extends AppCompatTextView {

    public UnReadView(Context context) {
        this(context, null);
    }

    public UnReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnreadCount(int count) {
        setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }
}
