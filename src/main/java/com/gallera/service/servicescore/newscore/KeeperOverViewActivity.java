/*
 * Shows one keeper's service-score overview: a top tip banner, either a scored panel or a
 * countdown panel for keepers not yet evaluated, a grid of index scores, a list of recent items,
 * and a booth section that holds either error entries or village cards. initViews binds every
 * view, resolves the keeper id from the launching intent or else from the signed-in account, and
 * wires the click and scroll listeners; initDatas then passes that id to the presenter. The
 * presenter answers through setOverViewDetail, which fills each section in turn and restyles the
 * page from keeperChangeType last. That field and popTip are written only by that callback, so
 * until data arrives the app-bar scroll listener and the pop-tip icon work from their empty
 * defaults.
 */
package com.gallera.service.servicescore.newscore;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.service.adapter.ExceptionMsgAdapter;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.service.popup.ErrorInfoDialog;
import com.gallera.service.servicescore.model.DialogChooseChannelBean;
import com.gallera.service.servicescore.model.OverViewDetailModel;
import com.gallera.service.servicescore.widget.ChannelChooseDialog;
import com.gallera.service.servicescore.widget.SemicircleProgress;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * View side of the overview contract: getPresenter builds an OverViewPresenter that holds this
 * activity, and the presenter delivers its result back through setOverViewDetail.
 */
public class KeeperOverViewActivity extends GodActivity<OverViewPresenter> implements OverViewContract.OverViewContractView {

    //管家ID
    private String keeperId;

    //管家概览字段
    String keeperChangeType;

    //指标说明
    private String popTip;

    /**
     * Bold DIN face loaded once in initViews and applied to the score value, the remaining days,
     * the index values and the recent-item numbers; the list adapters read this field when they
     * bind rows, so it must be set before any list is filled.
     */
    private Typeface dinTypeface;

    /**
     * Every view field below is bound once in initViews; the show and style methods use them
     * without null checks, so none of them may run before initViews has finished.
     */
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RelativeLayout tipLayout;
    private TextView tvLearnMore;
    private RelativeLayout evaluationLayout;
    private SemicircleProgress scoreProgress;
    private TextView tvScoreLabel;
    private ConstraintLayout scoreLayout;
    private TextView tvScoreValue;
    private TextView tvScoreDesc;
    private RelativeLayout contrastLayout;
    private TextView tvContrastTitle;
    private ImageView ivPopTip;
    private TextView tvContrastDesc;
    private ImageView ivProgressFlag;
    private LinearLayout unEvaluationLayout;
    private TextView tvUnEvaluationTitle;
    private LinearLayout remainDaysLayout;
    private TextView tvRemainDays;
    private TextView tvUnEvaluationTip;
    private RecyclerView rvIndexItems;
    private TextView tvChangeMainTitle;
    private TextView tvChangeSubTitle;
    private TextView tvChangeContent;
    private TextView tvChangeRemark;
    private TextView tvIndexTip;
    private Toolbar toolbar;
    private RelativeLayout titleLayout;
    private ImageView ivBack;
    private TextView tvUnscramble;
    private TextView tvRecentMainTitle;
    private TextView tvRecentSubTitle;
    private TextView tvRecentIndexTip;
    private ConstraintLayout changeShowLayout;
    private RecyclerView rvRecentItems;
    private ConstraintLayout boothLayout;
    private TextView tvBoothMainTitle;
    private TextView tvBoothSubTitle;
    private TextView tvBoothExceptionMsg;
    private LinearLayout voListLayout;
    private TextView tvLeftTab;
    private TextView tvRightTab;
    private RecyclerView rvVoList;
    private RelativeLayout voTitleLayout;
    private View dividerView;
    private ImageView ivChangeTag;
    private ImageView ivChangeDecoration;
    private View bottomView;
    private RelativeLayout boothTipLayout;
    private TextView tvBoothTipContent;
    private TextView tvBoothTipLink;
    //布点异常列表
    private RecyclerView rvBoothError;
    /**
     * Created in initErrorList before any data arrives; setErrorList later swaps its rows, and its
     * click handler reads the tapped row back from this adapter's own data.
     */
    private ExceptionMsgAdapter errorAdapter;

    private NestedScrollView scrollView;


