/*
 * Shows the meeting-finished screen. On initData the presenter's getData result fills title,
 * subtitle, end time and duration, and the finish button closes the activity. It also takes part
 * in the echo floating-window system: it registers the intent's meeting code as an echo argument
 * after creation and supplies a scene-specific item.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;

public class MeetingFinshActivity extends MeetingHomeBaseActivity implements SimpleTitleContract.SimpleTitleView, IEchoSystem {

    private TextView tvTitle, tvTime, tvDuration, tvSubtitle, tvFinish,titleTv;

    @Override
    protected BasePresenter2 createPresenter() {
        return createPresenter3();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The meeting code from the launching intent is registered once, after base setup, as an
        // echo argument.
        echoManageUtils.putEchoArgument("meetingCode", getIntent().getStringExtra("meetingCode"));
    }

    protected SimpleTitleContract.SimpleTitlePresenter createPresenter3() {
        return new SimpleTitlePresenterImpl(this);
    }

    @Override
    protected void initData() {
        ((SimpleTitleContract.SimpleTitlePresenter) presenter).getData();
    }

    @Override
    protected void initView() {
        tvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        tvTitle = (TextView) findViewById(R.id.tv_inform);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvDuration = (TextView) findViewById(R.id.tv_duration);
        tvFinish = (TextView) findViewById(R.id.btn_finish);
        titleTv = (TextView) findViewById(R.id.tv_title);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // finish closes only this screen.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String title, String subtitle, String startTime, String endTime, String duration) {
        titleTv.setText(title);
        tvSubtitle.setText(subtitle);
        tvTime.setText(endTime);
        tvDuration.setText(duration);
    }

    public void setPresenter(SimpleTitleContract.SimpleTitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // The scene id follows the prefix of the saved scene code: "morning..." gives 19,
        // "evening..." gives 20, and anything else, including no saved code, gives 21.
        int sceneId;
        if (PreferenceHelper.getString(this, "meeting_sceneCode", "").startsWith("morning")) {
            sceneId = 19;
        } else if (PreferenceHelper.getString(this, "meeting_sceneCode", "").startsWith("evening")) {
            sceneId = 20;
        } else {
            sceneId = 21;
        }
        return new EchoItem(sceneId, "4", "会议结束");
    }

    @Override
    public boolean isCustomerShowDragView() {
        // Always true, so the drag view is shown on this screen.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_finish;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
