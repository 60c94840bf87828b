/*
 * Runs the storage-house meeting step: a vertical list of MeetingStorageHouseBean items with 8 dp
 * spacing. initView builds the adapter from the role, meeting code, step code and sync type in the
 * intent, sets the title, note button and host-only clicks and sends a page event; initData stores
 * the meeting parameters, asks the presenter to load the items and sends a step page-view event.
 * The presenter answers through updateList. When a started activity returns and the screen was not
 * opened in sync mode, a meeting-finish message is sent over the socket client.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingActivityStorageHouseAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.MeetingSpacingDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingActivityStorageHouseActivity extends MeetingBase2Activity implements MeetingStorageContract.View2 {

    private RecyclerView recyclerView;
    private MeetingActivityStorageHouseAdapter adapter;

    @Override
    protected BasePresenter2 getPresenter() {
        // Each call builds a new presenter through createStorageHousePresenter; setPresenter can
        // later replace the stored mPresenter.
        return createStorageHousePresenter();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void updateList(List<MeetingStorageHouseBean> listData) {
        // Receives the loaded items from the presenter and passes them to the adapter.
        adapter.addData(listData);
    }

    public void setPresenter(MeetingStorageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    protected MeetingStorageContract.Presenter createStorageHousePresenter(){
        return new MeetingStoragePresenter(this);
    }

    @Override
    protected void initData() {
        /** 初始化 参数*/
        initParams(getIntent().getStringExtra("meetingCode"),
                getIntent().getStringExtra("meetingRole"),
                getIntent().getStringExtra("stepCode"));
        /** 设置窗口位置*/
        setWindowsPosition();
        /** 请求数据*/
        ((MeetingStorageContract.Presenter) mPresenter).requestData();
        /** 上报*/
        TrackManager.trackEvent("meeting_pv_step", generateTrackParam());

    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.meeting_activity_storage_house_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MeetingActivityStorageHouseAdapter(this,
                getIntent().getStringExtra("meetingRole"),
                getIntent().getStringExtra("meetingCode"),
                getIntent().getStringExtra("stepCode"));
        // A missing syncType extra is passed as null; onActivityResult treats that as not in sync
        // mode.
        adapter.setSyncType(getIntent().getStringExtra("syncType"));
        // 8 dp converted to pixels for the screen density sets the gap between list items.
        recyclerView.addItemDecoration(new MeetingSpacingDecoration(DensityUtils.dip2px(this, 8)));
        recyclerView.setAdapter(adapter);
        String mTitle = getIntent().getStringExtra("title");
        initTimeTips();
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this,mTitle);
        setMiddleTitle(mTitle,R.drawable.meeting_activity_title_icon_room);
        // Only the exact role string "host" enables host handling in setClick.
        boolean isHost = "host".equals(getIntent().getStringExtra("meetingRole"));
        setClick(isHost);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("participants_type",getIntent().getStringExtra("meetingRole"));
            TrackManager.trackEvent("meetinghouse", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every returned result whatever its request or result code. Unless syncType is
        // exactly "sync", a missing value included, it sends an "opt" message marking this meeting
        // Meeting_Finish with the current user account, before the base class handles the result.
        if (!"sync".equals(getIntent().getStringExtra("syncType"))){
            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(getIntent().getStringExtra("meetingCode"));
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setMeetingStatus("Meeting_Finish");
            SocketClient.getInstance(this).sendMessage(meetingSocketModel,"kirintor");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_storage_house;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
