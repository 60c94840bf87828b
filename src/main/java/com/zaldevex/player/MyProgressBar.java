/*
 * ProgressBar that keeps standard Android construction and behavior but logs each visibility
 * change under the "dev-player" tag.
 */
package com.zaldevex.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.zaldevex.commonlib.utils.LogUtils2;

public class MyProgressBar extends ProgressBar {
    /**
     * Each constructor only forwards to the matching ProgressBar constructor, so XML inflation and
     * styles work as for a plain ProgressBar.
     */
    public MyProgressBar(Context context) {
        super(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Logging follows super, so it records a change already applied; GONE and VISIBLE are
        // named, and any other value, including INVISIBLE, is logged as "invisible".
        LogUtils2.i("dev-player","MyProgressBar setVisibility: " +(visibility==GONE?"gone":(visibility == View.VISIBLE?"visible":"invisible")));
    }
}
