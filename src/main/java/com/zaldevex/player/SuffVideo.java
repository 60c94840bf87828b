/*
 * PLVideoTextureView subclass that adds no behavior of its own; its three constructors forward
 * unchanged to the parent's, so it can be created from code or XML layouts.
 */
package com.zaldevex.player;

import android.content.Context;
import android.util.AttributeSet;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public class SuffVideo extends PLVideoTextureView {
    public SuffVideo(Context context) {
        super(context);
    }

    public SuffVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuffVideo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
