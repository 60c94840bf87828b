package com.renrevio.walletsdk.nav.widget.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line notice that scrolls sideways (TextView marquee) while started and not paused.
 */
public class MarqueeView extends AppCompatTextView {
    private boolean mScrolling = false;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        mScrolling = true;
        setSelected(true);
    }

    public void pauseScroll() {
        setSelected(false);
    }

    public void resumeScroll() {
        if (mScrolling) {
            setSelected(true);
        }
    }

    public void stopScroll() {
        mScrolling = false;
        setSelected(false);
    }
}
