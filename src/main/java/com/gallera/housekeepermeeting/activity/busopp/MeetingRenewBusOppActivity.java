/*
 * Shows the renew business-opportunity step of a meeting: a top section with indicators, a data
 * form and a title, with a body fragment below it. initData passes the meeting parameters from the
 * launching intent to the base class and asks the presenter to load. The presenter answers through
 * onRecevieData or onReceiveDataErr, and both stop the refresh spinner. Each successful response
 * replaces the body fragment. Whenever a result returns from another activity in a meeting that is
 * not synchronous, a finish status is sent over the socket before the base handling runs.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.busopp.RenewBusOppInfo;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.gallera.housekeepermeeting.ui.dataform.MeetingDataFormView;

public class MeetingRenewBusOppActivity extends MeetingBase2Activity
        implements RenewBusOppContract.View2 {

    private RecyclerView indicatorList;
    private LinearLayout topLayout;
    private RenewBusOppTopListAdapter topAdapter;
    private SwipeScrollViewDataLayout refreshLayout;
    private MeetingDataFormView dataForm;
    private ZOTextView titleView;

    /**
     * initData casts mPresenter to the contract type, so the presenter returned here must
     * implement RenewBusOppContract.Presenter.
     */
    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    /**
     * Kept separate so that the refresh listener can also build a presenter.
     */
    protected RenewBusOppContract.Presenter createPresenter() {
        return new RenewBusOppPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_renew_bus_opp_layout;
    }

    @Override
    protected void initData() {
        initParams(getIntent().getStringExtra("meetingCode"),
                getIntent().getStringExtra("meetingRole"),
                getIntent().getStringExtra("stepCode"));
        setWindowsPosition();
        ((RenewBusOppContract.Presenter) mPresenter).getData();
        // Sends the page-view event once per initData call, using the parameters built by the base
        // class.
        TrackManager.trackEvent("meeting_pv_step", generateTrackParam());
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this, title);
        setMiddleTitle(title,R.drawable.meeting_icon_share);
        //初始化tips
        initTimeTips();
        // The flag is true only when the role is exactly "host"; any other role, or a missing one,
        // gives false.
        setClick("host".equals(getIntent().getStringExtra("meetingRole")));

        indicatorList = findViewById(R.id.top_list);
        topAdapter = new RenewBusOppTopListAdapter();
        indicatorList.setAdapter(topAdapter);
        dataForm = findViewById(R.id.data_form);
        dataForm.setMeetingCode(getIntent().getStringExtra("meetingCode"));
        dataForm.setSyncType(getIntent().getStringExtra("syncType"));
        // The form always uses this fixed model code, whatever the intent carries.
        dataForm.setModelCode("CUSTOMER_RENEW_GRID_MODEL");

        topLayout = findViewById(R.id.top_layout);
        // Stays hidden until a response carries a top section.
        topLayout.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh builds a new presenter instead of reusing mPresenter. Every
                // presenter reads the same intent extras, so it sends the same request.
                createPresenter().getData();
            }
        });
        // Only pull-down refresh is enabled; loading more is off.
        refreshLayout.setCanLoadMore(false);
        titleView = findViewById(R.id.top_title);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void onRecevieData(RenewBusOppInfo data) {
        // The spinner is stopped before the null check, so it also ends when data is null.
        refreshLayout.setRefreshing(false);
        if(data == null){
            return;
        }
        // Without a top section, the top layout keeps its previous visibility and contents. On the
        // first load it stays hidden.
        if(data.getTop() != null){
            topLayout.setVisibility(View.VISIBLE);
            topAdapter.setNewInstance(data.getTop().getIndicators());
            dataForm.setData(data.getTop().getTables());
            titleView.setText(data.getTop().getTitle());
        }

        ViewGroup shadow = findViewById(R.id.tab_content);
        // Every response clears the container and replaces the fragment with a new one.
        shadow.removeAllViews();
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        // The boolean is true unless syncType is exactly "sync", and a missing syncType also gives
        // true.
        ft.replace(R.id.tab_content, BusOppCommenFragment.newInstance(data.getBody(),!"sync".equals(getIntent().getStringExtra("syncType")),getIntent().getStringExtra("meetingCode")));
        // commitAllowingStateLoss lets the replacement go through even after the activity state
        // was saved, but the change can be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onReceiveDataErr() {
        refreshLayout.setRefreshing(false);
    }

    public void setPresenter(RenewBusOppContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * A finishing activity reports itself inactive, so the presenter drops responses that arrive
     * late.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 非同步会议时通过socket发送会议结束状态
        if(!"sync".equals(getIntent().getStringExtra("syncType"))) {
            // This runs for every request and result code, including cancelled results.
            MeetingSocketModel socketModel = new MeetingSocketModel();
            socketModel.setOperate("opt");
            socketModel.setMeetingCode(getIntent().getStringExtra("meetingCode"));
            socketModel.setUserCode(UserPreferences.getUser_account());
            socketModel.setMeetingStatus("Meeting_Finish");
            SocketClient.getInstance(this).sendMessage(socketModel, "kirintor");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
