package com.zaldevex.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

/**
 * The IM video screen's controls: the player's MediaController with three fixed speeds (normal,
 * faster, slower) and a full-screen flag. The orientation button turns the screen to landscape
 * (full screen, flag set) and back to portrait (flag cleared); ImVideoViewActivity reads the flag
 * to make Back leave full screen first.
 */
public class ImMediaController extends MediaController {
    private boolean fullFlag;

    public ImMediaController(Context context, boolean useFastForward, boolean disableProgress) {
        super(context, useFastForward, disableProgress);
        setOnOrientationListener(new MediaController.OnOrientationListener() {
            @Override
            public void onLandscape() {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                fullFlag = true;
            }

            @Override
            public void onPortait() {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                fullFlag = false;
            }
        });
    }

    public boolean isFullFlag() {
        return fullFlag;
    }

    public void setFullFlag(boolean fullFlag) {
        this.fullFlag = fullFlag;
    }

    /** The speed button's choice goes to the matching callback: 1.0 normal, above faster, below slower. */
    public void setOnClickSpeedAdjustListener(final OnClickSpeedAdjustListener listener) {
        super.setOnClickSpeedAdjustListener(listener == null ? null : new MediaController.OnClickSpeedAdjustListener() {
            @Override
            public void onClickNormal() {
                listener.onClickNormal();
            }

            @Override
            public void onClickFaster() {
                listener.onClickFaster();
            }

            @Override
            public void onClickSlower() {
                listener.onClickSlower();
            }

            @Override
            public void onSelectSpeed(float speed) {
                if (speed > 1.0f) {
                    listener.onClickFaster();
                } else if (speed < 1.0f) {
                    listener.onClickSlower();
                } else {
                    listener.onClickNormal();
                }
            }
        });
    }

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }
}
