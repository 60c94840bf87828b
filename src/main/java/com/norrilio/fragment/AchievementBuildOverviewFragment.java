/*
 * Shows the overview screen for one building project (loupan). initViews looks up the views,
 * creates the RecyclerView adapters and wires click listeners. initDatas copies the loupanId,
 * loupanName and lableCode arguments that newInstance stored. setModel later pushes a
 * ResblockInfoModel into those views and adapters, so it only works after initViews has run. Click
 * handlers open other screens through ActivityRouter using the argument ids, and two toggles
 * switch sections: the arrow expands the latest-dynamics lists, and the portrait and more views
 * swap the first card with the score card.
 */
package com.norrilio.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.norrilio.R;
import com.norrilio.adapter.AchievementIndexProgressAdapter;
import com.norrilio.adapter.AchievementLastBuildHouseInfoAdapter;
import com.norrilio.adapter.AchievementLastBuildTopAdapter;
import com.norrilio.adapter.AchievementLastBuildTopBottomAdapter;
import com.norrilio.adapter.TopImageAdapter;
import com.norrilio.model.ResblockInfoModel;
import com.norrilio.view.TagsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Arrays;

import www.linwg.org.lib.LCardView;

/**
 * 楼盘概况fragment
 */
public class AchievementBuildOverviewFragment extends GodFragment {

    /**
     * 楼盘ID
     */
    private String loupanId;
    /**
     * 楼盘名称
     */
    private String loupanName;
    /**
     * 标签编码
     */
    private String lableCode;

    /**
    * 指数进度适配器
    */
    private AchievementIndexProgressAdapter indexProgressAdapter;

    /**
    * 概览头部数据适配器
    */
    private AchievementLastBuildTopAdapter lastBuildTopAdapter;

    /**
    * 概览头部下方数据适配器
    */
    private AchievementLastBuildTopBottomAdapter lastBuildTopBottomAdapter;

    /**
    * 楼盘评级列表适配器
    */
    private AchievementLastBuildHouseInfoAdapter houseInfoAdapter;

    /**
    * 顶部图片适配器
    */
    private TopImageAdapter topImageAdapter;
    /**
    * 小区详情按钮
    */
    private Button btnPlatform;
    /**
    * 商圈标签item
    */
    private ZOTextView tvCatesLabel;
    /**
    * 楼盘评级标签item
    */
    private ZOTextView tvRatingLabel;
    /**
    * 市场等级标签item
    */
    private ZOTextView tvAdjustLabel;
    /**
    * 是否聚焦item
    */
    private ZOTextView tvFocusLabel;
    /**
    * 业务组第一个标签
    */
    private ZOTextView tvServiceOne;
    /**
    * 业务组更多按钮
    */
    private ZOTextView tvServiceGroupMore;
    /**
    * 可收产品第一个标签
    */
    private ZOTextView tvSupportProductOne;
    /**
    * 可收产品更多按钮
    */
    private ZOTextView tvSupportProductMore;

    /**
     * Tags parsed from the service group value by splitServiceGroups; null hides both service
     * group views, and the full array backs the tags dialog.
     */
    private String[] serviceGroups;
    /**
     * Tags parsed from the support product value by splitSupportProducts, used like serviceGroups
     * but only when the project is not marked as unfocused.
     */
    private String[] supportProducts;

    /**
     * Created on the first tap of either More button and reused afterwards, so both tag lists
     * share one dialog whose title and data are replaced on each tap.
     */
    private TagsDialog tagsDialog;
    
    //=================Views====================================

    //标题
    private ConstraintLayout clTitle,clUserPortrait;
    private ConstraintLayout clTop;
    private View viewCenter;
    private ZOTextView tvTitle;
    private ImageView ivEnquiryAsk,ivOpenTopList;
    private ZOTextView tvTitleMore;
    private ZOTextView tvAllHouse;

    //模块一
    private ConstraintLayout clBg;
    private LCardView cardOne;
    private ZOTextView tvAchievement;
    private ZOTextView tvAchievementValue;
    private ZOTextView tvMore;

