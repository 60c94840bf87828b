/*
 * Shows the receive-sign share step of a meeting: a rotating banner, an introduction block and a
 * list of sign bills. initView binds the views, adds the floating note button, sets the title and
 * menu icon, enables host-only clicks and logs an analytics event chosen by scene. initData passes
 * the intent codes to initParams and asks the presenter for the head data and the hero list. The
 * presenter answers through updateBanner, updateIntroduce and updateSignBills. Banner rotation
 * uses a 3000 ms interval; it is stopped in onPause and restarted in onResume.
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

public class MeetingActivityReceiveSignShareActivity extends MeetingBase2Activity implements HomeContract.HomeView {

    private ConvenientOptiBanner banner;
    private ImageView coverImage;
    private TextView introTitleText;
    private TextView introSubtitleText;

    private TextView emptyText;
    private RecyclerView billsRecycler;
    private MeetingActivitySignBillsListAdapter billsAdapter;

    /**
     * Returns a new MeetingHeadBannerPresenter on every call, not a stored one.
     */
    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    protected void initView() {

        banner = (ConvenientOptiBanner) findViewById(R.id.city_banner_view);
        banner.setScrollDuration(3000);
        coverImage = (ImageView) findViewById(R.id.iv_meeting_pic);

        introTitleText = (TextView) findViewById(R.id.tv_text_introduction);
        introSubtitleText = (TextView) findViewById(R.id.tv_text_described);

        emptyText = (TextView) findViewById(R.id.tv_null_tips);
        billsRecycler = (RecyclerView) findViewById(R.id.ry_sign_details_list);
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        billsRecycler.setLayoutManager(manager);
        billsAdapter = new MeetingActivitySignBillsListAdapter();
        billsRecycler.setAdapter(billsAdapter);

        // The title extra feeds both the floating note button and the middle title.
        String tittle = getIntent().getStringExtra("title");
        // 悬浮球
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this, tittle);
        setMiddleTitle(tittle, R.drawable.ic_meeting_menu);
        // Host-only actions are enabled only when meetingRole equals "host". A missing role counts
        // as not host.
        setClick("host".equals(getIntent().getStringExtra("meetingRole")));
        initTimeTips();
        try {
            JSONObject jo = new JSONObject();
            jo.put("participants_type", getIntent().getStringExtra("meetingRole"));
            // The event name depends on the stored meeting_sceneCode: morning_chufang logs
            // experienceexchange, morning_shoufang logs sexperienceexchange, and any other or
            // missing code logs nothing.
            if ("morning_chufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))) {
                TrackManager.trackEvent("experienceexchange", jo);
            } else if ("morning_shoufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))) {
                TrackManager.trackEvent("sexperienceexchange", jo);
            }
        } catch (JSONException e) {
            // A JSON failure only skips the event, and the screen still opens.
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Both requests below cast mPresenter without a check, so it must already hold a
        // HomeContract.HomePresenter here.
        initParams(getIntent().getStringExtra("meetingCode"),getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        setWindowsPosition();
        ((HomeContract.HomePresenter) mPresenter).requestHeadData();
        ((HomeContract.HomePresenter) mPresenter).requestHeroList();
    }

    public void setPresenter(HomeContract.HomePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !MeetingActivityReceiveSignShareActivity.this.isFinishing();
    }

    protected MeetingHeadBannerPresenter createPresenter() {
        return new MeetingHeadBannerPresenter(MeetingActivityReceiveSignShareActivity.this);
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
    public void updateBanner(final List<HeartbeatBannerBean.RotationPicBean> picBeans) {
        // Dot indicators and looping are enabled only for more than one picture. startTurning is
        // still called when there is a single picture. Clicks go to onBannerClick with the same
        // list.
        banner.setPages(PictureBannerItem::new,picBeans)
                .setPageIndicator(new int[]{R.drawable.city_banner_unselected,R.drawable.city_banner_selected})
                .setOnItemClickListener(index -> this.onBannerClick(picBeans, index))
                .setPointViewVisible(picBeans.size() > 1);
        //设置是否可以轮播
        banner.setCanLoop(picBeans.size() > 1);
        //开始轮播
        banner.startTurning(3000L);
    }

    private void onBannerClick(List picBeans,int position){
        // Ignores an index past the end of the list and a picture with an empty target. Otherwise
        // it opens the page route with the target as url, the picture title as titleString and an
        // empty dataDic.
        if (picBeans.size() <= position) {
            return;
        }
        HeartbeatBannerBean.RotationPicBean picBean = (HeartbeatBannerBean.RotationPicBean) picBeans.get(position);
        if (TextUtils.isEmpty(picBean.target)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url",picBean.target);
        bundle.putString("titleString",picBean.title);
        bundle.putString("dataDic", "");
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
    }

    @Override
    public void updateIntroduce(String img, String title, String subTitle) {
        // Each part is hidden when its value is empty. The image load is issued either way.
        coverImage.setVisibility(TextUtils.isEmpty(img) ? View.GONE : View.VISIBLE);
        Glide.with(this).load(img).into(coverImage);
        introTitleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        introTitleText.setText(title);
        introSubtitleText.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        introSubtitleText.setText(subTitle);
    }

    @Override
    public void updateSignBills(List<MeetingRankItemBean> list) {
        // The list goes to the adapter first. The empty tip is shown only when the adapter still
        // holds no items afterwards.
        billsAdapter.addDatas(list);
        if (billsAdapter.getItemCount() == 0) {
            billsRecycler.setItemViewCacheSize(8);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a pause before initView has bound the banner. Rotation stops while
        // the screen is hidden.
        if (null != banner) {
            banner.stopTurning();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts rotation with the same 3000 ms interval that updateBanner uses.
        if (null != banner) {
            banner.startTurning(3000L);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_receive_sign_share_new;
    }

}
