/*
 * Custom pull-to-refresh header for the SmartRefresh layout that shows a timestamp and a spinning
 * icon. The refresh layout drives it through onStateChanged. Pulling down writes the current time
 * into the text, and entering the refreshing state starts an endless rotation that onFinish
 * cancels. The setters let a host restyle the background, its alpha, the icon and the text color
 * after construction.
 */
package com.gallera.management.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.management.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RefreshHeaderView extends InternalAbstract implements RefreshHeader {
    private ImageView refreshIcon;
    private TextView timeText;
    private ObjectAnimator rotateAnimator;
    private ConstraintLayout rootLayout;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to the header and returns the header
        // itself, so lookups on inflate and on this search the same tree.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this);
        refreshIcon = inflate.findViewById(R.id.iv_refresh);
        timeText = inflate.findViewById(R.id.tv_time);
        rootLayout = findViewById(R.id.root_layout);
        initAnimator();
    }

    private void initAnimator() {
        // One full turn every 1500 ms, restarting from 0 each time and repeating until cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(refreshIcon, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1500);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }


    private String getCurrentTime() {
        long time = System.currentTimeMillis();
        // A new formatter is created on each call, using the device's default locale and time
        // zone. The text is refreshed on every pull-down, not when data arrives.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date d1 = new Date(time);
        return format.format(d1);
    }

    public void setMyBackground(Drawable background, float alpha) {
        rootLayout.setBackground(background);
        rootLayout.setAlpha(alpha);
    }

    public void setIvRefresh(Drawable icon) {
        refreshIcon.setImageDrawable(icon);
    }

    public void setTimeTextColor(int textColor) {
        timeText.setTextColor(textColor);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullDownToRefresh:
                String currentTime = getCurrentTime();
                timeText.setText("数据更新时间 " + currentTime);
                break;
            case ReleaseToRefresh:
                Log.e("tag----->", "ReleaseToRefresh");
                break;
            case Refreshing:
                Log.e("tag----->", "Refreshing");
                rotateAnimator.start();

                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The returned 300 is the delay in milliseconds that the refresh layout waits before
        // retracting the header. Cancelling leaves the icon at whatever angle it had reached.
        rotateAnimator.cancel();
        return 300;
    }

}
