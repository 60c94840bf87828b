/*
 * Shows one keeper's service score page. initViews binds the views, click handlers, both list
 * adapters and the rank icons, and initDatas then asks the presenter for the score detail of the
 * keeperId from the intent, or of the logged-in account when none is given.
 * refreshServiceFractionData receives that detail and runs a fixed chain of apply methods that
 * fill the gauge, the type-specific panels, the index grid, the rank, the top keeper, the building
 * tabs, the tip banner and the transaction figures. The apply methods also save fields (score,
 * popType, bottomPopType, scoreCompare and the two building lists), and the click handlers read
 * them later, so a tap always uses the values from the latest refresh. The index, help and rule
 * icons request pop data from the presenter, and showDialog is the view callback that displays a
 * title and description.
 */
package com.gallera.service.servicescore;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.android.material.appbar.AppBarLayout;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.service.servicescore.model.DialogChooseChannelBean;
import com.gallera.service.servicescore.model.ServiceScoreDetail;
import com.gallera.service.servicescore.widget.ChannelChooseDialog;
import com.gallera.service.servicescore.widget.SemicircleProgress;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ServiceFractionActivity extends GodActivity<ServiceScorePresenter> implements ServiceScoreContract.View2 {
    private Toolbar toolbar;
    private ImageView backIcon;
    private AppBarLayout appBar;

    private RelativeLayout headerLayout;

    private RelativeLayout bannerLayout;

    private RelativeLayout scoreContentLayout;

    private TextView moreTipLink;

    private LinearLayout bizLayout;

    private RelativeLayout tipLayout;

    private ConstraintLayout scoreCardLayout;

    private TextView noScoreTitle, noScoreTip;

    private LinearLayout newScoreLayout;

    private ConstraintLayout specialLayout;

    private RecyclerView indexRecycler;
    private ImageView tipIcon;
    private TextView newScoreTipText, specialProTipText, leftDaysText;
    private View dividerView;
    private TextView rankLabel;
    private TextView bizRankText;
    private TextView rankCompareText;
    private TextView scoreLabel;
    private TextView bottomTipText;
    private TextView topOneLabel;
    private TextView villageInfoText;
    private TextView topOneText;
    private ImageView scoreRuleIcon;
    private TextView indexExplainLink, rankingListLink;
    private PictureView keeperAvatar;
    private TextView unitText;
    private ConstraintLayout detailLayout;
    private TextView rankTitleText, rankSubtitleText;
    private Drawable riseIcon;
    private Drawable fallIcon;
    private TextView belongTab;
    private TextView nearTab;
    private SemicircleProgress scoreProgress;
    private RecyclerView buildingRecycler;
    private TextView transText, transRateText, signText, signCountText;
    /**
     * Day-over-day score change saved by applyRank. It stays null until the first refresh, and
     * onExplainClick forwards it only when it is non-null.
     */
    private Integer scoreCompare;
    private ServiceFractionBuildingAdapter buildingAdapter;
    private ServiceFractionIndexAdapter indexAdapter;
    /**
     * Building lists from the latest refresh. The two tabs swap the one shared adapter between
     * these lists, so either list may be null before data arrives or when the response lacks it.
     */
    private List<ServiceScoreDetail.BuildingBean> belongBuildings;
    private List<ServiceScoreDetail.BuildingBean> nearBuildings;
    private TextView scoreText;
    /**
     * Crop focus for the top keeper's avatar, set in initDatas and read by applyTopOne.
     */
    private PointF focusPoint;

    private LinearLayout nearTabLayout;
    private TitleDescDialog descDialog;
    private Typeface dinTypeface;

    /**
     * Saved by applyScore for later clicks. The explain and ranking pages receive the score, the
     * help icon uses popType and the rule icon uses bottomPopType.
     */
    private int score;
    private String popType;
    private String bottomPopType;
    /**
     * Latest chooser opened from a building tap. It is kept so that onPause can dismiss it.
     */
    private ChannelChooseDialog channelDialog;

    /**
     * 指标详情弹框
     *
     * @param title 指标名称
     */
    @Override
    public void showDialog(String title, String desc) {
        // The dialog is created once and then reused, so later index taps only replace its text. A
        // null title falls back to the default label and a null description to an empty string.
        if (descDialog == null) {
            descDialog = new TitleDescDialog(this);
        }
        descDialog.setTitle(title == null ? "指标说明" : title);
        descDialog.setDesc(desc == null ? "" : desc);
        descDialog.show();
    }

    /**
     * 设置各动态字段
     */
    @Override
    public void refreshServiceFractionData(ServiceScoreDetail serviceScoreDetail) {

        // A null detail leaves the screen as it is. Otherwise applyScore must run before
        // applyTypeView, because applyTypeView displays the score that applyScore stores.
        if (serviceScoreDetail == null) {
            return;
        }

        applyScore(serviceScoreDetail);

        applyTypeView(serviceScoreDetail);

        applyIndexList(serviceScoreDetail);

        applyRank(serviceScoreDetail);

        applyTopOne(serviceScoreDetail);

        applyBuildings(serviceScoreDetail);

        applyTip(serviceScoreDetail);

        applyTrans(serviceScoreDetail);

    }

    /**
     * Sets the semicircle gauge as a percentage and saves the score and both pop types for the
     * click handlers.
     */
    private void applyScore(ServiceScoreDetail serviceScoreDetail) {
        ServiceScoreDetail.ServiceScoreBean serviceScoreBean = serviceScoreDetail.getServiceScore();
        score = serviceScoreBean.getScore();
        popType = serviceScoreDetail.getPopType();
        bottomPopType = serviceScoreBean.getPopType();
        int totalScore = serviceScoreDetail.getTotalScore();

        // Type 2 fills the gauge from remaining days over a 60-day span, so leftDays "30" gives
        // 30*100/60 = 50. Other types scale the score to totalScore, so 45 of 60 gives 75. A zero
        // total uses the raw score, which avoids dividing by zero. Integer division truncates, and
        // leftDays must parse as an integer or parseInt throws.
        if (serviceScoreDetail.getType() == 2) {
            String days = serviceScoreBean.getLeftDays();
            scoreProgress.setProgress(Integer.parseInt(days) * 100 / 60);
        } else if (totalScore != 0)
            scoreProgress.setProgress(score * 100 / totalScore);
        else
            scoreProgress.setProgress(score);

        bottomTipText.setText(serviceScoreDetail.getBottomTip());
    }


    /**
     * 设置区分type的UI
     */
    private void applyTypeView(ServiceScoreDetail serviceScoreDetail) {
        // Type 2 shows remaining days in the new-score panel and hides the index grid, detail
        // link, business row, help icon and divider. Type 6 shows the special panel with the score
        // and a remaining-days line. Other types only set the score text and leave these panels at
        // their current visibility.
        int type = serviceScoreDetail.getType();
        if (type == 2) {
            newScoreLayout.setVisibility(View.VISIBLE);
            indexRecycler.setVisibility(View.GONE);
            detailLayout.setVisibility(View.GONE);
            bizLayout.setVisibility(View.GONE);
            tipIcon.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            scoreText.setText(serviceScoreDetail.getServiceScore().getLeftDays());
            unitText.setText(serviceScoreDetail.getServiceScore().getUnit());
            newScoreTipText.setText(serviceScoreDetail.getServiceScore().getNewScoreTip());

        } else if (type == 6) {
            specialLayout.setVisibility(View.VISIBLE);
            newScoreLayout.setVisibility(View.GONE);
            scoreText.setText(String.valueOf(score));
            unitText.setText(serviceScoreDetail.getServiceScore().getUnit());
            specialProTipText.setText(serviceScoreDetail.getServiceScore().getSpecialProScoreTip());
            leftDaysText.setText("还剩" + serviceScoreDetail.getServiceScore().getLeftDays() + "天");
        } else {
            scoreText.setText(String.valueOf(score));
        }
        //暂不参评时，分数卡片隐藏，展示提示内容
        if (!TextUtils.isEmpty(serviceScoreDetail.getServiceScore().getNoScoreTip())) {
            scoreCardLayout.setVisibility(View.GONE);
            scoreContentLayout.setVisibility(View.GONE);
            noScoreTitle.setVisibility(View.VISIBLE);
            noScoreTip.setVisibility(View.VISIBLE);
            noScoreTitle.setText("暂未参评");
            noScoreTip.setText(serviceScoreDetail.getServiceScore().getNoScoreTip());
        } else {
            // A rated refresh shows the score views again and hides the not-rated texts, which
            // undoes an earlier not-rated state.
            scoreCardLayout.setVisibility(View.VISIBLE);
            scoreContentLayout.setVisibility(View.VISIBLE);
            noScoreTitle.setVisibility(View.GONE);
            noScoreTip.setVisibility(View.GONE);
        }
    }

    /**
     * Uses one grid column per index so that all indexes sit in a single row. A null or empty list
     * falls back to 3 columns, because GridLayoutManager rejects a span count below 1.
     */
    private void applyIndexList(ServiceScoreDetail serviceScoreDetail) {
        List<ServiceScoreDetail.ScoresBean> scores = serviceScoreDetail.getScores();
        if (scores == null || scores.size() == 0) {
            indexRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            indexRecycler.setLayoutManager(new GridLayoutManager(this, scores.size()));
        }
        indexAdapter.setNewInstance(scores);
        // The tip listener passes the tapped position to loadIndexPop, and each refresh sets the
        // listener again.
        indexAdapter.setOnIvTipsListener(this::loadIndexPop);
    }

    /**
     * 加载指标弹框
     *
     * @param position 列表的索引位置
     */
    private void loadIndexPop(int position) {
        // Reads the item from the adapter's current data instead of the refresh argument, so the
        // position refers to what the grid shows. The presenter then fetches the pop content for
        // that item's popType.
        ServiceScoreDetail.ScoresBean item = indexAdapter.getData().get(position);
        String popType = item.getPopType();
        mPresenter.getPopData(popType);
    }

    private void applyRank(ServiceScoreDetail serviceScoreDetail) {
        ServiceScoreDetail.ServiceScoreBean serviceScoreBean = serviceScoreDetail.getServiceScore();
        //设置榜单标题
        if (serviceScoreBean.getBizRankTitle() != null) {
            rankTitleText.setText(serviceScoreBean.getBizRankTitle());
        } else {
            rankTitleText.setText("-");
        }

        // Saved here so that the explain page can receive the score change.
        scoreCompare = serviceScoreBean.getScoreDayCompare();
        // Only a positive change counts as a rise. Zero falls to the else branch, so 0 shows a
        // fall of 0 places and -3 shows a fall of 3, both with the fall icon and colour.
        // setCompoundDrawables draws with the bounds that initDrawables sets, so initViews must
        // run first.
        if (serviceScoreBean.getBizRankCompare() > 0) {
            rankCompareText.setText("较昨日上升" + serviceScoreBean.getBizRankCompare() + "名");
            rankCompareText.setCompoundDrawables(null, null, riseIcon, null);
            rankCompareText.setTextColor(ContextCompat.getColor(this, R.color.rank_rise_text));

        } else {
            rankCompareText.setCompoundDrawables(null, null, fallIcon, null);
            rankCompareText.setText("较昨日下降" + Math.abs(serviceScoreBean.getBizRankCompare()) + "名");
            rankCompareText.setTextColor(ContextCompat.getColor(this, R.color.rank_fall_text));
        }

        //设置榜单排名
        if (String.valueOf(serviceScoreBean.getBizRank()) != null) {
            bizRankText.setText(String.valueOf(serviceScoreBean.getBizRank()));
        } else {
            bizRankText.setText("-");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停时消除掉弹框
        if (channelDialog != null) {
            channelDialog.dismiss();
        }
    }

    private void applyTopOne(ServiceScoreDetail serviceScoreDetail) {
        ServiceScoreDetail.TopOne topOne = serviceScoreDetail.getTopOne();
        // When topOne is absent the method returns early, so the text and avatar from any earlier
        // refresh stay on screen.
        if (topOne == null) {
            return;
        }
        String group = topOne.getGroupName();
        String keeperName = topOne.getKeeperName();
        String url = topOne.getKeeperPhoto();
        topOneText.setText(group + " 管家" + keeperName + "获第一名");
        //设置头像
        keeperAvatar.getHierarchy().setActualImageFocusPoint(focusPoint);
        keeperAvatar.setImageUri(url)
                .setRoundAsCircle(true)
                .setBackgroundImage(getDrawable(R.color.default_picture))
                .setBorder(Color.parseColor("#DCCDA2"), DensityUtils.dip2px(this, 2))
                .display();
    }

    /**
     * Always shows the belong list after a refresh, whichever tab was selected before, and labels
     * each tab with its list size.
     */
    private void applyBuildings(ServiceScoreDetail serviceScoreDetail) {
        belongBuildings = serviceScoreDetail.getBelongVoList();
        nearBuildings = serviceScoreDetail.getNearVoList();
        // The adapter receives the new list before the null check, so its data is replaced even
        // when the response has no belong list.
        buildingAdapter.setNewInstance(belongBuildings);
        // Without a belong list the tab labels, village info and row click listener are all
        // skipped.
        if (belongBuildings == null) {
            return;
        }
        //添加判空，是0隐藏
        belongTab.setText("本组楼盘(" + belongBuildings.size() + ")");
        // An empty or missing near list hides its tab layout, and nothing in this method shows
        // that layout again.
        if (nearBuildings != null && nearBuildings.size() > 0) {
            nearTab.setText("非本组楼盘(" + nearBuildings.size() + ")");

        } else {
            nearTabLayout.setVisibility(View.GONE);
        }
        if (belongBuildings == null || belongBuildings.size() == 0) {
            buildingAdapter.setEmptyView(R.layout.empty_data);
        }
        if (nearBuildings == null || nearBuildings.size() == 0) {
            buildingAdapter.setEmptyView(R.layout.empty_data);
        }

        villageInfoText.setText(serviceScoreDetail.getVillageInfo().getContent());
        // A row tap opens a two-option chooser with the first option preselected. The chooser
        // reports the picked index, and onChannelSelected receives it together with the tapped row
        // position.
        buildingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<DialogChooseChannelBean> dialogChooseChannel = new ArrayList<>();
                DialogChooseChannelBean chooseChannel1 = new DialogChooseChannelBean();
                chooseChannel1.setSelect(true);
                chooseChannel1.setTitle("去自如App查看");
                DialogChooseChannelBean chooseChannel2 = new DialogChooseChannelBean();
                chooseChannel2.setSelect(false);
                chooseChannel2.setTitle("去ZO库存查看");
                dialogChooseChannel.add(chooseChannel1);
                dialogChooseChannel.add(chooseChannel2);
                channelDialog = new ChannelChooseDialog(ServiceFractionActivity.this, dialogChooseChannel,
                        index -> onChannelSelected(position, index));
                channelDialog.show();
            }

            // Index 0 starts an explicit component in another app and passes the building's
            // village id; if that app is missing the exception is only logged. Any other index
            // routes to the stock page with a bundle built from a fixed JSON parameter. The
            // position is looked up in the adapter data when the choice is made.
            private void onChannelSelected(int position, int index) {
                if (index == 0) {
                    ComponentName componentName = new ComponentName("com.zaldevex.ziroomcustomer", "com.zaldevex.find.community.detail.ResblockDetailActivity");
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    intent.putExtra("resblockId", buildingAdapter.getData().get(position).getVillageId());
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    //默认参数 {"isOffShelves":false}
                    Bundle bundle = new Bundle();
                    try {
                        String param = "{\"isOffShelves\":false}";
                        //解析成JSONobject，遍历其中的key
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(param.trim());
                        // Copies each key into the bundle by value type: numbers as long, booleans
                        // as boolean and anything else as string. Any parse or cast failure is
                        // swallowed, so the page still opens with whatever keys were added before
                        // the failure.
                        for (String key : jo.keySet()) {
                            Object value = jo.get(key);
                            if (value instanceof Number) {
                                bundle.putLong(key, (int) value);
                            } else if (value instanceof Boolean) {
                                bundle.putBoolean(key, (boolean) value);
                            } else {
                                bundle.putString(key, (String) value);
                            }
                        }
                    } catch (Exception ignored) {

                    }
                    ActivityRouter.open(ServiceFractionActivity.this, "zaldevexCustomer://housekeepermanagement/HouseStockActivity", bundle);
                }
            }
        });
    }

    private void applyTip(ServiceScoreDetail serviceScoreDetail) {
        // A missing tip or empty tip content hides the whole banner and stops here.
        if (serviceScoreDetail.getTip() == null || TextUtils.isEmpty(serviceScoreDetail.getTip().getContent())) {
            tipLayout.setVisibility(View.GONE);
            return;
        }
        tipLayout.setVisibility(View.VISIBLE);
        moreTipLink.setText("了解更多");
        // The more link appears only when the tip carries a link.
        if (!TextUtils.isEmpty(serviceScoreDetail.getTip().getLink())) {
            moreTipLink.setVisibility(View.VISIBLE);
            // The lambda captures this refresh's detail, and a later refresh replaces the listener
            // with one that captures its own detail.
            moreTipLink.setOnClickListener(v -> onTipClick(serviceScoreDetail, v));
        } else
            moreTipLink.setVisibility(View.GONE);
    }

    /**
     * Opens the tip link as a full-screen web page through the router and uses the tip content as
     * the page title when it is not empty. The click is then reported to the analytics helper.
     */
    private void onTipClick(ServiceScoreDetail serviceScoreDetail, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", serviceScoreDetail.getTip().getLink());
        bundle.putBoolean("isFullWebview", true);
        if (!TextUtils.isEmpty(serviceScoreDetail.getTip().getContent())) {
            bundle.putString("titleString", serviceScoreDetail.getTip().getContent());
        }
        ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void applyTrans(ServiceScoreDetail serviceScoreDetail) {
        ServiceScoreDetail.ServiceScoreBean scoreBean = serviceScoreDetail.getServiceScore();
        String trans = scoreBean.getTrans();
        String transRate = scoreBean.getTransRate();
        String sign = scoreBean.getSign();
        String signCount = scoreBean.getSignCount();
        transText.setText(trans);
        // A percent sign is appended to the rate only when the score bean's popType equals "8".
        transRateText.setText(transRate + ("8".equals(scoreBean.getPopType()) ? "%" : ""));
        signText.setText(sign);
        signCountText.setText(signCount);
    }

    /**
     * 接收和分发intent传过来的数据
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // keeperId may be absent from the intent, and initDatas handles that case.
        keeperId = getIntent().getStringExtra("keeperId");
    }

    private String keeperId;

    @Override
    public void initDatas() {
        super.initDatas();
        focusPoint = new PointF(0.5f, 0);//中上对齐
        // A null or empty keeperId requests the score of the logged-in account instead.
        mPresenter.getServiceFraction(TextUtils.isEmpty(keeperId)?UserPreferences.getUser_account():keeperId);
    }


    private void initDrawables() {
        //图标处理
        riseIcon = getResources().getDrawable(R.drawable.ic_rank_rise);
        fallIcon = getResources().getDrawable(R.drawable.ic_rank_fall);
        // Bounds are required because applyRank uses setCompoundDrawables, which draws each
        // drawable at its own bounds. Both icons take the rise icon's minimum size.
        riseIcon.setBounds(0, 0, riseIcon.getMinimumWidth(), riseIcon.getMinimumHeight());
        fallIcon.setBounds(0, 0, riseIcon.getMinimumWidth(), riseIcon.getMinimumHeight());
    }


    @Override
    public void initViews() {
        super.initViews();
        // The typeface must be loaded before bindViews, which applies it to the score, rank, rate
        // and count texts.
        dinTypeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        // The order matters: views must be bound before the click handlers, adapters and icons
        // that use them are set up.
        bindViews();
        bindClicks();
        initIndexAdapter();
        initBuildingList();
        initDrawables();
        // Logs a page-view event with a version field. A JSON error only prints its trace and does
        // not stop setup.
        try {
            org.json.JSONObject logEventObj = new org.json.JSONObject();
            logEventObj.put("version", "2.0");
            TrackManager.trackEvent("JY_fuwuzhishu_view", logEventObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initBuildingList() {
        buildingRecycler.setLayoutManager(new LinearLayoutManager(this));
        buildingAdapter = new ServiceFractionBuildingAdapter(this);
        buildingRecycler.setAdapter(buildingAdapter);
    }

    private void bindClicks() {
        backIcon.setOnClickListener(v -> onBackClick(v));
        belongTab.setOnClickListener(v -> onBelongTabClick(v));
        nearTab.setOnClickListener(v -> onNearTabClick(v));
        indexExplainLink.setOnClickListener(v -> onExplainClick(v));
        rankingListLink.setOnClickListener(v -> onRankingClick(v));
        tipIcon.setOnClickListener(v -> onHelpClick(v));
        scoreRuleIcon.setOnClickListener(v -> onBottomRuleClick(v));
        // Scrolling the app bar passes each offset to updateStatusBar, which switches the status
        // bar and toolbar style.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateStatusBar(appBarLayout, verticalOffset));
    }

    /**
     * 返回键
     */
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 本组楼盘点击事件
     */
    private void onBelongTabClick(View v) {
        // Swaps the shared adapter to the belong list and restyles both tabs. onNearTabClick
        // mirrors these steps, so any style change must be made in both methods.
        buildingAdapter.setNewInstance(belongBuildings);
        nearTab.setBackgroundResource(R.drawable.bj_kkk_rightborder_40opcity);
        belongTab.setBackgroundResource(R.drawable.bj_kkk_leftborder_age);
        belongTab.setTextColor(ContextCompat.getColor(this, R.color.praise_orange));
        nearTab.setTextColor(ContextCompat.getColor(this, R.color.tab_text_unselected));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 非本组楼盘
     */
    private void onNearTabClick(View v) {
        buildingAdapter.setNewInstance(nearBuildings);
        nearTab.setBackgroundResource(R.drawable.bj_kkk_rightborder_age);
        belongTab.setBackgroundResource(R.drawable.bj_kkk_leftborder_40opcity);
        nearTab.setTextColor(ContextCompat.getColor(this, R.color.praise_orange));
        belongTab.setTextColor(ContextCompat.getColor(this, R.color.tab_text_unselected));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 指标说明
     */
    private void onExplainClick(View v) {
        // Passes the score as a string, and adds the day change only after a refresh has set it.
        Bundle bundle = new Bundle();
        bundle.putString("score", String.valueOf(score));
        if (scoreCompare != null) {
            bundle.putString("compare", scoreCompare.toString());
        }
        ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/ServiceIndexExplainActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 排行榜
     */
    private void onRankingClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("score", String.valueOf(score));
        ActivityRouter.open(this, "zaldevexCustomer://zrhousekeeper/ServiceRankingListActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 组分帮助
     */
    private void onHelpClick(View v) {
        // Uses the detail-level popType, while the bottom rule icon uses the score bean's popType.
        // Both are null until the first refresh.
        mPresenter.getPopData(popType);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 底部规则
     */
    private void onBottomRuleClick(View v) {
        mPresenter.getPopData(bottomPopType);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateStatusBar(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero when the app bar is fully expanded and grows more negative as it
        // collapses. From 0 down to -125 dp the toolbar stays transparent over the tinted status
        // bar; beyond that, both turn white. For example, -100 dp keeps the tint and -150 dp
        // switches to white.
        int dip = DensityUtils.px2dip(this, verticalOffset);
        if (dip >= -125) {
            StatusBarUtil.setDarkMode(this);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            StatusBarUtil.setColor(this, Color.parseColor("#FFE9D2"), 0);
        } else {
            StatusBarUtil.setLightMode(this);
            toolbar.setBackgroundColor(Color.WHITE);
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }
    }

    private void initIndexAdapter() {
        indexAdapter = new ServiceFractionIndexAdapter(this);
        indexRecycler.setAdapter(indexAdapter);
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        // Looks up each view from the layout returned by getLayoutId and applies the DIN typeface
        // to the numeric texts, so dinTypeface must already be loaded.
        backIcon = findViewById(R.id.iv_back);
        headerLayout = findViewById(R.id.rl_entity);
        moreTipLink = findViewById(R.id.tv_more_tip);
        scoreText = findViewById(R.id.tv_score);
        scoreText.setTypeface(dinTypeface);
        scoreCardLayout = findViewById(R.id.cl_score_card);
        bottomTipText = findViewById(R.id.tv_bottom_tip);
        tipIcon = findViewById(R.id.iv_help);
        indexRecycler = findViewById(R.id.rv_service_fraction_index);
        rankLabel = findViewById(R.id.tv_rank_title);
        scoreLabel = findViewById(R.id.tv_score_title);
        bizRankText = findViewById(R.id.tv_index_rank_score);
        bizRankText.setTypeface(dinTypeface);
        rankTitleText = findViewById(R.id.tv_rank_name);
        rankSubtitleText = findViewById(R.id.tv_rank_subtitle);
        rankCompareText = findViewById(R.id.tv_rank_change);
        detailLayout = findViewById(R.id.link_to_detail);
        dividerView = findViewById(R.id.v_divider_line);
        keeperAvatar = findViewById(R.id.pv_head);
        rankingListLink = findViewById(R.id.tv_ranking_link);
        topOneLabel = findViewById(R.id.tv_top_one_title);
        villageInfoText = findViewById(R.id.tv_introduce_from_keeper);
        buildingRecycler = findViewById(R.id.rv_building_list);
        topOneText = findViewById(R.id.tv_top_one_info);
        belongTab = findViewById(R.id.tv_belong_title);
        nearTab = findViewById(R.id.tv_near_title);
        indexExplainLink = findViewById(R.id.tv_index_explain_link);
        nearTabLayout = findViewById(R.id.ll_right);
        scoreProgress = findViewById(R.id.progress_bar);
        transText = findViewById(R.id.tv_trans_rate_name);
        transRateText = findViewById(R.id.tv_trans_rate_result);
        transRateText.setTypeface(dinTypeface);
        signText = findViewById(R.id.tv_sign_rate_name);
        signCountText = findViewById(R.id.tv_sign_count);
        signCountText.setTypeface(dinTypeface);
        tipLayout = findViewById(R.id.layout_tip);
        newScoreLayout = findViewById(R.id.cl_new_score);
        specialLayout = findViewById(R.id.cl_re_appoint_container);
        bannerLayout = findViewById(R.id.layout_banner);
        bizLayout = findViewById(R.id.ll_biz);
        unitText = findViewById(R.id.tv_node_one_unit);
        newScoreTipText = findViewById(R.id.tv_new_score_tip);
        specialProTipText = findViewById(R.id.tv_re_specialpro_tip);
        leftDaysText = findViewById(R.id.tv_re_days);
        scoreRuleIcon = findViewById(R.id.iv_score_rule);
        appBar = findViewById(R.id.appbar);
        toolbar = findViewById(R.id.toolBar);

        noScoreTitle = findViewById(R.id.tv_no_score_title);
        scoreContentLayout = findViewById(R.id.layout_score);
        noScoreTip = findViewById(R.id.tv_no_score_tip);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_service_fraction;
    }

    @Override
    public ServiceScorePresenter getPresenter() {
        return new ServiceScorePresenter(this);
    }
}
