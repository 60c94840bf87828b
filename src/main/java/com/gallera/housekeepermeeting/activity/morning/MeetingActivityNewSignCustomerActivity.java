/*
 * Shows the new-sign customers step of a meeting. initData passes the intent parameters to
 * initParams, positions the window and asks the presenter for data. The presenter answers through
 * updateList, which hands the rows to the adapter. When an activity result returns and syncType is
 * not "sync", the activity sends a Meeting_Finish message over the socket before the base class
 * handles the result.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingActivityNewSignCustomerAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.MeetingNewSignCustomerBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日会-新签客户
 */
public class MeetingActivityNewSignCustomerActivity extends MeetingBase2Activity implements NewSignCustomerContract.View2 {

    // 列表
    private RecyclerView customerList;
    // 适配器
    private MeetingActivityNewSignCustomerAdapter customerAdapter;

    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    /**
     * A null presenter is ignored, so an earlier one is kept.
     */
    public void setPresenter(NewSignCustomerContract.Presenter presenter) {
        if (presenter != null) {
            mPresenter = presenter;
        }
    }

    @Override
    public boolean isActive() {
        return !this.isFinishing();
    }

    /**
     * Unlike the note screen, this always builds a new presenter and does not reuse one set
     * through setPresenter.
     */
    protected NewSignCustomerContract.Presenter createPresenter() {
        return new NewSignCustomerPresenter(this);
    }

    @Override
    protected void initData() {
        initParams(getIntent().getStringExtra("meetingCode"), getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        // Positions the window every time, with no check of an in-meeting flag.
        setWindowsPosition();
        ((NewSignCustomerContract.Presenter) mPresenter).requestData();
    }

    @Override
    protected void initView() {
        customerList = (RecyclerView) findViewById(R.id.meeting_activity_new_sign_customer_list);
        customerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the role and the meeting code from the intent.
        customerAdapter = new MeetingActivityNewSignCustomerAdapter(getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("meetingCode"));
        customerList.setAdapter(customerAdapter);
        String title = getIntent().getStringExtra("title");
        // 悬浮按钮
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this, title);
        setMiddleTitle(title, R.drawable.meeting_main_timer);
        setClick("host".equals(getIntent().getStringExtra("meetingRole")));
        //初始化时间提示
        initTimeTips();
        // Sends a page-view event that carries only the participant role. A JSONException is
        // printed and does not stop setup.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("participants_type", getIntent().getStringExtra("meetingRole"));
            TrackManager.trackEvent("meetingnewcustomer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void updateList(List<MeetingNewSignCustomerBean> data) {
        // Hands each batch to the adapter's addDatas.
        customerAdapter.addDatas(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Also runs when syncType is absent, because only the exact value "sync" skips it. The
        // message carries operate "opt", the meeting code, the logged-in account and status
        // Meeting_Finish.
        if(!"sync".equals(getIntent().getStringExtra("syncType"))) {
            //告知所有已经连接的用户该步骤已经结束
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
    protected int getLayoutId() {
        return R.layout.meeting_activity_new_sign_customer;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

}
