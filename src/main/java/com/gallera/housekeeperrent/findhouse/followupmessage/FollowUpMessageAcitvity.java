/*
 * Hosts a customer's follow-up records. It reads userId and keeperId from the launch intent and
 * places a FollowUpMessageFragment built from them into fl_content. The submit button is shown
 * only when the steward type contains "管家". Submitting asks the server whether this user can be
 * followed up; the only visible effect in this file is a toast with the failure message. On
 * destroy, the time spent on the screen is reported in whole seconds as a tracking event.
 */
package com.gallera.housekeeperrent.findhouse.followupmessage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.api.RentApi;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FollowUpMessageAcitvity extends BaseActivity {
    @BindView(R.id.title)
    ReformCommonTitles commonTitles;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    FollowUpMessageFragment fragment;
    String userId;
    String keeperId;
    /**
     * Static, so these timestamps are shared by every instance of this activity rather than kept
     * per screen.
     */
    private static long startTime,endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        setContentView(R.layout.rent_activity_follow_up);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        keeperId = getIntent().getStringExtra("keeperId");
        commonTitles.setMiddleTitle("跟进记录");
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (UserPreferences.getStewardType().contains("管家")) {
            mTvSubmit.setVisibility(View.VISIBLE);
        }else {
            mTvSubmit.setVisibility(View.GONE);
        }

        mTvSubmit.setOnClickListener(this::onSubmitClick);
        fragment = FollowUpMessageFragment.newInstance(userId,keeperId);
        // commitAllowingStateLoss does not throw if the activity state was already saved. A new
        // fragment replaces the container's content each time onCreate runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    private void onSubmitClick(View view) {
        checkCanFollowUp();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void checkCanFollowUp(){
        RentApi.checkCanFollowUP(mContext, userId, new LocalCallback<Object>() {
            @Override
            public void onResult(Object result) {
                // On success nothing happens beyond the base callback.
                super.onResult(result);

            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        endTime = System.currentTimeMillis();
        // Integer division truncates: 95,400 ms on screen is reported as "95".
        RentTrackManger.trackEventDetailTime("KHXQ_gjjl_click",String.valueOf((endTime-startTime)/1000));
    }
}
