package com.calbero.widget.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 直播回放的进度条。拖动事件通过 {@link OnSeekBarChangeListener} 交给播放页。
 */
public class TCPointSeekBar extends SeekBar {

    /** 进度条拖动回调 */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(TCPointSeekBar seekBar);

        void onStopTrackingTouch(TCPointSeekBar seekBar);
    }

    public TCPointSeekBar(Context context) {
        super(context);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        if (listener == null) {
            super.setOnSeekBarChangeListener(null);
            return;
        }
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(TCPointSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(TCPointSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(TCPointSeekBar.this);
            }
        });
    }
}
