/*
 * An activity that shows indicators in a top list and a body list in a fragment below it, both
 * loaded through a BusOppPresenterImpl. initView builds the list and the refresh layout. initData
 * reads the meeting code, role and step code from the intent and asks the presenter for data, and
 * the presenter answers through onRecevieData or onReceiveDataErr. Rows are clickable unless the
 * intent's syncType is "sync", and in that same case every activity result sends a finish-status
 * message over the socket.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.busopp.BusOppInfo;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.jaltero.baselibrary.prefs.UserPreferences;

/**
 * 商机二级页面
 */
public class MeetingBusOppActivity extends MeetingBase2Activity implements BusOppContract.View2 {

    private RecyclerView recyclerView;
    private MeetingBusOppTopListAdapter adapter;
    private SwipeScrollViewDataLayout refreshLayout;

    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    /**
     * Each call returns a new presenter bound to this view; getPresenter and the refresh listener
     * both use it.
     */
    protected BusOppPresenterImpl createPresenter() {
        return new BusOppPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // The meeting code, role and step code come from the launching intent. The data request
        // follows, and its result arrives later in onRecevieData.
        initParams(getIntent().getStringExtra("meetingCode"), getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        setWindowsPosition();
        ((BusOppContract.Presenter) mPresenter).getData();
        TrackManager.trackEvent("meeting_pv_step", generateTrackParam());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(MeetingBusOppActivity.this, title);
        setMiddleTitle(title, R.drawable.left_back_img);
        initTimeTips();
        String meetingRole = getIntent().getStringExtra("meetingRole");
        // Only the "host" role passes true; a missing role counts as not host.
        setClick("host".equals(meetingRole));
        recyclerView = findViewById(R.id.parent_rlv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetingBusOppTopListAdapter();
        adapter.trackParams = generateTrackParam();
        // Rows are clickable for any syncType other than "sync", including a missing one. For
        // example, syncType "sync" gives false and null gives true.
        adapter.setCanClickToPageAndMeetingCode("sync".equals(getIntent().getStringExtra("syncType")) ? false : true,getIntent().getStringExtra("meetingCode"));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.layout_refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh uses a new presenter; its result still lands in onRecevieData, which
                // stops the spinner.
                createPresenter().getData();
            }
        });
        refreshLayout.setCanLoadMore(false);
    }


    public void setPresenter(BusOppContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void onRecevieData(BusOppInfo info) {
        // The spinner stops on every response, even a null one, before anything else happens.
        refreshLayout.setRefreshing(false);
        if (info == null) {
            return;
        }
        adapter.setNewInstance(info.getIndicators());


        ViewGroup rlContainer = findViewById(R.id.rl_fragment_container);
        // Each successful load replaces the previous fragment. Clearing the container's views first keeps
        // only the newest body list on screen.
        rlContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the replacement go through even if the activity state was
        // already saved, where commit would throw.
        fragmentTransaction.replace(R.id.rl_fragment_container, BusOppCommenFragment.newInstance(info.getBody(), "sync".equals(getIntent().getStringExtra("syncType")) ? false : true,getIntent().getStringExtra("meetingCode")));
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onReceiveDataErr() {
        refreshLayout.setRefreshing(false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked, so any result sends Meeting_Finish unless
        // syncType is "sync".
        if (!"sync".equals(getIntent().getStringExtra("syncType"))) {
            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(getIntent().getStringExtra("meetingCode"));
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setMeetingStatus("Meeting_Finish");
            SocketClient.getInstance(MeetingBusOppActivity.this)
                    .sendMessage(meetingSocketModel, "kirintor");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rescind_meeting_activity_busopp_layout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

}
