/*
 * Inflates a date card that shows a date string through setData and reports taps on its clickable
 * container to whatever TimerListener was last set with setOnTimerOnclickLister. Each tap is also
 * passed to the two analytics click hooks before and after the listener runs.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 业绩时间卡片
 */
public class BusinessDateCardView extends LinearLayout {
    private TextView dateText;
    private LinearLayoutCompat clickContainer;

    public BusinessDateCardView(@NonNull Context context) {
        this(context, null);
    }

    public BusinessDateCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessDateCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fuc_business_date_card_view, this);
        dateText = findViewById(R.id.dateText);
        clickContainer = findViewById(R.id.clickContainer);
        // Only the inner container takes clicks, not the whole card, so taps outside it never
        // reach the listener.
        clickContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reads the field at tap time, so replacing the listener later takes effect on the
                // next tap.
                timerListener.timer();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData(String dateString){
        dateText.setText(dateString);
    }

    public interface TimerListener{
        void timer();
    }
    /**
     * Holds the callback for container taps; it is public and is also written by the setter below.
     */
    public TimerListener timerListener;
    public void setOnTimerOnclickLister(TimerListener timerListener) {
        this.timerListener = timerListener;
    }
}