    @Override
    public void initViews() {
        super.initViews();
        // createFromAsset throws if the font file is missing from assets, so the file name must
        // match an asset packaged with the app.
        dinTypeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        //获取传递的参数，找不都使用
        keeperId = getIntent().getStringExtra("keeperId");
        // When the intent carries no usable id, the signed-in account is used instead, so opening
        // the screen without extras shows the user's own overview.
        if (HousekeeperUtils.isEmpty(keeperId)) {
            //先使用自己的，看没有没返回
            keeperId = UserPreferences.getUser_account();
        }
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout_2);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.app_bar);
        tipLayout = (RelativeLayout) findViewById(R.id.tip_layout_5);
        //vp tip
        boothTipLayout = (RelativeLayout) findViewById(R.id.booth_tip_layout);
        tvBoothTipContent = (TextView) findViewById(R.id.tv_booth_tip_content);
        tvBoothTipLink = (TextView) findViewById(R.id.tv_booth_tip_link);

        tvLearnMore = (TextView) findViewById(R.id.tv_learn_more);
        evaluationLayout = (RelativeLayout) findViewById(R.id.evaluation_layout_2);
        scoreProgress = (SemicircleProgress) findViewById(R.id.score_progress);
        tvScoreLabel = (TextView) findViewById(R.id.tv_score_label);
        scoreLayout = (ConstraintLayout) findViewById(R.id.score_layout);
        tvScoreValue = (TextView) findViewById(R.id.tv_score_value);
        // The DIN face is set here once, because these two views sit outside the recycled lists
        // and keep their face across loads.
        tvScoreValue.setTypeface(dinTypeface);
        tvScoreDesc = (TextView) findViewById(R.id.tv_unit);
        contrastLayout = (RelativeLayout) findViewById(R.id.contrast_layout);
        tvContrastTitle = (TextView) findViewById(R.id.tv_tips_2);
        ivPopTip = (ImageView) findViewById(R.id.iv_pop_tip);
        tvContrastDesc = (TextView) findViewById(R.id.tv_contrast_desc);
        ivProgressFlag = (ImageView) findViewById(R.id.iv_progress_flag);
        unEvaluationLayout = (LinearLayout) findViewById(R.id.un_evaluation_layout);
        tvUnEvaluationTitle = (TextView) findViewById(R.id.tv_un_evaluation_title);
        remainDaysLayout = (LinearLayout) findViewById(R.id.remain_days_layout);
        tvRemainDays = (TextView) findViewById(R.id.tv_remain_days);
        tvRemainDays.setTypeface(dinTypeface);
        tvUnEvaluationTip = (TextView) findViewById(R.id.tv_un_evaluation_tip);
        rvIndexItems = (RecyclerView) findViewById(R.id.rv_index_items);
        tvChangeMainTitle = (TextView) findViewById(R.id.tv_change_main_title);
        tvChangeSubTitle = (TextView) findViewById(R.id.tv_change_sub_title);
        tvChangeContent = (TextView) findViewById(R.id.tv_change_content);
        tvChangeRemark = (TextView) findViewById(R.id.tv_change_remark);
        tvIndexTip = (TextView) findViewById(R.id.tv_index_tip);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        ivBack = (ImageView) findViewById(R.id.iv_back_2);
        tvUnscramble = (TextView) findViewById(R.id.tv_unscramble);
        tvRecentMainTitle = (TextView) findViewById(R.id.tv_recent_main_title);
        tvRecentSubTitle = (TextView) findViewById(R.id.tv_recent_sub_title);
        tvRecentIndexTip = (TextView) findViewById(R.id.tv_recent_index_tip);
        rvRecentItems = (RecyclerView) findViewById(R.id.rv_recent_items);
        boothLayout = (ConstraintLayout) findViewById(R.id.booth_layout);
        tvBoothMainTitle = (TextView) findViewById(R.id.tv_booth_main_title);
        tvBoothSubTitle = (TextView) findViewById(R.id.tv_booth_sub_title);
        tvBoothExceptionMsg = (TextView) findViewById(R.id.tv_booth_exception_msg);

        rvBoothError = (RecyclerView) findViewById(R.id.rv_booth_error);
        voListLayout = (LinearLayout) findViewById(R.id.vo_list_layout);
        tvLeftTab = (TextView) findViewById(R.id.tv_left_tab);
        tvRightTab = (TextView) findViewById(R.id.tv_right_tab);
        rvVoList = (RecyclerView) findViewById(R.id.rv_vo_list);
        voTitleLayout = (RelativeLayout) findViewById(R.id.vo_title_layout);

        dividerView = findViewById(R.id.divider_view_7);
        changeShowLayout = (ConstraintLayout) findViewById(R.id.change_show_layout);
        ivChangeTag = (ImageView) findViewById(R.id.iv_change_tag);
        ivChangeDecoration = (ImageView) findViewById(R.id.iv_change_decoration);

        bottomView = findViewById(R.id.bottom_view);

        scrollView = (NestedScrollView) findViewById(R.id.scroll_view_6);

        //点击事件
        ivBack.setOnClickListener(this::onBackClick);
        // Passes keeperId at click time, so it is the id resolved in initViews, whether it came
        // from the intent or from the account.
        tvUnscramble.setOnClickListener(this::onUnscrambleClick);
        // Runs on every change of the app bar's offset while scrolling and re-applies the toolbar
        // colour and the status-bar style each time.
        appBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        ivPopTip.setOnClickListener(this::onPopTipClick);
        // Must run here, before any data callback, because setErrorList uses errorAdapter without
        // a null check.
        initErrorList();
    }

    /**
     * Closes the screen; the agent call before and the tracking call after only report the click
     * and do not change the navigation.
     */
    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the score breakdown screen for the same keeper whose overview is shown here, passing
     * the id under the same "keeperId" extra this screen reads.
     */
    private void onUnscrambleClick(View v) {
        VdsAgent.lambdaOnClick(v);
        Intent intent = new Intent(this, ScoreUnscrambleActivity.class);
        intent.putExtra("keeperId", keeperId);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses. It is converted to dp so the threshold is independent of screen density. Within
     * 125 dp of fully expanded, the toolbar stays transparent over the app-bar background and the
     * status bar gets one of two tints. Past that point, both the toolbar and the status bar turn
     * white. Example at density 3: an offset of -300 px is -100 dp and keeps the tinted branch,
     * while -450 px is -150 dp and takes the white branch.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int dip = DensityUtils.px2dip(this, verticalOffset);
        if (dip >= -125) {
            StatusBarUtil.setDarkMode(this);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            // Same three change types that updateStatusStyle uses to pick the app-bar background,
            // so the status bar tint matches the background beneath it; change both lists
            // together. Before any data arrives keeperChangeType is null and the else tint
            // applies.
            if ("SPECIAL".equals(keeperChangeType) || "NEW_UNEVALUATION".equals(keeperChangeType) || "NEW_INEVALUATION".equals(keeperChangeType)) {//特殊人员相关样式显示
                StatusBarUtil.setColor(KeeperOverViewActivity.this, Color.parseColor("#DBE6FF"), 0);
            } else {//普通人员状态栏都是浅橘色
                StatusBarUtil.setColor(KeeperOverViewActivity.this, Color.parseColor("#FFEDDB"), 0);
            }
        } else {
            StatusBarUtil.setLightMode(this);
            toolbar.setBackgroundColor(Color.WHITE);
            StatusBarUtil.setColor(KeeperOverViewActivity.this, Color.WHITE, 0);
        }
    }

    /**
     * Opens the indicator explanation only after showEvaluation has stored a non-empty popTip;
     * before data arrives, or when the score carries no tip, a tap only reports the click.
     */
    private void onPopTipClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (!HousekeeperUtils.isEmpty(popTip)) {
            showPopTipDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Error rows are laid out in a vertical list. Only rows whose buttonType is 1 react to a tap,
     * opening an ErrorInfoDialog with that row's buttonPop; taps on rows of any other type do
     * nothing.
     */
    private void initErrorList() {
        rvBoothError.setLayoutManager(new LinearLayoutManager(this));
        errorAdapter = new ExceptionMsgAdapter(R.layout.keeper_over_view_activity_layout_4);
        rvBoothError.setAdapter(errorAdapter);
        errorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current rows, which setErrorList replaced with
                // the latest booth error list.
                OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean itemData = errorAdapter.getData().get(position);
                int itemBt = itemData.getButtonType();
                OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean.ButtonPopBean buttonPopDto = itemData.getButtonPop();

                if (itemBt == 1) {
                    //操作指引
                    showErrorInfo(buttonPopDto);
                }

            }
        });
    }

    /**
     * The row's popup data is handed to the dialog as is, including when the row carries none.
     */
    private void showErrorInfo(OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean.ButtonPopBean buttonPopDto) {
        ErrorInfoDialog errorInfoDialog = new ErrorInfoDialog(mContext,buttonPopDto);
        errorInfoDialog.show();
    }


    /**
     * Static so it can be passed as a method reference to the dialog builder; confirming the
     * explanation triggers no further action on this screen.
     */
    private static void onPopupConfirm(View view, boolean b) {
        //do nothing
    }

    /**
     * The cancel button is hidden, so confirm is the only action; the content is popTip as it
     * stands at the moment of the tap.
     */
    private void showPopTipDialog() {
        CommonEditDialog.newBuilder(this)
                .setTitle("指标说明 ")
                .setContent(popTip)
                .hiddenCancelButton(true)
                .setConfirmText("我知道了")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener(KeeperOverViewActivity::onPopupConfirm)
                .build()
                .show();
    }

    //加载管家概览
    @Override
    public void initDatas() {
        // Sends the id resolved in initViews, so initViews must have run first; the presenter's
        // answer arrives in setOverViewDetail.
        mPresenter.getOverViewDetail(keeperId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.keeper_over_view_activity;
    }

    @Override
    public OverViewPresenter getPresenter() {
        return new OverViewPresenter(this);
    }

    /**
     * A null model returns at once and leaves every section as it was. Otherwise the tip banner is
     * filled first, then the overview, recent and booth sections, and updateStatusStyle runs last
     * so that it sees the change type of this load.
     */
    @Override
    public void setOverViewDetail(OverViewDetailModel model) {
        if (model == null) {
            return;
        }
        //布点相关提示
        showBoothTip(model);

        // Stored before the overview branch because that branch reads it. It is overwritten even
        // with null, and a null type makes updateStatusStyle return early, leaving the styles of
        // the previous load in place.
        keeperChangeType = model.getKeeperChangeType();

        //显示概览信息
        if (model.getOverView() != null) {
            // NEW_UNEVALUATION shows the countdown panel; every other type, including null, goes
            // to the scored panel. For example, "PROGRESSIVE" takes the scored panel and
            // "NEW_INEVALUATION" also does.
            if ("NEW_UNEVALUATION".equals(keeperChangeType)) {
                showUnEvaluated(model.getOverView().getUnEvaluationInfo());
            } else {
                showEvaluation(model.getOverView().getEvaluationInfo());
            }
            // The index tip is only updated when an overview is present; without one it keeps
            // whatever it showed before.
            showIndexTip(model.getOverView().getIndexTip());
        }
        //显示近期表现
        showRecentShow(model.getRecentShow());
        //显示自如屋布点
        showBooth(model.getZaldevexBooth());
        //根据返回的changeType更新页面背景、进度环颜色等样式
        updateStatusStyle();
    }

    /**
     * PROGRESSIVE and REDUCE each give the progress ring one colour at both ends, set a matching
     * card background, and show a tag and a decoration image. NEW_INEVALUATION and every other
     * type hide both images. Afterwards, SPECIAL, NEW_UNEVALUATION and NEW_INEVALUATION get the
     * special app-bar background and all other types get the ordinary one.
     */
    private void updateStatusStyle() {
        // An empty type returns before anything is restyled, so neither the ring, the change card
        // nor the app bar is touched.
        if (HousekeeperUtils.isEmpty(keeperChangeType)) {
            return;
        }
        switch (keeperChangeType) {
            case "PROGRESSIVE":
                //进步
                scoreProgress.setpStartColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color_3));
                scoreProgress.setpEndColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color_3));
                changeShowLayout.setBackgroundResource(R.drawable.keeper_over_view_activity_drawable_3);
                ivChangeTag.setVisibility(View.VISIBLE);
                ivChangeTag.setImageResource(R.drawable.keeper_over_view_activity_drawable_9);
                ivChangeDecoration.setVisibility(View.VISIBLE);
                ivChangeDecoration.setImageResource(R.drawable.keeper_over_view_activity_drawable_6);
                break;
            case "REDUCE":
                //退步
                scoreProgress.setpStartColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color_2));
                scoreProgress.setpEndColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color_2));
                changeShowLayout.setBackgroundResource(R.drawable.keeper_over_view_activity_drawable_2);
                ivChangeTag.setImageResource(R.drawable.keeper_over_view_activity_drawable_10);
                ivChangeTag.setVisibility(View.VISIBLE);
                ivChangeDecoration.setVisibility(View.VISIBLE);
                ivChangeDecoration.setImageResource(R.drawable.keeper_over_view_activity_drawable_7);
                break;
            case "NEW_INEVALUATION":
                //参评新管家
                ivChangeTag.setVisibility(View.GONE);
                ivChangeDecoration.setVisibility(View.GONE);
                scoreProgress.setpStartColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color));
                scoreProgress.setpEndColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color));
                changeShowLayout.setBackgroundResource(R.drawable.keeper_over_view_activity_drawable);
                break;
            //其他变化类型使用默认样式
            default:
                // The default case also covers SPECIAL and NEW_UNEVALUATION: the ring takes the
                // same colour as PROGRESSIVE, but no tag or decoration image is shown.
                ivChangeTag.setVisibility(View.GONE);
                scoreProgress.setpStartColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color_3));
                scoreProgress.setpEndColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color_3));
                changeShowLayout.setBackgroundResource(R.drawable.keeper_over_view_activity_drawable);
                ivChangeDecoration.setVisibility(View.GONE);
                break;
        }
        //vp状态栏背景
        if ("SPECIAL".equals(keeperChangeType) || "NEW_UNEVALUATION".equals(keeperChangeType) || "NEW_INEVALUATION".equals(keeperChangeType)) {//特殊人员相关样式显示
            // Keep this type list in step with the one in onAppBarOffsetChanged, which picks the
            // status bar tint for the expanded state.
            appBarLayout.setBackgroundResource(R.drawable.keeper_over_view_activity_drawable_4);
        } else {//普通人员状态栏都是浅橘色
            appBarLayout.setBackgroundResource(R.drawable.keeper_over_view_activity_drawable_8);
        }
    }

    /**
     * Shows the countdown panel and hides both the scored panel and the change card. With null
     * info the panel still appears, keeping whatever text it held before.
     */
    private void showUnEvaluated(OverViewDetailModel.OverViewBean.UnEvaluationInfoBean unEvaluationInfo) {
        unEvaluationLayout.setVisibility(View.VISIBLE);
        evaluationLayout.setVisibility(View.GONE);
        changeShowLayout.setVisibility(View.GONE);
        if (unEvaluationInfo != null) {
            tvRemainDays.setText(unEvaluationInfo.getRemainDays());
            tvUnEvaluationTip.setText(unEvaluationInfo.getUnEvaluationTip());
        }
    }

    /**
     * Null info returns before any visibility is toggled, so whichever panel was visible before
     * stays on screen. Otherwise the score, the change card and the index grid are each filled
     * only when their part of the info is present.
     */
    private void showEvaluation(final OverViewDetailModel.OverViewBean.EvaluationInfoBean evaluationInfo) {
        if (evaluationInfo == null) {
            return;
        }
        evaluationLayout.setVisibility(View.VISIBLE);
        unEvaluationLayout.setVisibility(View.GONE);
        //得分信息
        if (evaluationInfo.getScoreInfo() != null) {
            OverViewDetailModel.OverViewBean.EvaluationInfoBean.ScoreInfoBean scoreInfo = evaluationInfo.getScoreInfo();
            // Integer percentage of the total, multiplied before dividing so the result does not
            // truncate to 0. For example, a score of 43 out of 60 gives 4300 / 60 = 71, with the
            // fraction dropped.
            int progress = scoreInfo.getScoreValue() * 100 / scoreInfo.getTotalScore();
            scoreProgress.setProgress(progress);
            tvScoreValue.setText(String.valueOf(scoreInfo.getScoreValue()));
            // Read later by onPopTipClick; replaced on every scored load, so a score without a tip
            // also clears the previous one.
            popTip = scoreInfo.getPopTip();

            tvContrastDesc.setText(scoreInfo.getContrastDesc());
            // "1" marks an improvement and "-1" a decline; any other flag, including null, counts
            // as unchanged, which hides the arrow and uses the neutral text colour.
            if ("1".equals(scoreInfo.getProgressFlag())) {//进步
                ivProgressFlag.setVisibility(View.VISIBLE);
                ivProgressFlag.setImageResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_7);
                tvContrastDesc.setTextColor(ContextCompat.getColor(mContext, R.color.keeper_over_view_activity_color_4));
            } else if ("-1".equals(scoreInfo.getProgressFlag())) {//退步
                ivProgressFlag.setVisibility(View.VISIBLE);
                tvContrastDesc.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_2));
                ivProgressFlag.setImageResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_5);
            } else {//持平
                ivProgressFlag.setVisibility(View.GONE);
                ivProgressFlag.setImageResource(R.drawable.keeper_over_view_activity_drawable_5);
                tvContrastDesc.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
            }
        }

        //变化展示信息
        if (evaluationInfo.getChangeShow() != null) {
            // The card is shown only when change data exists. An empty sub-title or remark
            // collapses its view, while empty content is set to "" so that text from an earlier
            // load does not remain.
            changeShowLayout.setVisibility(View.VISIBLE);
            OverViewDetailModel.OverViewBean.EvaluationInfoBean.ChangeShowBean changeShow = evaluationInfo.getChangeShow();
            tvChangeMainTitle.setText(changeShow.getMainTitle());
            if (!HousekeeperUtils.isEmpty(changeShow.getSubTitle())) {
                tvChangeSubTitle.setText(changeShow.getSubTitle());
                tvChangeSubTitle.setVisibility(View.VISIBLE);
            }
            else {
                tvChangeSubTitle.setVisibility(View.GONE);
            }

            if (!HousekeeperUtils.isEmpty(changeShow.getContent())) {
                tvChangeContent.setText(changeShow.getContent());
            }
            else {
                tvChangeContent.setText("");
            }

            if (!HousekeeperUtils.isEmpty(changeShow.getRemark())) {
                tvChangeRemark.setText(changeShow.getRemark());
                tvChangeRemark.setVisibility(View.VISIBLE);
            }
            else {
                tvChangeRemark.setVisibility(View.GONE);
            }
        }
        else {
            changeShowLayout.setVisibility(View.GONE);
        }

        //各项指标
        if (evaluationInfo.getIndexItems() != null) {
            // Three-column grid. A new adapter is built over the model's list on each load, so no
            // row state carries over between loads.
            rvIndexItems.setVisibility(View.VISIBLE);
            rvIndexItems.setLayoutManager(new GridLayoutManager(this.mContext, 3));
            final BaseQuickAdapter adapter = new BaseQuickAdapter<OverViewDetailModel.OverViewBean.EvaluationInfoBean.IndexItemsBean, BaseViewHolder>(R.layout.keeper_over_view_activity_layout, evaluationInfo.getIndexItems()) {
                @Override
                protected void convert(BaseViewHolder helper, OverViewDetailModel.OverViewBean.EvaluationInfoBean.IndexItemsBean item) {
                    OverViewDetailModel.OverViewBean.EvaluationInfoBean.IndexItemsBean indexItemsBean = item;
                    helper.setText(R.id.keeper_over_view_activity_id_9, indexItemsBean.getIndexName());
                    helper.setText(R.id.keeper_over_view_activity_id_10, indexItemsBean.getIndexValue());
                    TextView t = (TextView) helper.getView(R.id.keeper_over_view_activity_id_10);
                 // Values containing "未参评" or "--" are drawn at 12 sp and all other values at 20
                 // sp; both end up in the DIN face.
                 if (indexItemsBean.getIndexValue().contains("未参评") || indexItemsBean.getIndexValue().contains("--")) {
                        t.setTextSize(12);
                    } else {
                        t.setTextSize(20);
                        t.setTypeface(dinTypeface);
                    }
                    t.setTypeface(dinTypeface);

                    // ScoreLevelHelper turns the item's score level into the label text; the
                    // mapping lives there.
                    helper.setText(R.id.keeper_over_view_activity_id_5, ScoreLevelHelper.getLevelString(indexItemsBean.getScoreLevel()));
                }
            };
            rvIndexItems.setAdapter(adapter);
        }
    }

    private void showIndexTip(String indexTip) {
        // Shows the tip only when it is non-empty; otherwise the view is removed from the layout,
        // so no blank line is left.
        if (!HousekeeperUtils.isEmpty(indexTip)) {
            tvIndexTip.setText(indexTip);
            tvIndexTip.setVisibility(View.VISIBLE);
        }
        else {
            tvIndexTip.setVisibility(View.GONE);
        }
    }

    /**
     * A null section returns without touching its views, so the titles and list keep their
     * previous content.
     */
    private void showRecentShow(OverViewDetailModel.RecentShowBean recentShow) {
        if (recentShow == null) {
            return;
        }
        tvRecentMainTitle.setText(recentShow.getMainTitle());
        tvRecentSubTitle.setText(recentShow.getSubTitle());
        // An empty index tip hides its view; otherwise the tip is shown with its text.
        if (HousekeeperUtils.isEmpty(recentShow.getIndexTip())) {
            tvRecentIndexTip.setVisibility(View.GONE);
        }
        else {
            tvRecentIndexTip.setVisibility(View.VISIBLE);
            tvRecentIndexTip.setText(recentShow.getIndexTip());
        }
        if (recentShow.getIndexItems() != null) {
            // Rows go in a vertical list, and a new adapter is built over the model's items on
            // each load.
            rvRecentItems.setLayoutManager(new LinearLayoutManager(this.mContext));
            BaseQuickAdapter adapter = new BaseQuickAdapter<OverViewDetailModel.RecentShowBean.IndexItemsBean, BaseViewHolder>(R.layout.keeper_over_view_activity_layout_2, recentShow.getIndexItems()) {
                @Override
                protected void convert(BaseViewHolder helper, OverViewDetailModel.RecentShowBean.IndexItemsBean item) {
                    final OverViewDetailModel.RecentShowBean.IndexItemsBean indexItem = item;
                    helper.setText(R.id.keeper_over_view_activity_id_7, indexItem.getTitle());
                    helper.setText(R.id.keeper_over_view_activity_id_6, indexItem.getText());

                    ((TextView) helper.getView(R.id.keeper_over_view_activity_id_6)).setTypeface(dinTypeface);

                    // setGone(..., true) removes the lead icon when there is no routing. The row
                    // stays clickable either way, but openRouting does nothing without a routing.
                    if (HousekeeperUtils.isEmpty(indexItem.getRouting())) {
                        helper.setGone(R.id.defender_lead_icon, true);
                    }
                    else {
                        helper.setVisible(R.id.defender_lead_icon, true);
                    }
                    // The listener is set on every bind, so a reused row always opens the routing
                    // of the item it currently shows.
                    helper.getView(R.id.constraint_layout_root).setOnClickListener(view -> openRouting(indexItem, view));
                }
                // Opens the item's routing string through ActivityRouter, but only when it is
                // non-empty; the surrounding calls only report the click.
                private void openRouting(OverViewDetailModel.RecentShowBean.IndexItemsBean indexItem, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (!HousekeeperUtils.isEmpty(indexItem.getRouting())) {
                        ActivityRouter.open(KeeperOverViewActivity.this, indexItem.getRouting());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            rvRecentItems.setAdapter(adapter);
        }
    }

    /**
     * Rebuilt by initVoAdapter on every showBooth call; its rows are always taken from voList.
     */
    BaseQuickAdapter voAdapter;
    /**
     * One list shared by the VO adapter, both tab handlers and the choice dialog callback; it is
     * cleared and refilled in place, then the adapter is notified.
     */
    List<OverViewDetailModel.VoListBean> voList = new ArrayList<>();
    /**
     * Shows one of two blocks. A booth error list with at least one entry shows the error rows,
     * hides the VO block and the exception message, and swaps the sub-title for boothErrorTitle
     * when that is present. Otherwise the VO block is shown, with the exception message only when
     * it is non-empty. In both cases the VO adapter is rebuilt and refilled from belongVoList,
     * even while its block is hidden.
     */
    private void showBooth(final OverViewDetailModel.ZaldevexBoothBean booth) {
        if (booth == null) {
            return;
        }
        tvBoothMainTitle.setText(booth.getMainTitle());
        tvBoothSubTitle.setText(booth.getSubTitle());

        //显示 布点异常 列表 和 vo列表中的 一个
        String boothErrorTitle = booth.getBoothErrorTitle();
        List<OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean> boothErrorList = booth.getBoothErrorInfoList();

        // Example: two error entries take the first branch; a null or empty list takes the VO
        // branch.
        if(boothErrorList != null && boothErrorList.size() != 0){
            //显示布点异常列表
            voListLayout.setVisibility(View.GONE);
            rvBoothError.setVisibility(View.VISIBLE);

            //隐藏vo列表 所有字段
            tvBoothExceptionMsg.setVisibility(View.GONE);

            //更新标题，异常提示信息
            if(!HousekeeperUtils.isEmpty(boothErrorTitle)){
                tvBoothSubTitle.setText(boothErrorTitle);
            }
            else {
                // Puts back the booth sub-title, which was already set above, so the error branch
                // always ends with a defined sub-title.
                tvBoothSubTitle.setText(booth.getSubTitle());
            }

            setErrorList(boothErrorList);
        }
        else {
            //隐藏布点异常列表
            rvBoothError.setVisibility(View.GONE);
            //显示布点 vo列表
            voListLayout.setVisibility(View.VISIBLE);

            //异常信息
            if (HousekeeperUtils.isEmpty(booth.getExceptionMsg())) {
                tvBoothExceptionMsg.setVisibility(View.GONE);
            }
            else {
                tvBoothExceptionMsg.setVisibility(View.VISIBLE);
                tvBoothExceptionMsg.setText(booth.getExceptionMsg());
            }
        }

        // The adapter must exist before notifyDataSetChanged below and before either tab is
        // tapped, so it is built ahead of the first fill.
        initVoAdapter();
        voList.clear();
        if (booth.getBelongVoList() != null) {
            voList.addAll(booth.getBelongVoList());
        }
        voAdapter.notifyDataSetChanged();
        // Both tab handlers refill from the same belongVoList of the booth captured here; they
        // differ only in which tab gets the selected background and text colour. The next
        // showBooth call replaces both handlers along with the booth they capture.
        tvLeftTab.setOnClickListener((v) -> {
            VdsAgent.lambdaOnClick(v);
            voList.clear();
            if (booth.getBelongVoList() != null) {
                voList.addAll(booth.getBelongVoList());
            }
            voAdapter.notifyDataSetChanged();
            tvRightTab.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_6);
            tvLeftTab.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable);
            tvLeftTab.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
            tvRightTab.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Mirror of the left tab: same refill, with the selected style moved to the right tab and
        // the other style to the left tab.
        tvRightTab.setOnClickListener((v) -> {
            VdsAgent.lambdaOnClick(v);
            voList.clear();
            if (booth.getBelongVoList() != null) {
                voList.addAll(booth.getBelongVoList());
            }
            voAdapter.notifyDataSetChanged();
            tvRightTab.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_5);
            tvLeftTab.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_2);
            tvRightTab.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
            tvLeftTab.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Replaces the error adapter's rows with this list; the item click in initErrorList then
     * indexes into these rows.
     */
    private void setErrorList(final List<OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean> errorList) {
        errorAdapter.setNewInstance(errorList);
    }

    /**
     * Builds the VO adapter over voList and attaches it, together with its click handler, to
     * rvVoList. Each row shows a village's name, circle, appointment count and image with 2 dp
     * rounded corners, and the colour background is used behind the image.
     */
    private void initVoAdapter() {
        voAdapter = new BaseQuickAdapter<OverViewDetailModel.VoListBean, BaseViewHolder>(R.layout.keeper_over_view_activity_layout_3, voList) {
            @Override
            protected void convert(BaseViewHolder helper, OverViewDetailModel.VoListBean item) {
                OverViewDetailModel.VoListBean bean = item;
                // Bound holders are kept out of reuse, so the colour and visibility changes below
                // stay with their own item and do not leak into other rows.
                helper.setIsRecyclable(false);
                helper.setText(R.id.keeper_over_view_activity_id_4, bean.getVillageName()).setText(R.id.keeper_over_view_activity_id_3, bean.getVillageCircle()).setText(R.id.keeper_over_view_activity_id_8, bean.getVillageAppointNum());
                ((PictureView) helper.getView(R.id.keeper_over_view_activity_id)).setImageUri(bean.getVillageImg()).setCornersRadii(DensityUtils.dip2px(KeeperOverViewActivity.this.mContext, 2.0F), DensityUtils.dip2px(KeeperOverViewActivity.this.mContext, 2.0F), DensityUtils.dip2px(KeeperOverViewActivity.this.mContext, 2.0F), DensityUtils.dip2px(KeeperOverViewActivity.this.mContext, 2.0F)).setBackgroundImage(KeeperOverViewActivity.this.mContext.getDrawable(R.color.keeper_over_view_activity_color)).display();
                TextView t = (TextView) helper.getView(R.id.tv_reason);
                // isShow 0 shows the reason text, switches all three labels to the alternate
                // colour and makes the extra marker visible; any other value hides the reason and
                // uses the regular colour.
                if (bean.getIsShow() == 0) {
                    t.setVisibility(View.VISIBLE);
                    t.setText(bean.getReason());
                    helper.setTextColor(R.id.keeper_over_view_activity_id_4, ContextCompat.getColor(mContext, R.color.entry_adapter_color))
                            .setTextColor(R.id.keeper_over_view_activity_id_3, ContextCompat.getColor(mContext, R.color.entry_adapter_color))
                            .setTextColor(R.id.keeper_over_view_activity_id_8, ContextCompat.getColor(mContext, R.color.entry_adapter_color))
                            .setVisible(R.id.keeper_over_view_activity_id_2, true);
                } else {
                    t.setVisibility(View.GONE);
                    helper.setTextColor(R.id.keeper_over_view_activity_id_4, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color))
                            .setTextColor(R.id.keeper_over_view_activity_id_3, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color))
                            .setTextColor(R.id.keeper_over_view_activity_id_8, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
                }
            }
        };
        // A tap opens a two-option chooser with the first option preselected. Choice 0 opens a
        // village detail screen in another app; any other choice opens the stock screen through
        // the router.
        voAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击布点跳转
            final List<DialogChooseChannelBean> datas = new ArrayList<>();
            DialogChooseChannelBean appChannel = new DialogChooseChannelBean();
            appChannel.setSelect(true);
            appChannel.setTitle("去自如App查看");
            DialogChooseChannelBean stockChannel = new DialogChooseChannelBean();
            stockChannel.setSelect(false);
            stockChannel.setTitle("去ZO库存查看");
            datas.add(appChannel);
            datas.add(stockChannel);
            // The callback reads voList at the tapped position only when a choice is made, so it
            // sees the list as it stands at that moment.
            channelDialog = new ChannelChooseDialog(KeeperOverViewActivity.this, datas, (choiceIndex) -> {

                //跳转app
                if (choiceIndex == 0) {
                    // An explicit component in a separate package, with the village id passed as
                    // "resblockId".
                    ComponentName componetName = new ComponentName("com.zaldevex.ziroomcustomer", "com.zaldevex.find.community.detail.ResblockDetailActivity");
                    Intent intent = new Intent();
                    intent.setComponent(componetName);
                    intent.putExtra("resblockId", voList.get(position).getVillageId());
                    // Without the customer app installed there is no such activity; the tap then
                    // does nothing instead of crashing the screen.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                //跳转ZO库存，房源库存代码
                else {
                    Bundle bundle = new Bundle();

                    //房源库存标识
                    String str = "{\"isOffShelves\":false}";
                    try {
                        str = str.trim();
                        JSONObject json = JSONObject.parseObject(str);
                        Set<String> keys = json.keySet();

                        for (String key : keys) {
                            Object value = json.get(key);
                            if (value instanceof Number)
                                bundle.putLong(key, ((Integer) value).intValue());
                            else if (value instanceof Boolean)
                                bundle.putBoolean(key, ((Boolean) value).booleanValue());
                            else {
                                bundle.putString(key, (String) value);
                            }
                        }
                    } catch (Exception e) {

                    }
                    // Opened whether the parsing above succeeded or not.
                    ActivityRouter.open(KeeperOverViewActivity.this, "zaldevexCustomer://housekeepermanagement/HouseStockActivity", bundle);
                }

            });
            channelDialog.show();
        });
        // The layout manager and adapter are attached again on every rebuild, so the list always
        // shows the newest adapter.
        rvVoList.setLayoutManager(new LinearLayoutManager(this.mContext));
        rvVoList.setAdapter(voAdapter);
    }

    /**
     * Holds the most recently created chooser; each tap on a VO row replaces it with a new one.
     */
    ChannelChooseDialog channelDialog;

    /**
     * A booth tip takes priority: when present it is shown and the general tip is hidden.
     * Otherwise the booth tip is hidden and the general tip appears only when it has non-empty
     * content.
     */
    private void showBoothTip(OverViewDetailModel model) {
        OverViewDetailModel.BoothTipBean boothTip = model.getBoothTip();
        //是否有vp异常
        if (boothTip != null) {
            //vp异常优先显示
            tipLayout.setVisibility(View.GONE);
            boothTipLayout.setVisibility(View.VISIBLE);
            String content = boothTip.getContent();
            String linkTitle = boothTip.getLinkTitle();
            boothTip.getLink();

            tvBoothTipContent.setText(content);
            tvBoothTipLink.setText(linkTitle);
            // Tapping the booth tip collapses the app bar and moves the page past the header,
            // without opening any link.
            boothTipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //收起顶部信息栏
                    appBarLayout.setExpanded(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            boothTipLayout.setVisibility(View.GONE);
            // Hidden when the tip is missing or has empty content, so "了解更多" is never shown
            // without a tip above it.
            if (model.getTip() == null || HousekeeperUtils.isEmpty(model.getTip().getContent())) {
                tipLayout.setVisibility(View.GONE);
            } else {
                tipLayout.setVisibility(View.VISIBLE);
                tvLearnMore.setText("了解更多");
                // The "了解更多" link is shown only when the tip has a link. The tap opens a
                // full-screen web route with that URL and uses the tip content as the title when
                // the content is non-empty.
                if (!TextUtils.isEmpty(model.getTip().getLink())) {
                    tvLearnMore.setVisibility(View.VISIBLE);
                    // The lambda captures this load's model, so the tap opens the link of the tip
                    // that was shown when the handler was set.
                    tvLearnMore.setOnClickListener((v) -> {
                        VdsAgent.lambdaOnClick(v);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", model.getTip().getLink());
                        bundle.putBoolean("isFullWebview", true);
                        if (!HousekeeperUtils.isEmpty(model.getTip().getContent())) {
                            bundle.putString("titleString", model.getTip().getContent());
                        }
                        ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    tvLearnMore.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public boolean getStatusLightMode() {
        return false;
    }
}
