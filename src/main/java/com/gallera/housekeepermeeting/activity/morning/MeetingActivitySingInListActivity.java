/*
 * Shows sign-in statistics: summary totals, an optional observers row and a table with each user's
 * sign-in status, time and distance. initData wraps the launching intent in a MeetingIntentBean
 * and asks the presenter for data; the presenter reports back through fillLayoutData, which fills
 * the header labels, the two numbers, the column headings and the adapter rows in one pass. The
 * back button is the only click target and closes the screen.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.SignListAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.MeetingIntentBean;
import com.gallera.housekeepermeeting.model.SignListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MeetingActivitySingInListActivity
        extends MeetingBaseActivity implements View.OnClickListener,SignListContract.SignListView {

    /** 返回键*/
    private ImageView backIcon;
    private ImageView rightIcon;
    private TextView rightTv;

    /** 头部列表*/
    private TextView thTotal, listTotal;
    private TextView thNoSign, listNoSign;
    private TextView userNameCol, statusCol, timeCol, distCol;
    private RecyclerView recyclerView;
    private SignListAdapter adapter;

    private MeetingIntentBean intentBean;

    /** 参会人层 文本*/
    private TextView observersText;
    /** 参会人层 布局*/
    private LinearLayout observersLayout;

    @Override
    protected BasePresenter2 createPresenter() {
        return getSignListPresenter();
    }

    /**
     * Returns the stored presenter cast to the list contract; while presenter is still null, each
     * call returns a new SignListPresenterImpl.
     */
    protected SignListContract.SignListPresenter getSignListPresenter(){
        return presenter == null ? new SignListPresenterImpl(this) : (SignListContract.SignListPresenter) presenter;
    }

    @Override
    protected void initData() {
        intentBean = new MeetingIntentBean(getIntent());
        getSignListPresenter().getData();
    }

    @Override
    protected void initView() {
        backIcon = findViewById(R.id.meeting_title_back_btn);
        rightIcon = findViewById(R.id.meeting_back_icon);
        rightTv = findViewById(R.id.meeting_title_tv);
        // This is the String overload below, which forwards the fixed sign-in statistics title to
        // setMiddleTitle.
        setTitle("签到统计");
        backIcon.setVisibility(View.VISIBLE);
        // The back button is the only view that gets this activity as click listener, so onClick
        // only has to handle its id.
        backIcon.setOnClickListener(this);
        rightTv.setVisibility(View.GONE);
        thTotal = findViewById(R.id.meeting_sign_list_total);
        listTotal = findViewById(R.id.meeting_sign_in_list_total);
        thNoSign = findViewById(R.id.meeting_sign_list_no_sign);
        listNoSign = findViewById(R.id.meeting_sign_in_list_no_sign);
        userNameCol = findViewById(R.id.meeting_sign_list_th_col1);
        statusCol = findViewById(R.id.meeting_sign_list_th_col2);
        timeCol = findViewById(R.id.meeting_sign_list_th_col3);
        distCol = findViewById(R.id.meeting_sign_list_th_col4);
        recyclerView = findViewById(R.id.meeting_sign_list);
        observersText = findViewById(R.id.meeting_sign_in_list_observers_text);
        observersLayout = findViewById(R.id.meeting_sign_in_list_observers_layout);
        adapter = new SignListAdapter(this);
        recyclerView.setAdapter(adapter);
        initTypeface();
    }

    /** 初始化自定义字体*/
    private void initTypeface(){
        // The font is read from the app assets on each call; only the two number fields use it,
        // while their labels keep the layout font.
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        listTotal.setTypeface(mTypeface);
        listNoSign.setTypeface(mTypeface);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public MeetingIntentBean getMeetingIntentBean() {
        return intentBean;
    }

    @Override
    public void setTitle(String meetingName) {
        setMiddleTitle(meetingName);
    }

    @Override
    public void fillLayoutData(SignListBean data) {
        // Returns early unless both the data and its detail section exist. Example: data carrying
        // statics but a null detail leaves every view unchanged, totals included.
        if (data == null || data.detail == null){
            return;
        }
        // A null or empty observers string hides the whole observers row; otherwise the row is
        // shown with that text.
        if (TextUtils.isEmpty(data.detail.observers)){
            observersLayout.setVisibility(View.GONE);
        } else {
            observersLayout.setVisibility(View.VISIBLE);
            observersText.setText(data.detail.observers);
        }
        if (data.statics != null){
            // Only the first entry of statics.list is displayed; further entries are ignored and
            // an empty list leaves the numbers unchanged.
            if (data.statics.list != null && data.statics.list.size() > 0){
                SignListBean.StaticsBean.ListBean listBean = data.statics.list.get(0);
                listTotal.setText(listBean.total);
                listNoSign.setText(listBean.noSign);
            }
            if (data.statics.th != null){
                // The th section carries the label texts for the two numbers.
                String total = data.statics.th.total;
                String noSign = data.statics.th.noSign;
                thTotal.setText(total);
                thNoSign.setText(noSign);
            }
        }
        if (data.detail != null){
            SignListBean.DetailBean detail = data.detail;
            // Column headings arrive with the rows; without a heading section the layout's own
            // texts remain, while the rows are still set below.
            if (detail.th != null){
                userNameCol.setText(detail.th.signUserName);
                statusCol.setText(detail.th.signStatus);
                timeCol.setText(detail.th.signTime);
                distCol.setText(detail.th.dist);
            }
            adapter.setData(detail.list);
        }
    }

    public void setPresenter(SignListContract.SignListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Only this id is handled; other clicks only reach the analytics calls.
        if (id == R.id.meeting_title_back_btn){
            /** 退出*/
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_sign_in_list;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
