/*
 * Runs one notice step of a meeting as an image pager whose bottom buttons follow the page shown.
 * A NoticeV2Presenter loads the title and the picture URLs, then calls back setTitle, initCommon,
 * setPicList and setNextTime. setPicList builds the banner and rewires the two bottom buttons. The
 * page listener and the four click handlers share currentPage and isLastStep to choose between
 * paging buttons and the final step buttons. A countdown from setNextTime ends by enabling the
 * step buttons, but only once the last step has been reached.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.banner.ConvenientOptiBanner;
import com.gallera.housekeepermeeting.ui.banner.GlideBannerItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingNoticeExpress2Activity extends MeetingBase2Activity implements NoticeV2Contract.NoticeV2View{
    private ConvenientOptiBanner bannerView;
    /**
     * 是否是最后一步
     */
    private boolean isLastStep = false;
    /**
     * 当前页面
     */
    private int currentPage = 0;

    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected NoticeV2Contract.NoticeV2Actions createPresenter() {
        return new NoticeV2Presenter(this);
    }

    @Override
    protected void initData() {
        ((NoticeV2Contract.NoticeV2Actions) mPresenter).getTitleName();
        ((NoticeV2Contract.NoticeV2Actions) mPresenter).getData();
        TrackManager.trackEvent("meeting_pv_step", generateTrackParam());
    }

    @Override
    protected void initView() {
        bannerView = findViewById(R.id.banner_view);

        String title = getIntent().getStringExtra("title");

        initTimeTips();

        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this, title);
        /*
            埋点
         */
        try {
            JSONObject object = new JSONObject();
            object.put("participants_type", getIntent().getStringExtra("meetingRole"));

            // The scene code stored in preferences picks the event name. Any value other than the
            // two checked here sends no event, and an absent key reads as "".
            if("morning_chufang".equals(PreferenceHelper.getString(MeetingNoticeExpress2Activity.this, "meeting_sceneCode", ""))) {
                TrackManager.trackEvent("meetingmassage", object);
            }else if ("morning_shoufang".equals(PreferenceHelper.getString(MeetingNoticeExpress2Activity.this, "meeting_sceneCode", ""))){
                TrackManager.trackEvent("smeetingmassage", object);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both branches pass the same flag to setClick, which is true only for the "host" role. A
        // complete step differs only in marking isLastStep first.
        if("complete".equals(mStepStatus)){
            isLastStep = true;
            setClick("host".equals(getIntent().getStringExtra("meetingRole")));
        }else {
            setClick("host".equals(getIntent().getStringExtra("meetingRole")));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setNextTime(int time, boolean isStop, boolean isEnable) {
        if(isStop){
            if (isLastStep) {
                setClick(true);
            }
        }else {
            setNoticeTimer(time * 1000);
        }
    }

    @Override
    public void setPicList(List<String> urls) {
        // A null or empty list skips the banner and shows the final step buttons at once.
        if(urls!=null && !urls.isEmpty()) {
            List<HeartbeatBannerBean.RotationPicBean> banners = new ArrayList<>();
            for (String url : urls) {
                HeartbeatBannerBean.RotationPicBean bannerBean = new HeartbeatBannerBean.RotationPicBean();
                bannerBean.img = url;
                banners.add(bannerBean);
            }
            // The page indicator and looping are enabled only when there are two or more pictures.
            // A single picture therefore neither shows dots nor wraps around.
            bannerView.setPages(GlideBannerItem::new, banners)
                    .setPageIndicator(new int[]{R.drawable.indicator_selected, R.drawable.indicator_normal})
                    .setPointViewVisible(urls.size() > 1);

            bannerView.setCanLoop(urls.size() > 1);

            // 添加单页时的特殊处理
            if (urls.size() == 1) {
                showFinalStepButtons();
            } else if (!isLastStep) {
                getTvBottomOneButton().setVisibility(View.GONE);
                getTvBottomTwoButton().setText("下一页");
                getTvBottomTwoButton().setOnClickListener(this::onNextPageClick);
            }

            bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    // Reaching the last index (size - 1) shows the step buttons and sets
                    // isLastStep. From then on every page keeps them. For example, with 3
                    // pictures, page 2 switches the buttons and swiping back to page 0 keeps them.
                    if(urls.size() > 1) {
                        if (position == urls.size() - 1) {
                            showFinalStepButtons();
                        } else {
                            if (isLastStep) {
                                showFinalStepButtons();
                            } else {
                                if (position == 0) {
                                    getTvBottomOneButton().setVisibility(View.GONE);
                                    getTvBottomTwoButton().setText("下一页");
                                    getTvBottomTwoButton().setOnClickListener(MeetingNoticeExpress2Activity.this::goToNextPage);
                                } else {
                                    getTvBottomOneButton().setVisibility(View.VISIBLE);
                                    getTvBottomOneButton().setText("上一页");
                                    getTvBottomOneButton().setOnClickListener(MeetingNoticeExpress2Activity.this::goToPreviousPage);

                                    getTvBottomTwoButton().setText("下一页");
                                    getTvBottomTwoButton().setOnClickListener(MeetingNoticeExpress2Activity.this::goToNextPageFromLast);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }else {
            showFinalStepButtons();
        }
    }

    private void goToNextPage(View view) {
        VdsAgent.lambdaOnClick(view);
        // Pre-increment moves the pager one page on. For example, from page 1 currentPage becomes
        // 2, setCurrentItem(2) runs, and onPageSelected(2) confirms it. The VdsAgent and
        // SensorsDataAutoTrackHelper calls around each handler report the click to the tracking
        // libraries.
        bannerView.getViewPager().setCurrentItem(++currentPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void goToPreviousPage(View view) {
        VdsAgent.lambdaOnClick(view);
        // Pre-decrement moves back one page. This handler is wired only on pages after the first,
        // so currentPage stays at zero or above.
        bannerView.getViewPager().setCurrentItem(--currentPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void goToNextPageFromLast(View view) {
        VdsAgent.lambdaOnClick(view);
        bannerView.getViewPager().setCurrentItem(++currentPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onNextPageClick(View view) {
        VdsAgent.lambdaOnClick(view);
        bannerView.getViewPager().setCurrentItem(++currentPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showFinalStepButtons() {
        // Setting the flag first makes later onPageSelected calls keep these buttons instead of
        // restoring the paging buttons.
        isLastStep = true;
        getTvBottomOneButton().setVisibility(View.VISIBLE);
        getTvBottomOneButton().setText("上一环节");
        getTvBottomTwoButton().setText("下一环节");
        setClick(true);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String title) {
        setMiddleTitle(title,R.drawable.title_notice);
    }

    @Override
    public void initCommon(String itemsCode, String sceneGroupCode, String stepStatus) {
        // The codes are handed to the base class before the window is positioned, which uses no
        // argument here.
        initParams(itemsCode, sceneGroupCode, stepStatus);
        setWindowsPosition();
    }

    public void setPresenter(NoticeV2Contract.NoticeV2Actions presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is finishing, so callbacks can tell the view is going
        // away.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_notice_express2_layout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