    //模块二
    private ConstraintLayout clBottom;
    private ZOTextView tvCityInfo;
    private ZOTextView tvNearestStation;
    private RecyclerView rvStatusTag,rvTopImage;

    //模块三
    private RecyclerView rvModelListTop;
    private RecyclerView rvModelListBottom;

    //模块四
    private LCardView cardTwo;
    private ZOTextView tvNotice;
    private ZOTextView tvNoticeValue;
    private RecyclerView rvHomeProgress;
    private ImageView ivUserPortrait;
    private Barrier barrier;

    /**
     * Stores the three values under the same keys that initDatas reads back, so a fragment built
     * here gets its project id, name and label code.
     */
    public static AchievementBuildOverviewFragment newInstance(String loupanId,String loupanName, String lableCode){
        AchievementBuildOverviewFragment achievementBuildOverviewFragment = new AchievementBuildOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("loupanId", loupanId);
        bundle.putString("loupanName", loupanName);
        bundle.putString("lableCode", lableCode);
        achievementBuildOverviewFragment.setArguments(bundle);
        return achievementBuildOverviewFragment;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        clTitle = rootView.findViewById(R.id.cl_title);
        clTop = rootView.findViewById(R.id.cl_top);
        viewCenter = rootView.findViewById(R.id.view_center);
        tvTitle = rootView.findViewById(R.id.zo_tv_title);
        ivEnquiryAsk = rootView.findViewById(R.id.iv_enquiry_ask);
        tvTitleMore = rootView.findViewById(R.id.zo_tv_more);
        tvAllHouse = rootView.findViewById(R.id.zo_tv_all_house);

        clBg = rootView.findViewById(R.id.cl_bg);
        cardOne = rootView.findViewById(R.id.cardOne);
        tvAchievement = rootView.findViewById(R.id.tv_achievement);
        tvAchievementValue = rootView.findViewById(R.id.tv_achievement_value);
        tvMore = rootView.findViewById(R.id.tv_more);

        clBottom= rootView.findViewById(R.id.cl_bottom);
        tvCityInfo= rootView.findViewById(R.id.tv_city_info);
        tvNearestStation= rootView.findViewById(R.id.tv_nearest_station);
        rvStatusTag= rootView.findViewById(R.id.rv_status_tag);
        rvTopImage= rootView.findViewById(R.id.rv_top_image);

        rvModelListTop = rootView.findViewById(R.id.rv_model_list_top);
        rvModelListBottom = rootView.findViewById(R.id.rv_model_list_bottom);

        cardTwo = rootView.findViewById(R.id.cardTwo);
        tvNotice = rootView.findViewById(R.id.tv_notice);
        tvNoticeValue = rootView.findViewById(R.id.tv_notice_value);
        rvHomeProgress = rootView.findViewById(R.id.rv_home_progress);
        ivUserPortrait= rootView.findViewById(R.id.iv_user_portrait);
        barrier = rootView.findViewById(R.id.barrier1);
        ivOpenTopList = rootView.findViewById(R.id.iv_open_top_list);

        clUserPortrait = rootView.findViewById(R.id.cl_user_portrait);

        clUserPortrait.setOnClickListener(v -> openUserPortrait(v));//用户画像

        // Loads the bold DIN font from the app assets and applies it to both numeric value fields,
        // so the achievement number and the score number use the same face.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        tvAchievementValue.setTypeface(typeface);
        tvNoticeValue.setTypeface(typeface);

        rvHomeProgress.setLayoutManager(new LinearLayoutManager(getMvpContext()));
        indexProgressAdapter = new AchievementIndexProgressAdapter(getMvpContext());
        rvHomeProgress.setAdapter(indexProgressAdapter);
        // 初始化最新楼盘动态列表
        lastBuildTopAdapter = new AchievementLastBuildTopAdapter(getMvpContext(), 0);
        rvModelListTop.setLayoutManager(new GridLayoutManager(getMvpContext(), 3));
        rvModelListTop.setAdapter(lastBuildTopAdapter);
        //初始化最新动态下面的数据
        lastBuildTopBottomAdapter = new AchievementLastBuildTopBottomAdapter(getMvpContext());
        rvModelListBottom.setLayoutManager(new LinearLayoutManager(getMvpContext()));
        rvModelListBottom.setAdapter(lastBuildTopBottomAdapter);

        // 初始化小区基本情况列表
        houseInfoAdapter = new AchievementLastBuildHouseInfoAdapter(getMvpContext());
        rvStatusTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvStatusTag.setAdapter(houseInfoAdapter);

        // The snap helper makes the horizontal image list settle on a single item after each
        // fling, giving page-by-page swiping.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvTopImage);

        // 初始化page
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The image adapter is given the default display width in pixels, read once when the views
        // are set up.
        topImageAdapter = new TopImageAdapter(wm.getDefaultDisplay().getWidth());
        rvTopImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTopImage.setAdapter(topImageAdapter);
        // bindListeners uses ivOpenTopList, ivUserPortrait and tvMore, all resolved above, so it
        // has to stay after those lookups.
        bindListeners();
        btnPlatform = rootView.findViewById(R.id.b_platform);

        btnPlatform.setOnClickListener(v -> openCommunityIntro(v));

        //标签
        tvCatesLabel = rootView.findViewById(R.id.tvCatesLabel);
        tvRatingLabel= rootView.findViewById(R.id.tvRatingLabel);
        tvAdjustLabel = rootView.findViewById(R.id.tvAdjustLabel);
        tvFocusLabel = rootView.findViewById(R.id.tvFocusLabel);
        tvServiceOne = rootView.findViewById(R.id.tvServiceOne);
        tvServiceGroupMore = rootView.findViewById(R.id.tvSupportProducts);
        tvSupportProductOne = rootView.findViewById(R.id.tvOne);
        tvSupportProductMore = rootView.findViewById(R.id.tvSupportProductsOne);
    }

