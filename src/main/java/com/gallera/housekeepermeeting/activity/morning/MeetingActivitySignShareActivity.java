/*
 * Shows a meeting step screen with an auto-rotating picture banner, an introduction block (image,
 * title, description) and a vertical list of rank bills. Setup runs in two halves: initView wires
 * the views, the title, the floating note button and host-only click handling, then sends a
 * tracking event chosen by the stored scene code; initData stores the meeting parameters and asks
 * the presenter for the head data and the hero list. The presenter answers through updateBanner,
 * updateIntroduce and updateSignBills, which use the view fields, so initView must have run before
 * those callbacks arrive. The banner's turning is stopped in onPause and restarted in onResume.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingActivitySignBillsListAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.model.MeetingRankItemBean;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.banner.ConvenientOptiBanner;
import com.gallera.housekeepermeeting.ui.banner.PictureBannerItem;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingActivitySignShareActivity extends MeetingBase2Activity implements HeadBannerContract.HeadBannerView {
    private ConvenientOptiBanner banner;
    private ImageView introImage;
    private TextView titleTv;
    private TextView descTv;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private MeetingActivitySignBillsListAdapter adapter;
    @Override
    protected BasePresenter2 getPresenter() {
        // The base class gets its presenter here, and each call builds a new
        // HeadBannerPresenterImpl through createPresenter; setPresenter can later replace the
        // stored mPresenter.
        return createPresenter();
    }

    @Override
    protected void initView() {
        banner = findViewById(R.id.meeting_banner);
        // Uses the same 3000 value that startTurning receives in updateBanner and onResume.
        banner.setScrollDuration(3000);
        introImage = findViewById(R.id.meeting_rule_image);
        titleTv = findViewById(R.id.meeting_rule_title);
        descTv = findViewById(R.id.meeting_rule_desc);
        emptyView = findViewById(R.id.meeting_sign_empty_text);
        recyclerView = findViewById(R.id.meeting_sign_bills_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MeetingActivitySignBillsListAdapter();
        recyclerView.setAdapter(adapter);
        String mTitle = getIntent().getStringExtra("title");
        initTimeTips();
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this,mTitle);
        setMiddleTitle(mTitle,R.drawable.meeting_activity_title_icon_room);
        // Only the exact role string "host" enables host handling; a missing role extra gives
        // false.
        boolean isHost = "host".equals(getIntent().getStringExtra("meetingRole"));
        setClick(isHost);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("participants_type",getIntent().getStringExtra("meetingRole"));
            // The scene code is read with an empty default, so an unset code matches neither
            // branch and no event is sent; the two known codes send differently named events
            // carrying the same participants_type payload.
            if ("morning_chufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))){
                TrackManager.trackEvent("experienceexchange", jsonObject);
            } else if ("morning_shoufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))){
                TrackManager.trackEvent("sexperienceexchange", jsonObject);
            }
        } catch (JSONException e) {
            // A failure building the payload only prints the stack trace and skips the event; the
            // rest of the view setup has already run.
            e.printStackTrace();
        }

    }

    /**
     * Meeting code, role and step code are passed as they come from the intent, so a missing extra
     * reaches initParams as null. Both requests are sent at once and answer independently through
     * the view callbacks.
     */
    @Override
    protected void initData() {
        /** 初始化 参数*/
        initParams(getIntent().getStringExtra("meetingCode"),
                getIntent().getStringExtra("meetingRole"),
                getIntent().getStringExtra("stepCode"));
        /** 设置窗口位置*/
        setWindowsPosition();
        ((HeadBannerContract.HeadBannerPresenter) mPresenter).requestHeadData();
        ((HeadBannerContract.HeadBannerPresenter) mPresenter).requestHeroList();
    }

    public void setPresenter(HeadBannerContract.HeadBannerPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    protected HeadBannerPresenterImpl createPresenter() {
        return new HeadBannerPresenterImpl(this);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void updateBanner(List<HeartbeatBannerBean.RotationPicBean> bannerBeanList) {
        // Pages are built from the whole list, but the dot indicator and looping are enabled only
        // for two or more pictures; with one picture there are no dots and no looping.
        banner.setPages(PictureBannerItem::new, bannerBeanList)
                .setPageIndicator(new int[]{R.drawable.ic_round_dot, R.drawable.ic_round_dot_selected})
                .setOnItemClickListener(position -> openBannerTarget(bannerBeanList, position))
                .setPointViewVisible(bannerBeanList.size() > 1);
        banner.setCanLoop(bannerBeanList.size() > 1);
        // Turning starts with the same interval that onResume uses after a pause.
        banner.startTurning(3000);
    }

    /**
     * Checks the clicked position against the list size before reading it, then opens the
     * picture's target link with its title through the router. Example: a list of 2 items and
     * position 2 returns at once; a picture whose target is null or empty also does nothing.
     */
    private void openBannerTarget(List bannerBeanList, int position) {
        if (bannerBeanList.size() <= position) {
            return;
        }
        HeartbeatBannerBean.RotationPicBean bannerBean = (HeartbeatBannerBean.RotationPicBean) bannerBeanList.get(position);
        if (TextUtils.isEmpty(bannerBean.target)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", bannerBean.target);
        bundle.putString("titleString", bannerBean.title);
        bundle.putString("dataDic", "");
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    @Override
    public void updateIntroduce(String img, String title, String desc) {
        // Each part hides itself when its value is empty, for example a null description hides
        // descTv, but the image load and setText still run on the hidden view.
        introImage.setVisibility(TextUtils.isEmpty(img) ? View.GONE : View.VISIBLE);
        Glide.with(this)
                .load(img)
                .into(introImage);
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleTv.setText(title);
        descTv.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        descTv.setText(desc);
    }

    @Override
    public void updateSignBills(List<MeetingRankItemBean> rankBills) {
        // Bills are handed to the adapter first and the empty text depends on the adapter's total
        // count afterwards; nothing here hides the empty text again once shown.
        adapter.addDatas(rankBills);
        if (adapter.getItemCount() == 0) {
            recyclerView.setItemViewCacheSize(8);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks cover lifecycle calls that arrive before initView has assigned banner.
        if (banner != null) {
            banner.stopTurning();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startTurning(3000);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_sign_share;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
