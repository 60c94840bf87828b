/*
 * Shows the study page: a header card filled from the first StudyMn item, plus banner, Zx and
 * skill image lists, each in its own RecyclerView. The three adapters are built on the presenter's
 * own lists, which the presenter refills in place, so each refresh only needs notifyDataSetChanged
 * here. Refresh runs on every onResume and on pull-down, and both the success and error callbacks
 * stop the refresh animation. Item sizes are computed once from the screen width when the adapters
 * are created. Taps route to a web page, the video player or other screens, depending on the item.
 */
package com.gallera.im.vr.studyandexam.vrstudy;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.im.vr.VrIntentUtils;
import com.gallera.im.vr.bean.EntranceInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.player.ZrVideoViewActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class VrStudyFragment extends GodFragment<VrStudyPresenter> implements View.OnClickListener, VrStudyContract.IView {
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRvBanner;
    private RecyclerView mRvZx;
    private RecyclerView mRvSkill;
    private TextView mTvStudyRecord;
    private TextView mTvStudymnTitle;
    private TextView mTvStudymnSubTitle;
    private TextView mTvStudymnDescTitle;
    private TextView mTvStudymnStart;
    private TextView mTvStudySpTitle;
    private TextView mTvStudyJiqiaoTitle;
    private BaseQuickAdapter<EntranceInfo.StudyBanner, BaseViewHolder> mStudyBannerAdapter;
    private BaseQuickAdapter<EntranceInfo.StudyZx, BaseViewHolder> mStudyZxAdapter;
    private BaseQuickAdapter<EntranceInfo.StudySkill, BaseViewHolder> mStudySkillAdapter;
    /**
     * Pixels in one dp, from DensityUtils; all margins and corner radii below are multiples of it.
     */
    private int mUnitDP;
    /**
     * Screen width in pixels, read once in initViews; every item size is derived from it.
     */
    private int mWidthPixels;

    public static VrStudyFragment newInstance() {
        Bundle args = new Bundle();
        VrStudyFragment fragment = new VrStudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VrStudyPresenter getPresenter() {
        return new VrStudyPresenter(this);
    }

    @Override
    public void initViews(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        // Must run before initAdapter, which sizes items from mWidthPixels and mUnitDP.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mUnitDP = DensityUtils.dip2px(mContext, 1.0F);
        mWidthPixels = dm.widthPixels;
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        mRvBanner = view.findViewById(R.id.rv_banner);
        mRvZx = view.findViewById(R.id.rv_zx);
        mTvStudyRecord = view.findViewById(R.id.tv_study_record);
        mTvStudymnSubTitle = view.findViewById(R.id.tv_studymn_sub_title);
        mTvStudymnTitle = view.findViewById(R.id.tv_studymn_title);
        mTvStudymnDescTitle = view.findViewById(R.id.tv_studymn_desc_title);
        mTvStudymnStart = view.findViewById(R.id.tv_studymn_start);
        mTvStudySpTitle = view.findViewById(R.id.tv_study_sp_title);
        mRvSkill = view.findViewById(R.id.rv_skill);
        mTvStudyJiqiaoTitle = view.findViewById(R.id.tv_study_jiqiao_title);
        mTvStudyRecord.setOnClickListener(this);
        ZoRefreshHeaderView headerView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        mSmartRefreshLayout.setRefreshHeader(headerView);
        // Pull-down asks the presenter to reload; the animation ends in getExamListOk or
        // getExamListError.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        mTvStudymnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrhousekeeper/ChoosePracticerActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Adapters are built last, after the screen metrics above are set. They take their lists
        // from mPresenter, so the presenter must already exist at this point.
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so the page fills without a separate
        // initial call, and returning from a detail screen fetches again.
        mPresenter.refresh();
    }

    private void initAdapter() {
        // Banner width is the screen width less 20dp, and its height is a third of that; at 1080px
        // wide and 3px per dp this gives 1080 - 60 = 1020 by 340.
        int pictureViewWidth = mWidthPixels - mUnitDP * 2 * 10;
        int pictureViewHeight = pictureViewWidth / 3;
        // Receives the presenter's banner list, which the presenter clears and refills in place
        // rather than replacing.
        mStudyBannerAdapter = new BaseQuickAdapter<EntranceInfo.StudyBanner, BaseViewHolder>(R.layout.vr_study_rv_banner_item_layout, mPresenter.getStudybanner()) {
            @Override
            protected void convert(BaseViewHolder helper, EntranceInfo.StudyBanner item) {
                PictureView picImg = helper.getView(R.id.pic_img);
                picImg.setImageUri(item.getImg()).setCornersRadius(mUnitDP * 4).display();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pictureViewWidth,
                        pictureViewHeight);
                picImg.setLayoutParams(params);
                picImg.setOnClickListener((View v) -> {
                    VdsAgent.lambdaOnClick(v);
                    // An item with an empty or null target does nothing beyond analytics;
                    // otherwise its target is passed as url to the web page route.
                    if (!TextUtils.isEmpty(item.getTarget())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getTarget());
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        // Sized so about two cards fit across: the screen width less 30dp and a 5dp gap, halved
        // with integer division. At 1080px and 3px per dp, (1080 - 90 - 15) / 2 = 487, and the
        // height 487 * 9 / 16 = 273 keeps a 16:9 frame.
        int zxPictureViewWidth = (mWidthPixels - mUnitDP * 3 * 10 - mUnitDP * 5) / 2;
        int zxPictureViewHeight = zxPictureViewWidth * 9 / 16;
        mStudyZxAdapter = new BaseQuickAdapter<EntranceInfo.StudyZx, BaseViewHolder>(R.layout.vr_study_rv_zx_item_layout, mPresenter.getStudyzx()) {
            @Override
            protected void convert(BaseViewHolder helper, EntranceInfo.StudyZx item) {
                PictureView picImg = helper.getView(R.id.pic_img);
                // Only two corners get the 4dp radius; the other two stay square.
                picImg.setImageUri(item.getImg()).setCornersRadii(mUnitDP * 4, mUnitDP * 4, 0.0F, 0.0F).display();
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(zxPictureViewWidth,
                        zxPictureViewHeight);
                picImg.setLayoutParams(params);
                helper.setText(R.id.tv_studymn_title, item.getTitle());
                helper.setText(R.id.tv_studymn_sub_title2, item.getSub_title());
                // Taps are taken on click_view, not on the image. They open the same web route as
                // banners when a target exists.
                helper.getView(R.id.click_view).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (!TextUtils.isEmpty(item.getTarget())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getTarget());
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        // Skill tiles fill a two-column grid: (1080 - 90) / 2 = 495 wide at 1080px and 3px per dp,
        // and 495 * 16 / 9 = 880 tall, a portrait 9:16 frame.
        int skillPictureViewWidth = (mWidthPixels - mUnitDP * 3 * 10) / 2;
        int skillPictureViewHeight = skillPictureViewWidth * 16 / 9;
        mStudySkillAdapter = new BaseQuickAdapter<EntranceInfo.StudySkill, BaseViewHolder>(R.layout.vr_study_rv_skill_item_layout, mPresenter.getStudyskill()) {
            @Override
            protected void convert(BaseViewHolder helper, EntranceInfo.StudySkill item) {
                PictureView picImg = helper.getView(R.id.pic_img);
                picImg.setImageUri(item.getImg()).setCornersRadius(mUnitDP * 4).display();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(skillPictureViewWidth,
                        skillPictureViewHeight);
                picImg.setLayoutParams(params);
                picImg.setOnClickListener((View v) -> {
                    VdsAgent.lambdaOnClick(v);
                    if (!TextUtils.isEmpty(item.getTarget())) {
                        // Skill items open a video screen with their target, unlike banner and Zx
                        // items, which go through the web route.
                        ZrVideoViewActivity.start(mContext, item.getTarget());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        mRvBanner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvBanner.setAdapter(mStudyBannerAdapter);
        mRvZx.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvZx.setAdapter(mStudyZxAdapter);
        mRvSkill.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvSkill.setAdapter(mStudySkillAdapter);
    }


    @Override
    public void getExamListOk(List<EntranceInfo.StudyMn> studymn) {
        // Stops both indicators first, so the spinner ends even when no StudyMn data follows.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The presenter has already refilled the three lists before calling here, so notifying
        // redraws them with the new data.
        mStudyZxAdapter.notifyDataSetChanged();
        mStudyBannerAdapter.notifyDataSetChanged();
        mStudySkillAdapter.notifyDataSetChanged();
        // With no StudyMn items, or a null first item, the header keeps whatever text it had; only
        // the first item is ever shown.
        if (studymn == null || studymn.size() <= 0) {
            return;
        }
        EntranceInfo.StudyMn studyMn = studymn.get(0);
        if (studyMn == null) {
            return;
        }
        mTvStudymnTitle.setText(studyMn.getTitle());
        mTvStudymnSubTitle.setText(studyMn.getSub_title());
        mTvStudymnDescTitle.setText(studyMn.getDescription());

    }

    @Override
    public void getExamListError() {
        // Only the spinners stop; the lists and header keep their previous content.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hos_layout_vr_study_lay;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the study record view is registered with this listener; the id check keeps any
        // other view from launching it.
        if (v.getId() == R.id.tv_study_record) {
            VrIntentUtils.startStudyRecord(mContext);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
