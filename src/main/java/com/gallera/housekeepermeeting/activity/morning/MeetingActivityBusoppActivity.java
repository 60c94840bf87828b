/*
 * Shows a list step inside a meeting flow. The intent's meetingCode, meetingRole, stepCode,
 * syncType and title configure the base class, the list adapter and the top bar. initData then
 * asks the storage presenter for data, and the result is handed to the adapter through updateList.
 * The host role gets clicks enabled through setClick. When a child screen returns cancelled, a
 * Meeting_Finish message is sent over the meeting socket.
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

public class MeetingActivityBusoppActivity extends MeetingBase2Activity implements MeetingStorageContract.View2 {


    private RecyclerView recyclerView;
    private MeetingActivityStorageHouseAdapter adapter;

    @Override
    protected BasePresenter2 getPresenter() {
        // Each call builds a new presenter through createPresenter; nothing here caches it.
        return createPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_actvity_service_des;
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void updateList(List<MeetingStorageHouseBean> list) {
        // The presenter's list goes straight into the adapter created in initView, so initView
        // must have run before any data arrives.
        adapter.addData(list);
    }


    public void setPresenter(MeetingStorageContract.Presenter presenter) {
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
    protected MeetingStorageContract.Presenter createPresenter() {
        return new MeetingStoragePresenter(this);
    }

    @Override
    protected void initData() {
        initParams(getIntent().getStringExtra("meetingCode"), getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        // The cast on the next line needs mPresenter to already hold a
        // MeetingStorageContract.Presenter; a null field throws NullPointerException and another
        // type throws ClassCastException.
        setWindowsPosition();
        ((MeetingStorageContract.Presenter) mPresenter).requestData();

    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recycler_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The adapter gets role, code, step and sync type before it is attached to the list.
        adapter = new MeetingActivityStorageHouseAdapter(this,getIntent().getStringExtra("meetingRole"),getIntent().getStringExtra("meetingCode"),getIntent().getStringExtra("stepCode"));
        adapter.setSyncType(getIntent().getStringExtra("syncType"));
        // Items are spaced 10dp apart, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new MeetingSpacingDecoration(DensityUtils.dip2px(this,10.0F)));
        recyclerView.setAdapter(adapter);
        String title=getIntent().getStringExtra("title");
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this,title);
        setMiddleTitle(title, R.drawable.new_grid_make);

        // Only the host role gets setClick(true); any other role, or a missing extra, passes
        // false.
        setClick("host".equals(getIntent().getStringExtra("meetingRole")));
        initTimeTips();
        try {
            JSONObject param = new JSONObject();
            // The participant role goes into the tracking payload; a JSONException from put is
            // only printed and does not stop initView.
            param.put("participants_type",getIntent().getStringExtra("meetingRole"));
            TrackManager.trackEvent("smeetingnewcustomer", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled return, whatever its request code, tells the meeting over the socket that
        // this user's meeting is finished; other result codes send nothing.
        if(resultCode==RESULT_CANCELED){
            MeetingSocketModel model = new MeetingSocketModel();
            model.setOperate("opt");
            model.setMeetingCode(getIntent().getStringExtra("meetingCode"));
            model.setUserCode(UserPreferences.getUser_account());
            model.setMeetingStatus("Meeting_Finish");
            SocketClient.getInstance(MeetingActivityBusoppActivity.this).sendMessage(model, "kirintor");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