    /**
     * Opens the user portrait screen for this project. loupanId is read at click time, so it holds
     * whatever initDatas set, or null if no arguments were supplied.
     */
    private void openUserPortrait(View v) {
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("loupanId", loupanId);
        ActivityRouter.open(mContext, "zaldevexCustomer://achievement/UserPortraitActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the community introduction screen, passing the project id as resblockId together with
     * the city code from UserPreferences.
     */
    private void openCommunityIntro(View v) {
        VdsAgent.lambdaOnClick(v);
        TrackManager.trackEvent("deep_blockdetail_xqxq_click");
        Bundle bundle = new Bundle();
        bundle.putString("resblockId", loupanId);
        bundle.putString("cityCode", UserPreferences.getCityCode());
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommunityIntroductionActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 是否展开最新动态list
     */
    private boolean detailExpanded = false;

    /**
     * Wires the expand arrow and the two card-swap views. While collapsed (detailExpanded false),
     * a tap shows both dynamics lists, rotates the arrow to 180 degrees and logs an open event.
     * While expanded, a tap hides both lists and resets the rotation to 0.
     */
    private void bindListeners() {
        ivOpenTopList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(detailExpanded){
                    rvModelListTop.setVisibility(View.GONE);
                    rvModelListBottom.setVisibility(View.GONE);
                    ivOpenTopList.setRotation(0);
                }else{
                    rvModelListTop.setVisibility(View.VISIBLE);
                    rvModelListBottom.setVisibility(View.VISIBLE);
                    ivOpenTopList.setRotation(180);
                    TrackManager.trackEvent("deep_blockdetail_open1_ck");
                }
                // The flag is flipped last, so the branch above acts on the state from before the
                // tap.
                detailExpanded = !detailExpanded;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivUserPortrait.setOnClickListener(v -> showDetail(v));//显示详情

        tvMore.setOnClickListener(v -> showScore(v));//显示评分
    }

    /**
     * Shows the first card container and hides the score card; showScore does the reverse, so
     * exactly one of the two is visible after either tap.
     */
    private void showDetail(View v) {
        VdsAgent.lambdaOnClick(v);
        clBg.setVisibility(View.VISIBLE);
        cardTwo.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showScore(View v) {
        VdsAgent.lambdaOnClick(v);
        TrackManager.trackEvent("deep_blockdetail_score_ck");
        clBg.setVisibility(View.GONE);
        cardTwo.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads the arguments stored by newInstance. With no arguments, the three fields stay null and
     * the click targets receive null ids.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        if(getArguments() != null){
            loupanId = getArguments().getString("loupanId");
            loupanName = getArguments().getString("loupanName");
            lableCode = getArguments().getString("lableCode");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_build_overview;
    }

    private ResblockInfoModel resblockModel;
    /**
     * A null model is ignored, leaving what was bound earlier on screen. Each non-null model
     * replaces the stored one and is rebound in full, which also replaces the click listeners set
     * in bindModel.
     */
    public void setModel(ResblockInfoModel model) {
        if (model == null)return;
        this.resblockModel = model;
        bindModel();
    }

    /**
     * Each section has its own null checks, so a model without resblock info, base data, images or
     * bottom data leaves that section as it was.
     */
    private void bindModel(){
        tvTitle.setText(resblockModel.getTitle());

        // Opens the search result screen for this project, using loupanName as the search text and
        // passing the project id and label code read from the arguments.
        tvAllHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TrackManager.trackEvent("zo_blockdetail_allhouse_ck");

                Bundle bundle = new Bundle();
                bundle.putString("cityCode", "");
                bundle.putString("searchContent", loupanName);//搜索内容
                bundle.putString("resblockId", loupanId);
                bundle.putString("lableCode", lableCode);
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/ManagemenSearchResultActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The expotential item fills both the score card and the first card with the same text and
        // value. The score progress list is refreshed only when this item is present.
        if(resblockModel.getResblockInfo() != null && resblockModel.getResblockInfo().getExpotential() != null){
            tvNotice.setText(resblockModel.getResblockInfo().getExpotential().getText());
            tvNoticeValue.setText(resblockModel.getResblockInfo().getExpotential().getValue());

            //===================模块一======================
            indexProgressAdapter.setList(resblockModel.getResblockInfo().getScores());//指数进度列表

            tvAchievement.setText(resblockModel.getResblockInfo().getExpotential().getText());
            tvAchievementValue.setText(resblockModel.getResblockInfo().getExpotential().getValue());
        }

        //==================模块二=======================
        if(resblockModel.getBaseData() != null){
            lastBuildTopAdapter.setList(resblockModel.getBaseData());//头部数据列表
        }
        if(resblockModel.getResblockInfo() != null && resblockModel.getResblockInfo().getRightInfo() != null){
            ResblockInfoModel.RightInfoBean rightInfoBean = resblockModel.getResblockInfo().getRightInfo();
            tvCityInfo.setText(rightInfoBean.getLocation());
            tvNearestStation.setText(rightInfoBean.getSubway());
            houseInfoAdapter.setList(rightInfoBean.getResblockRatings());
            //=================模块三=============
            tvCatesLabel.setText(rightInfoBean.circle.text + ":" + rightInfoBean.circle.value);//商圈标签
            // Like the business-circle label above, these labels show text, a colon, then value;
            // text "A" with value "B" shows "A:B". The focus label shows its value alone.
            tvRatingLabel.setText(rightInfoBean.resblockRating.text + ":" + rightInfoBean.resblockRating.value);//楼盘评级标签
            tvAdjustLabel.setText(rightInfoBean.marketLevel.text + ":" + rightInfoBean.marketLevel.value);//市场等级标签
            tvFocusLabel.setText(rightInfoBean.isFocus.value);//是否聚焦标签

            // splitServiceGroups must run first, because the branch below reads the serviceGroups
            // field that it sets.
            splitServiceGroups(rightInfoBean);//分割业务组
            if(serviceGroups == null){
                tvServiceOne.setVisibility(View.GONE);
                tvServiceGroupMore.setVisibility(View.GONE);
            }else{
                tvServiceOne.setText(serviceGroups[0]);//业务组第一个标签
                // With a single tag there is nothing more to list, so More is hidden and the lone
                // tag gets the white background. For example, "A B" gives two tags: "A" is shown
                // and More opens the dialog with both.
                if(serviceGroups.length == 1){
                    tvServiceGroupMore.setVisibility(View.GONE);
                    tvServiceOne.setBackgroundResource(R.drawable.achievement_bg_white13);
                }
                tvServiceGroupMore.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if(tagsDialog ==null){
                            tagsDialog = new TagsDialog(mContext);
                        }
                        // show is called before setTitle and setData, so the dialog is already
                        // visible when its content is filled in.
                        tagsDialog.show();
                        tagsDialog.setTitle("业务组");
                        tagsDialog.setData(Arrays.asList(serviceGroups));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // Only a focus value equal to the literal 非聚焦 hides both product views without parsing
            // products; any other value, including null, goes on to parse them.
            if("非聚焦".equals(rightInfoBean.isFocus.value)){
                tvSupportProductOne.setVisibility(View.GONE);
                tvSupportProductMore.setVisibility(View.GONE);
            }else{
                splitSupportProducts(rightInfoBean);//分割可收产品版本
                if(supportProducts == null){
                    tvSupportProductOne.setVisibility(View.GONE);
                    tvSupportProductMore.setVisibility(View.GONE);
                }else{
                    // Same single-tag handling as the service groups: one tag hides More and
                    // switches the lone tag to the white background.
                    if(supportProducts.length == 1){
                        tvSupportProductMore.setVisibility(View.GONE);
                        tvSupportProductOne.setBackgroundResource(R.drawable.achievement_bg_white13);
                    }
                    tvSupportProductOne.setText(supportProducts[0]);//可收产品版本第一个标签
                    tvSupportProductMore.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if(tagsDialog ==null){
                                tagsDialog = new TagsDialog(mContext);
                            }
                            tagsDialog.show();
                            tagsDialog.setData(Arrays.asList(supportProducts));
                            tagsDialog.setTitle("可收产品版本");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }

        //图片列表
        if(resblockModel.getImageUrl() != null && resblockModel.getImageUrl().size() > 0){
            // Images are replaced only for a non-empty list; a null or empty list keeps the images
            // shown before.
            topImageAdapter.setList(resblockModel.getImageUrl());
        }
        //最新楼盘动态列表
        if(resblockModel.getBottomData() != null)
            lastBuildTopBottomAdapter.setList(resblockModel.getBottomData());//设置最新楼盘动态下部分
    }

    /**
     * Splits on single spaces: "A B C" gives ["A","B","C"], and a value with no space gives a
     * one-element array. When serviceGroupName is present, its value must be non-null. If
     * serviceGroupName is null, the field is set to null.
     */
    private void splitServiceGroups(ResblockInfoModel.RightInfoBean rightInfoBean){
        if(rightInfoBean.serviceGroupName == null){
            serviceGroups = null;
            return;
        }
        // The contains check only chooses between splitting and wrapping. For example, "A B C"
        // splits into three tags and "A" becomes one.
        if (rightInfoBean.serviceGroupName.value.contains(" ")){
            serviceGroups = rightInfoBean.serviceGroupName.value.split(" ");
        }else{
            serviceGroups = new String[]{rightInfoBean.serviceGroupName.value};
        }
    }

    /**
     * Parses supportProductName the same way as splitServiceGroups. On a null name it returns
     * without assigning, so supportProducts keeps the array from an earlier bind, or null if there
     * was none.
     */
    private void splitSupportProducts(ResblockInfoModel.RightInfoBean rightInfoBean){
        if(rightInfoBean.supportProductName == null) return;
        if (rightInfoBean.supportProductName.value.contains(" ")){
            supportProducts = rightInfoBean.supportProductName.value.split(" ");
        }else{
            supportProducts = new String[]{rightInfoBean.supportProductName.value};
        }
    }
}
