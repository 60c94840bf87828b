/*
 * Wraps a Switch with two labels: the checked state shows primaryText and the unchecked state
 * shows secondaryText. User toggles update the labels, report to the analytics helpers and, if a
 * listener is set and callbacks are enabled, pass the new state on. setCheckState changes the
 * state without running any of that. The setters use switchView, so they need onFinishInflate to
 * have run.
 */
package com.zaldevex.zsmart.workstation.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.common.util.AppTargetUtil;

public class SwitchViewTextShow extends FrameLayout implements CompoundButton.OnCheckedChangeListener {

    private Switch switchView;
    private TextView primaryText;
    private TextView secondaryText;

    /**
     * Controls only the CheckedStateListener call; label switching and analytics still run when it
     * is false.
     */
    private boolean isCallbackEnabled = true;
    private CheckedStateListener stateListener;


    public SwitchViewTextShow(Context context) {
        super(context);
    }

    public SwitchViewTextShow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchViewTextShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        switchView = findViewById(R.id.switchView);
        primaryText = findViewById(R.id.primaryText);
        secondaryText = findViewById(R.id.secondaryText);
        // The default track drawable depends on AppTargetUtil.isZijiaAppTarget(); setSwitchBg can
        // replace it later.
        if (AppTargetUtil.isZijiaAppTarget()) {
            switchView.setTrackResource(R.drawable.setting_store_switch_selector);
        } else {
            switchView.setTrackResource(R.drawable.setting_switch_selector);
        }
        switchView.setOnCheckedChangeListener(this);
    }

    public void setSwitchBg(int resourceId) {
        switchView.setTrackResource(resourceId);
    }

    public void setThumb(int resourceId) {
        switchView.setThumbResource(resourceId);
    }

    public void setSwitchMinWidth(int switchMinWidth) {
        switchView.setSwitchMinWidth(switchMinWidth);
    }

    public void setOpenState(CheckedStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setCheckState(boolean check) {
        //设置开关状态，不触发回调
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(check);
        switchView.setOnCheckedChangeListener(this);
    }

    public void setIsCallback(boolean isOpenCallback) {
        this.isCallbackEnabled = isOpenCallback;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // GrowingIO and Sensors Data get the toggle first and last, whatever the listener setting.
        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
        if (isChecked) {
            primaryText.setVisibility(VISIBLE);
            secondaryText.setVisibility(GONE);
        } else {
            primaryText.setVisibility(GONE);
            secondaryText.setVisibility(VISIBLE);
        }

        // Both a non-null listener and the enabled flag are needed.
        if (this.stateListener != null && isCallbackEnabled) {
            this.stateListener.onCheckedChanged(isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    public interface CheckedStateListener {
        //选中接口回调
        void onCheckedChanged(boolean isChecked);
    }


}
