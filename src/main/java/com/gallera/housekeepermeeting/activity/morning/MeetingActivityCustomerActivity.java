/*
 * Shows the customer-information step of a meeting. initView configures a CustomerCardView from
 * intent extras and wires its tab callback to the presenter. initData sets the meeting parameters
 * and asks the presenter for page info and an initial list, and the presenter answers through
 * showCard, showLevel and showList. The route button appears only when the page carries a route;
 * clicking it outside sync mode tells the meeting over the socket and opens that route for a
 * result. Whenever a child screen returns and the screen is not in sync mode, a Meeting_Finish
 * message is sent.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.CustomerInfoListBean;
import com.gallera.housekeepermeeting.model.CustomerPageInfoBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.customer.CustomerCardView;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class MeetingActivityCustomerActivity extends MeetingBase2Activity implements CustomerInfoContract.View2 {

    private TextView customerNumText;
    private TextView routeButton;
    private CustomerCardView cardView;

    @Override
    protected BasePresenter2 getPresenter() {
        // The base class gets the presenter the same lazy way initData and initView do.
        return ensurePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code counts, including OK and cancelled; only the "sync" type skips the
        // finish message.
        if(!"sync".equals(getIntent().getStringExtra("syncType"))) {
            MeetingSocketModel model = new MeetingSocketModel();
            model.setOperate("opt");
            model.setMeetingCode(getIntent().getStringExtra("meetingCode"));
            model.setUserCode(UserPreferences.getUser_account());
            model.setMeetingStatus("Meeting_Finish");
            SocketClient.getInstance(MeetingActivityCustomerActivity.this).sendMessage(model, "kirintor");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setPresenter(CustomerInfoContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    protected CustomerInfoContract.Presenter ensurePresenter() {
        // While mPresenter is null each call creates and returns a new CustomerInfoPresenter
        // without storing it, so the two calls in initData may reach different instances.
        return mPresenter == null ? new CustomerInfoPresenter(this) : (CustomerInfoContract.Presenter) mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_info;
    }

    @Override
    protected void initData() {
        initParams(getIntent().getStringExtra("meetingCode"), getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        setWindowsPosition();
        ensurePresenter().initData();
        // The first list request passes two empty strings, in the same two-argument form that the
        // card view's tab listener uses later.
        ensurePresenter().requestListData("", "");
        TrackManager.trackEvent("meeting_pv_step", generateTrackParam());
    }

    @Override
    protected void initView() {
        customerNumText = findViewById(R.id.meeting_business_title);
        routeButton = findViewById(R.id.meeting_business_view);
        cardView = findViewById(R.id.meeting_custom_view);
        // The bound method reference evaluates ensurePresenter() once, here, so every later tab
        // change goes to that one presenter instance.
        cardView.setmListener(ensurePresenter()::requestListData);
        cardView.setMeetingCode(getIntent().getStringExtra("meetingCode"));
        cardView.setMeetingRole(getIntent().getStringExtra("meetingRole"));
        cardView.setSyncType(getIntent().getStringExtra("syncType"));
        String title=getIntent().getStringExtra("title");
        initTimeTips();
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this,title);
        setMiddleTitle(title, R.drawable.new_grid_make);

        setClick("host".equals(getIntent().getStringExtra("meetingRole")));
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void showCard(CustomerPageInfoBean pageInfo) {
        // pageInfo is used without a null check, so the presenter must pass a non-null page.
        customerNumText.setText(pageInfo.getCustomerNum());
        // A null or empty route hides the button; a non-empty one sets a new click listener each
        // time showCard runs, replacing any earlier one.
        if(!TextUtils.isEmpty(pageInfo.getRouteAndParam())){
            routeButton.setOnClickListener(v -> onRouteClick(pageInfo, v));
            routeButton.setVisibility(View.VISIBLE);
        }else{
            routeButton.setVisibility(View.GONE);
        }
        cardView.setTabData(pageInfo.getDataList());
    }

    /**
     * 同步通知参会方后打开客户页路由
     */
    private void onRouteClick(CustomerPageInfoBean pageInfo, View v) {
        VdsAgent.lambdaOnClick(v);
        // In sync mode the click is only reported to analytics, and nothing is opened or sent.
        if("sync".equals(getIntent().getStringExtra("syncType"))){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        MeetingSocketModel model = new MeetingSocketModel();
        model.setOperate("opt");
        model.setMeetingCode(getIntent().getStringExtra("meetingCode"));
        model.setUserCode(UserPreferences.getUser_account());
        // The socket message carries the route with finishActivity set to false and is sent before
        // the local route opens.
        model.setFinishActivity(false);
        model.setRouters(pageInfo.getRouteAndParam());
        SocketClient.getInstance(MeetingActivityCustomerActivity.this).sendMessage(model, "kirintor");
        // Request code 1000 is not checked on return; onActivityResult reacts to any return, so
        // coming back from this route sends Meeting_Finish unless the screen is in sync mode.
        ActivityRouter.openForResult(this, pageInfo.getRouteAndParam(), 1000);
        TrackManager.trackEvent("meeting_uv_customer_valid", generateTrackParam());
        // A timing track for the customer route starts as the route opens.
        MeetingTrackUtils.INSTANCE.startTimeTrack(this, "meeting_time_customer_valid", generateTrackParam());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showLevel(CustomerPageInfoBean.CustomerLevelListBean data) {
        cardView.setSubTabData(data);
    }

    @Override
    public void showList(CustomerInfoListBean data) {
        cardView.setListData(data);
    }
}
