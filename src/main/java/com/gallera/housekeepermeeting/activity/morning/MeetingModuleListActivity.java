/*
 * Shows the modules of one meeting step as a vertical list and fills each module with its own
 * data. initData sets the base meeting parameters and asks the presenter for the layout;
 * updateLayout hands the module list to the adapter. The adapter then calls back through one
 * request listener per module kind, which forwards to the matching presenter call. The presenter
 * answers through the update methods, which pass the data back to the adapter keyed by the
 * module's sn. Returning from a child page may also send a Meeting_Finish message over the shared
 * socket.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.modules.MeetingModuleListAdapter;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.MeetingModuleCard2Bean;
import com.gallera.housekeepermeeting.model.MeetingModuleLinkBean;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingModuleRankItemBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTarget2ItemBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTargetItemBean;
import com.gallera.housekeepermeeting.model.MeetingMultiFunctionTextBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;
import com.gallera.housekeepermeeting.model.MeetingVideoBean;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.MeetingSpacingDecoration;

/**
 * Acts as the module contract's view; each update method below is a presenter callback.
 */
public class MeetingModuleListActivity extends MeetingBase2Activity implements MeetingModuleContract.View2 {
    /**
     * Created in initView; the update methods still check it for null before use.
     */
    private MeetingModuleListAdapter adapter;

