/*
 * Lets the user pick an expected rent date and returns it to the caller. The title and any preset
 * date come from the intent. The preset is shown and, when it parses as yyyy-MM-dd, is used as the
 * picker's initial date. Picking a date updates both the text and rentTime, and the title's right
 * action returns the date with RESULT_OK only when it is non-empty.
 */
package com.gallera.housekeeperhire.busopp.gainlevel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GainLevelExpectedRentTimeSeleceActivity extends GodActivity {
    @BindView(R2.id.m_tv_expected_rent_time_value)
    TextView mTvExpectedRentTimeValue;
    @BindView(R2.id.commonTitle)
    CommonTitleView mCommonTitle;

    private String rentTime, title;
    private TimePickerView myTimePicker;


    @Override
    public int getLayoutId() {
        return R.layout.hk_activity_gain_level_expected_rent_time_select;
    }

    @Override
    public void fetchIntents() {
        title = getIntent().getStringExtra("title");
        rentTime = getIntent().getStringExtra("expectedRentTimeStr");
    }

    @Override
    public void initViews() {
        mCommonTitle.setMiddleTitle(title);
        mTvExpectedRentTimeValue.setText(rentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date initDate=null;
        try {
            // If rentTime is absent or not in this format, the exception is logged, initDate stays
            // null and the picker is still created.
            initDate=sdf.parse(rentTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After fetchIntents, this callback is the only place rentTime changes.
        myTimePicker=TimePickerHelper.createTimeAndRangePicker(mContext,initDate,null,0,183,data -> {
            mTvExpectedRentTimeValue.setText(data);
            rentTime=data;
        });
        mCommonTitle.setOnRightClickListener(this::submitResult);
    }

    @OnClick({R2.id.m_tv_expected_rent_time_value})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.m_tv_expected_rent_time_value) {
            //预计出租时间文字
            if (myTimePicker != null) {
                myTimePicker.show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void submitResult() {
        if (isRentTimeValid()) {
            Intent intent = new Intent();
            // The result uses the same extra key the date arrived under, so the caller reads it
            // back with the key it sent.
            intent.putExtra("expectedRentTimeStr", rentTime);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    private boolean isRentTimeValid() {
        // A failed check shows a toast and keeps the screen open, so the caller gets no result
        // until a date is chosen.
        if (HousekeeperUtils.isEmpty(rentTime)) {
            ToastUtils2.showToast("预计可收房日期为必填字段，请选择后再提交");
            return false;
        }
        return true;
    }
}
