/*
 * Hosts the follow-up matters step of a meeting. initView binds the views, hides the trip and
 * follow-up sections, and wires taps, refresh and the add button. initData then asks the presenter
 * for trip data and follow-up items, and each result reveals its section. Taps on an item go
 * through the child listener to the presenter, which changes the item's state and reloads the
 * list. The morning scene code stored in preferences decides whether the floating note button and
 * the add button are offered.
 */
package com.gallera.housekeepermeeting.activity.followupmatter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.followupmatter.FollowUpDetailInfo;
import com.gallera.housekeepermeeting.model.followupmatter.FollowUpMatterInfo;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.gallera.housekeepermeeting.ui.dataform.MeetingDataFormView;

import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingFollowUpMattersActivity extends MeetingBase2Activity implements FollowUpMatterContract.View2 {

    private LinearLayout tripLayout;
    private LinearLayout matterLayout;
    private ZOTextView titleView;
    private MeetingDataFormView dataForm;
    private ZOTextView followUpTitleView;
    private RecyclerView matterList;
    private ZOTextView addButton;
    private FolloeUpMatterListAdapter matterAdapter;
    private SwipeScrollViewDataLayout refreshLayout;

    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    protected void initData() {
        // initParams receives the same meeting code, role and step code that the presenter later
        // reads through getExtraData.
        initParams(getIntent().getStringExtra("meetingCode"), getIntent().getStringExtra("meetingRole"),getIntent().getStringExtra("stepCode"));
        setWindowsPosition();
        ((FollowUpMatterContract.Presenter) mPresenter).getTripData();
        ((FollowUpMatterContract.Presenter) mPresenter).getFollowUpMatter();
        TrackManager.trackEvent("meeting_pv_step", generateTrackParam());
    }

    /**
     * Builds a presenter bound to this activity, and each call returns a new instance.
     */
    protected FollowUpMatterContract.Presenter createPresenter() {
        return new FollowUpMatterPresenterImpl(this);
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String sceneCode = PreferenceHelper.getString(this, "meeting_sceneCode", "");
        if (sceneCode.startsWith("morning")) { //晨会，显示可跟进事项
            // Passes refreshMatters as the button's callback, which refetches the follow-up items.
            AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this, title, list -> refreshMatters(list));
        }
        setMiddleTitle(title, R.drawable.meeting_follow_up_matters_activity_drawable);
        initTimeTips();
        // Clicks are enabled only when the launch role is exactly "host"; a missing role counts as
        // not host.
        setClick("host".equals(getIntent().getStringExtra("meetingRole")));
        titleView = findViewById(R.id.name);
        dataForm = findViewById(R.id.form);
        dataForm.setMeetingCode(getIntent().getStringExtra("meetingCode"));
        dataForm.setSyncType(getIntent().getStringExtra("syncType"));
        followUpTitleView = findViewById(R.id.title);
        matterList = findViewById(R.id.rv);
        addButton = findViewById(R.id.tv_add);
        addButton.setOnClickListener(this::onAddClick);
        matterAdapter = new FolloeUpMatterListAdapter(childSelectListener);
        matterList.setAdapter(matterAdapter);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull-to-refresh builds a fresh presenter bound to this activity for both
                // requests instead of going through mPresenter.
                createPresenter().getTripData();
                createPresenter().getFollowUpMatter();
            }
        });
        refreshLayout.setCanLoadMore(false);
        tripLayout = findViewById(R.id.linearLayout0);
        // Both sections stay hidden until their data arrives, so a failed request leaves a section
        // absent rather than empty.
        tripLayout.setVisibility(View.GONE);
        matterLayout = findViewById(R.id.linearLayout);
        matterLayout.setVisibility(View.GONE);
    }


    private FolloeUpMatterChildListAdapter.OnSelectViewClickListener childSelectListener = new FolloeUpMatterChildListAdapter.OnSelectViewClickListener() {
        // The current flag is read before the child adapter flips it. A "state" of "1" in the
        // tracking event therefore means the item was complete before the tap, which matches a
        // cancel request.
        @Override
        public void onSelectViewClick(String userName, FollowUpDetailInfo.FollowUpContent content) {
            ((FollowUpMatterContract.Presenter) mPresenter).changeNoteState(userName, content.getSummaryId(), content.isComplete());
            //埋点
            try {
                JSONObject paramsObject = generateTrackParam();
                paramsObject.put("state", content.isComplete() ? "1" : "0");
                TrackManager.trackEvent("meeting_uv_matter_update", paramsObject);
            } catch (JSONException e) {
                // A JSON error only skips the tracking event, because the state change above has
                // already been requested.
                e.printStackTrace();
            }
        }
    };

    private void onAddClick(View view) {
        AddMeetingNoteManagerKt.showDialog(this, getIntent().getStringExtra("stepCode"));
        TrackManager.trackEvent("meeting_uv_matter_add", generateTrackParam());
    }

    private Unit refreshMatters(List list) {
        ((FollowUpMatterContract.Presenter) mPresenter).getFollowUpMatter();
        return null;
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onReceiveTripData(MeetingGridDataBean bean) {
        // Called for each response, so the refresh spinner stops once either request returns.
        refreshLayout.setRefreshing(false);
        if (bean != null) {
            tripLayout.setVisibility(View.VISIBLE);
            titleView.setText(bean.getTitle());
            dataForm.setData(bean);
        }
    }

    @Override
    public void onReceiveFollpwUpMatter(FollowUpMatterInfo info) {
        refreshLayout.setRefreshing(false);
        if (info != null) {
            matterLayout.setVisibility(View.VISIBLE);
            followUpTitleView.setText(info.getTitle());
            // setNewInstance replaces the whole person list, which rebuilds each nested child
            // adapter.
            matterAdapter.setNewInstance(info.getDetails());
            // A missing scene code is read as empty and therefore hides the add button.
            if (!PreferenceHelper.getString(this, "meeting_sceneCode", "").startsWith("morning")) {
                addButton.setVisibility(View.GONE); //晨会可以新增跟进事项
            } else {
                addButton.setVisibility(View.VISIBLE); //晨会可以新增跟进事项
            }
        }

    }

    @Override
    public void onReceiveDataErr() {
        // An error only stops the refresh spinner, and any section already shown keeps its earlier
        // content.
        refreshLayout.setRefreshing(false);
    }

    public void setPresenter(FollowUpMatterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The presenter drops responses once this returns false, that is, once the activity is
        // finishing.
        return !isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_follow_up_matters_activity;
    }
}