    @Override
    protected com.gallera.housekeepermeeting.base.BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned result, whatever its request code, sends an "opt" message with status
        // Meeting_Finish for this meeting. Pages whose syncType extra is "sync" skip it.
        if (!"sync".equals(getIntent().getStringExtra("syncType"))) {
            MeetingSocketModel model = new MeetingSocketModel();
            model.setOperate("opt");
            model.setMeetingCode(getIntent().getStringExtra("meetingCode"));
            model.setUserCode(UserPreferences.getUser_account());
            model.setMeetingStatus("Meeting_Finish");
            SocketClient.getInstance(this).sendMessage(model, "kirintor");
        }
        // The message is sent before the base class handles the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A list that is still empty has had no layout yet, so there is nothing to refresh;
        // otherwise each return to the screen reloads module data.
        if (adapter.getItemCount() > 0) {
            refreshAdapter();
        }
    }

    @Override
    protected void initView() {
        RecyclerView rv = findViewById(R.id.rv_morning_list);
        // With no item animator, in-place module updates redraw without change animations.
        rv.setItemAnimator(null);
        // Items are spaced 8dp apart, converted to pixels for this screen's density.
        rv.addItemDecoration(new MeetingSpacingDecoration(DensityUtils.dip2px(this, 8.0F)));
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MeetingModuleListAdapter();
        // The adapter receives the meeting code, role and syncType from the same intent extras the
        // base parameters use.
        adapter.setMeetingCode(getIntent().getStringExtra("meetingCode"));
        adapter.setMeetingRole(getIntent().getStringExtra("meetingRole"));
        adapter.setSyncType(getIntent().getStringExtra("syncType"));
        // Each lambda receives the adapter's (tid, dataType) and passes it on as the handler's
        // (sn, tid), so the handler's second parameter holds the dataType.
        adapter.setGridRequestListener((tid, dataType) -> onGridRequest(tid, dataType));
        adapter.setBannerRequestListener((tid, dataType) -> onBannerRequest(tid, dataType));
        adapter.setCardRequestListener((tid, dataType) -> onCardRequest(tid, dataType));
        adapter.setCard2RequestListener((tid, dataType) -> onCard2Request(tid, dataType));
        adapter.setVideoRequestListener((tid, dataType) -> onVideoRequest(tid, dataType));
        adapter.setTextRequestListener((tid, dataType) -> onTextRequest(tid, dataType));
        adapter.setTargetRequestListener((tid, dataType) -> onTargetRequest(tid, dataType));
        adapter.setTarget2RequestListener((tid, dataType) -> onTarget2Request(tid, dataType));
        adapter.setRankRequestListener((tid, dataType) -> onRankRequest(tid, dataType));
        adapter.setLinkRequestListener((tid, dataType) -> onLinkRequest(tid, dataType));
        rv.setAdapter(adapter);
        String title = getIntent().getStringExtra("title");
        initTimeTips();
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this, title);
        setMiddleTitle(title, R.drawable.common_back);
        // Click handling is turned on only when the meetingRole extra is exactly "host".
        setClick("host".equals(getIntent().getStringExtra("meetingRole")));
    }

    /**
     * Only the grid and target requests pass the second argument on; every other handler sends
     * just the module key.
     */
    private void onGridRequest(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestGridData(sn, tid);
    }

    private void onBannerRequest(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestBannerData(sn);
    }

    private void onCardRequest(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestCardData(sn);
    }

    private void onCard2Request(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestCard2Data(sn);
    }

    private void onVideoRequest(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestVideoData(sn);
    }

    private void onTextRequest(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestTextData(sn);
    }

    private void onTargetRequest(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestTargetData(sn, tid);
    }

    private void onTarget2Request(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestTarget2Data(sn);
    }

    private void onRankRequest(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestRankData(sn);
    }

    private void onLinkRequest(String sn, String tid) {
        ((MeetingModuleContract.Presenter) mPresenter).requestLinkData(sn);
    }

    @Override
    protected void initData() {
        // The base parameters are set before the layout request, so presenter calls and the window
        // position use this intent's meeting code, role and step.
        initParams(getIntent().getStringExtra("meetingCode"), getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        setWindowsPosition();
        ((MeetingModuleContract.Presenter) mPresenter).requestLayoutData();
        // A page-view event is logged once per initData with parameters from the base class.
        TrackManager.trackEvent("meeting_pv_step", generateTrackParam());
    }

    private void refreshAdapter() {
        adapter.refresh();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void updateLayout(MeetingModuleListLayoutBean bean) {
        // Replaces the adapter's modules, which starts the per-module request callbacks.
        adapter.setList(bean.getModules());
    }

    @Override
    public void updateGridData(String sntn, String dataType, MeetingGridDataBean gridDataBean) {
        // The sntn key tells the adapter which module gets the data; grid and target updates also
        // carry the dataType that was requested.
        if (adapter != null)
            adapter.setGridData(sntn, dataType, gridDataBean);
    }

    @Override
    public void updateBannerData(String sntn, HeartbeatBannerBean bannerBean) {
        if (adapter != null)
            adapter.setBannerData(sntn, bannerBean);
    }

    @Override
    public void updateCardData(String sntn, MeetingStorageHouseBean storageHouseBean) {
        if (adapter != null)
            adapter.setCardData(sntn, storageHouseBean);
    }

    @Override
    public void updateCard2Data(String sntn, MeetingModuleCard2Bean card2Bean) {
        if (adapter != null)
            adapter.setCard2Data(sntn, card2Bean);
    }

    @Override
    public void updateVideoData(String sntn, MeetingVideoBean videoBean) {
        if (adapter != null)
            adapter.setVideoData(sntn, videoBean);
    }

    @Override
    public void updateTextData(String sntn, MeetingMultiFunctionTextBean multiFunctionTextBean) {
        if (adapter != null)
            adapter.setTextData(sntn, multiFunctionTextBean);
    }

    @Override
    public void updateTargetData(String sntn, String dataType, MeetingModuleTargetItemBean.ListBean targetBean) {
        if (adapter != null)
            adapter.setTargetData(sntn, dataType, targetBean);
    }

    @Override
    public void updateTarget2Data(String sntn, MeetingModuleTarget2ItemBean.ListBean target2Bean) {
        if (adapter != null)
            adapter.setTarget2Data(sntn, target2Bean);
    }

    @Override
    public void updateRankData(String sntn, MeetingModuleRankItemBean.ListBean rankBean) {
        if (adapter != null)
            adapter.setRankData(sntn, rankBean);
    }

    @Override
    public void updateLinkData(String sntn, MeetingModuleLinkBean linkBean) {
        if (adapter != null)
            adapter.setLinkData(sntn, linkBean);
    }

    /**
     * Lets a presenter be swapped in after construction; the casts elsewhere assume it is a
     * MeetingModuleContract.Presenter.
     */
    public void setPresenter(MeetingModuleContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The presenter treats this view as active until the activity starts finishing.
        return !isFinishing();
    }

    protected MeetingModuleContract.Presenter createPresenter() {
        return new MeetingModulePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the rv_morning_list RecyclerView used in initView.
        return R.layout.meeting_act_list;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
