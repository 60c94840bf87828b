/*
 * Shows a home dashboard area with two tab strips and the cards they control. The main tab row is
 * filled from the presenter's tab-list response, and the selected item decides which of three
 * cards is visible and which presenter request runs. The top tab row is built on the presenter's
 * HomeTopTabModel list, and the selected model fills the summary card, a two-column metric grid
 * and a bottom action bar through bindTabModel. Selection lives in the check flag on the model
 * items themselves, and tab clicks post ShowFlag, ExpandFlag and CheckFlag over EventBus and send
 * tracking events. initAdapter uses views found in initViews, so initViews has to have run before
 * initDatas.
 */
package com.gallera.management.keepermangerhome;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.ItemViewHelper;
import com.gallera.management.R;
import com.gallera.management.adapter.KLineButtonAdapter;
import com.gallera.management.appbar.ToolBoxRouter;
import com.gallera.management.messages.CheckFlag;
import com.gallera.management.messages.ExpandFlag;
import com.gallera.management.messages.ShowFlag;
import com.gallera.management.model.BusinessPerformanceModel;
import com.gallera.management.model.HomeGethaloauthvoModel;
import com.gallera.management.model.HomeGethaloauthvoModelItem;
import com.gallera.management.model.HomeTopTabModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementExposePointEventModel;
import com.gallera.management.ui.widget.BusinessPerformanceCardView;
import com.gallera.management.ui.widget.KLineEarningsView;
import com.gallera.management.ui.widget.QualityCardView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's view contract, so the presenter drives this fragment through
 * callbacks such as notifyView, responseTabList, responseBusinessTobCardData, refreshManageRent
 * and responseQuality; mPresenter is the instance created by getPresenter.
 */
public class HomeTopTabFragment extends GodFragment<KeeperMangerHomePresenter> implements KeeperMangerHomeContract.KeeperMangerHomeContractView {
    private RecyclerView recyclerTabs; // 顶部tab
    private CommonAdapter<HomeTopTabModel> tabAdapter; //顶部tab adapter

    /**
     * Hidden by notifyView when the presenter has exactly one or zero top tabs, so a single tab
     * shows only its content.
     */
    private ConstraintLayout tabsLayout; //顶部的tab
    /**
     * Shown only while the presenter's top tab list is non-empty; otherwise emptyText takes its
     * place.
     */
    private ConstraintLayout contentLayout;//内容布局

    //顶部主布局的相关控件
    private ConstraintLayout mainCard;
    private TextView summaryText;//描述文本
    private TextView unitText;//单位文本
    private TextView compareText; //对比文本
    private TextView compareValueText; //对比金额
    private TextView mainValueText; //主要金额
    private ImageView compareArrow;//对比上升/下降箭头
    private TextView rateText; //比例文本
    private TextView emptyText; //空
    private View dividerView;
    private View secondDividerView;

    private RecyclerView moduleRecycler; //内容区域
    private CommonAdapter<HomeTopTabModel.ModuleValue> moduleAdapter; //内容区域adapter
    /**
     * Backing data of moduleAdapter; bindTabModel clears and refills it and then notifies the
     * adapter built on it.
     */
    private List<HomeTopTabModel.ModuleValue> moduleList = new ArrayList<>(); //内容区域list数据
    /**
     * Loaded from assets in initViews and applied to the main amount and to every grid value cell.
     */
    private Typeface dinTypeface;//din字体

    //bottom的相关
    private LinearLayout bottomBar; //底部bar
    private TextView detailButton; //查看详情按钮
    private RecyclerView buttonRecycler; //按钮列表
    private KLineButtonAdapter buttonAdapter;//按钮adapter

    /**
     * Screen width in pixels, read in initViews and used to give each top tab one fifth of the
     * usable width.
     */
    private int screenWidth = 0;
    /**
     * Makes initTopLayout run on the first initViews call only; later calls skip it.
     */
    private boolean firstLoad = true;

    /**
     * Main tab items from the latest responseTabList; the main tab click handler iterates it to
     * clear every check flag.
     */
    private HomeGethaloauthvoModel tabList;
    private BaseQuickAdapter mainTabAdapter;
    private RecyclerView mainTabRecycler;

    /**
     * Exactly one of these three cards is meant to be shown at a time, chosen by the selected main
     * tab's code.
     */
    private BusinessPerformanceCardView performanceCard;//业绩列表页面
    private QualityCardView qualityCard;//质检列表页面
    private KLineEarningsView earningsChart;//收租管理列表页面


    /**
     * Creates the fragment with an empty argument Bundle; nothing is read back from the arguments.
     */
    public static HomeTopTabFragment newInstance() {

        Bundle args = new Bundle();

        HomeTopTabFragment fragment = new HomeTopTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Adapters are built before the tab list request, because responseTabList feeds mainTabAdapter
     * and notifyView notifies tabAdapter.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        initAdapter();
        mPresenter.requestTabList();
    }

    /**
     * Re-requests the main tab list; the null check lets it be called before the presenter exists
     * without doing anything.
     */
    public void refresh(){
        if(mPresenter != null){
            mPresenter.requestTabList();
        }
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        // Creates the typeface from the app assets on each initViews call.
        dinTypeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        recyclerTabs = contentView.findViewById(R.id.rc_hometab);
        summaryText = contentView.findViewById(R.id.tv_sumaary);
        unitText = contentView.findViewById(R.id.tv_unit);
        compareText = contentView.findViewById(R.id.tv_compare_tip);
        compareValueText = contentView.findViewById(R.id.tv_compare_text);
        mainValueText = contentView.findViewById(R.id.tv_main_amount);
        compareArrow = contentView.findViewById(R.id.iv_arrow);
        rateText = contentView.findViewById(R.id.tv_rate);
        dividerView = contentView.findViewById(R.id.divider_view_3);
        moduleRecycler = contentView.findViewById(R.id.mrecyclerview);
        secondDividerView = contentView.findViewById(R.id.second_divider_view);
        detailButton = contentView.findViewById(R.id.btn_action);
        buttonRecycler = contentView.findViewById(R.id.btn_recycler);
        emptyText = contentView.findViewById(R.id.tv_empty);
        bottomBar = contentView.findViewById(R.id.bottom_bar);
        mainCard = contentView.findViewById(R.id.cl_main_amount);
        tabsLayout = contentView.findViewById(R.id.cl_tabs);
        contentLayout = contentView.findViewById(R.id.cl_top);

        mainValueText.setTypeface(dinTypeface);

        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        // Uses the hosting activity's display metrics, so the fragment has to be attached when
        // this runs.
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        if (firstLoad) {
            initTopLayout();
        }

        firstLoad = false;


        // Button list for the bottom bar, vertical and without dividers; bindTabModel fills it
        // through setNewInstance when a tab model carries buttons.
        buttonAdapter = new KLineButtonAdapter(mContext);
        buttonAdapter.showDivider(false);
        buttonRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        buttonRecycler.setAdapter(buttonAdapter);

        mainTabRecycler = contentView.findViewById(R.id.rc_main_tab);

        performanceCard = contentView.findViewById(R.id.home_business_card);
        qualityCard = contentView.findViewById(R.id.home_quality_card);
        earningsChart = (KLineEarningsView) contentView.findViewById(R.id.manage_earnings);

    }

    /**
     * Hands the summary views to ItemViewHelper.initRecyclerView; notifyView later calls
     * ItemViewHelper.byItemViewClear on the same contentLayout.
     */
    private void initTopLayout() {

        ItemViewHelper.initRecyclerView(contentLayout, summaryText,compareText, compareValueText, mainValueText, unitText, compareArrow,
                rateText, detailButton, buttonRecycler);
    }

    /**
     * Builds the main tab adapter, the top tab adapter and the metric grid adapter, and attaches
     * each to its RecyclerView.
     */
    public void initAdapter() {

        // Data is set later by responseTabList; the row layout is shared with the top tabs.
        mainTabAdapter = new BaseQuickAdapter<HomeGethaloauthvoModelItem, BaseViewHolder>(R.layout.item_home_tab) {
            @Override
            protected void convert(BaseViewHolder helper, HomeGethaloauthvoModelItem item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder holder, HomeGethaloauthvoModelItem model) {

                holder.setText(R.id.tab_title, model.getName());


                // A checked item gets the highlighted background and orange title, others get the
                // gray stroke background and default text color.
                if (model.isCheck()) {
                    holder.setBackgroundResource(R.id.tv_tab_content, R.drawable.bg_tag_select_flow);
                    holder.setTextColor(R.id.tab_title, Color.parseColor("#FF5719"));
                } else {
                    holder.setBackgroundResource(R.id.tv_tab_content, R.drawable.tv_bg_transparent_stroke_gray_shape);
                    holder.setTextColor(R.id.tab_title, ContextCompat.getColor(getViewContext(), R.color.default_text_content_color));
                }

                // The listener is set on every bind, so the recycled row always acts on the item
                // it currently shows.
                holder.getView(R.id.cl_content).setOnClickListener(v -> onItemClick(model, v));
            }

            // Handles a main tab click: updates selection, posts the three flag events, tracks the
            // click and switches the visible card with a matching presenter request.
            private void onItemClick(final HomeGethaloauthvoModelItem model, View view) {
                VdsAgent.lambdaOnClick(view);

                //原先就自动选中或点击了同一tab
                if (model.isCheck()) {
                    // Clicking the already-checked tab only records the click; no events, requests
                    // or card changes follow.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Clears every item and checks only the clicked one, so at most one main tab stays
                // selected.
                for (HomeGethaloauthvoModelItem temp : tabList){
                    temp.setCheck(false);
                }
                model.setCheck(true);
                mainTabAdapter.notifyDataSetChanged();

                // Each click posts all three flags; each flag is true only for its own code, so
                // for example code 930003 posts ShowFlag(false), ExpandFlag(true),
                // CheckFlag(false).
                if ("930005".equals(model.getCode())){
                EventBus.getDefault().post(new ShowFlag(true));
            }else {
                EventBus.getDefault().post(new ShowFlag(false));
            }
                if ("930003".equals(model.getCode())){
                EventBus.getDefault().post(new ExpandFlag(true));
            }else {
                EventBus.getDefault().post(new ExpandFlag(false));
            }

                if ("930001".equals(model.getCode())){
                EventBus.getDefault().post(new CheckFlag(true));
            }else {
                EventBus.getDefault().post(new CheckFlag(false));
            }

                // Maps the code to a tracking module name; a code outside the switch, such as
                // 930010, still sends operatePageClick with an empty object.
                try{
                    JSONObject jsonObject = new JSONObject();
                    switch (model.getCode()){
                        case "930001":
                            jsonObject.put("module","Performance");
                            jsonObject.put("position","tab");
                            break;
                        case "930002":
                            jsonObject.put("module","houseHire");
                            jsonObject.put("position","tab");
                            break;
                        case "930003":
                            jsonObject.put("module","houseRent");
                            jsonObject.put("position","tab");
                            break;
                        case "930004":
                            jsonObject.put("module","inventory");
                            jsonObject.put("position","tab");
                            break;
                        case "930005":
                            jsonObject.put("module","houseDecoration");
                            jsonObject.put("position","tab");
                            break;
                        case "930008":
                            jsonObject.put("module","complex");
                            jsonObject.put("position","tab");
                            break;

                    }
                    TrackHelper.trackEvent("operatePageClick",jsonObject);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                // Card choice: 930010 requests quality data and shows the quality card; 930003
                // refreshes rent data and shows the earnings chart; any other code loads
                // performance data from the item's URL; the last two branches both hide the
                // quality card.
                if ("930010".equals(model.getCode())){
                    mPresenter.requestQuality();
                    performanceCard.setVisibility(View.GONE);
                    qualityCard.setVisibility(View.VISIBLE);
                    earningsChart.setVisibility(View.GONE);
                }else {
                    if ("930003".equals(model.getCode())){
                        mPresenter.refreshManageRent();
                        performanceCard.setVisibility(View.GONE);
                        earningsChart.setVisibility(View.VISIBLE);
                    }else {
                        mPresenter.requestBusinessTobCardData(model.getUrl());
                        performanceCard.setVisibility(View.VISIBLE);
                        earningsChart.setVisibility(View.GONE);
                    }
                    qualityCard.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        };
        // The layout manager is set in responseTabList instead, where its span count equals the
        // number of tabs, so all main tabs share one row.
        mainTabRecycler.setAdapter(mainTabAdapter);

        // Built directly on the presenter's list, so check-flag changes made on those models show
        // after notifyDataSetChanged.
        tabAdapter = new CommonAdapter<HomeTopTabModel>(getViewContext(), R.layout.item_home_tab, mPresenter.getHomeTopTabModelList()) {
            @Override
            protected void convert(ViewHolder holder, HomeTopTabModel model, int position) {
                bindTabItem(holder, model, position);
            }

            protected void bindTabItem(ViewHolder holder, final HomeTopTabModel model, int position) {

                if (model.isCheck()) {
                    holder.setBackgroundRes(R.id.tv_tab_content, R.drawable.home_top_tab_fragment_drawable);
                    holder.setTextColor(R.id.tab_title, ContextCompat.getColor(getViewContext(), R.color.housekeeper_FF5719));
                } else {
                    holder.setBackgroundRes(R.id.tv_tab_content, R.drawable.tv_bg_transparent_stroke_gray_shape);
                    holder.setTextColor(R.id.tab_title, ContextCompat.getColor(getViewContext(), R.color.entry_adapter_color_4));
                }

                ConstraintLayout content = (ConstraintLayout) holder.getView(R.id.cl_content);

                // Width per tab: if dip2px returns 165 for 55dp on a 1080px screen, each tab gets
                // (1080 - 165) / 5 = 183px.
                int itemWidth = (screenWidth - DensityUtils.dip2px(getViewContext(), 55)) / 5;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                content.setLayoutParams(layoutParams);

                holder.setText(R.id.tab_title, model.getTitle());
                holder.setOnClickListener(R.id.cl_content, v -> onTabClick(model, v));
            }

            // Unlike the main tabs, there is no early return here: clicking the selected top tab
            // again re-posts the flags, rebinds its content and tracks again.
            private void onTabClick(final HomeTopTabModel model, View view) {
                VdsAgent.lambdaOnClick(view);
                for (HomeTopTabModel temp : mPresenter.getHomeTopTabModelList()) {
                    temp.setCheck(false);
                }
                if ("930005".equals(model.getCode())){
                    EventBus.getDefault().post(new ShowFlag(true));
                }else {
                    EventBus.getDefault().post(new ShowFlag(false));
                }

                if ("930003".equals(model.getCode())){
                    EventBus.getDefault().post(new ExpandFlag(true));
                }else {
                    EventBus.getDefault().post(new ExpandFlag(false));
                }

                if ("930001".equals(model.getCode())){
                    EventBus.getDefault().post(new CheckFlag(true));
                }else {
                    EventBus.getDefault().post(new CheckFlag(false));
                }

                model.setCheck(true);
                tabAdapter.notifyDataSetChanged();
                // Rebinds the summary card, grid and bottom bar from the clicked model;
                // bindTabModel also sends an exposure event, so one click yields both a click and
                // an exposure event.
                bindTabModel(model);
                try{
                    JSONObject jsonObject = new JSONObject();
                    switch (model.getCode()){
                        case "930001":
                            jsonObject.put("module","Performance");
                            jsonObject.put("position","tab");
                            break;
                        case "930002":
                            jsonObject.put("module","houseHire");
                            jsonObject.put("position","tab");
                            break;
                        case "930003":
                            jsonObject.put("module","houseRent");
                            jsonObject.put("position","tab");
                            break;
                        case "930004":
                            jsonObject.put("module","inventory");
                            jsonObject.put("position","tab");
                            break;
                        case "930005":
                            jsonObject.put("module","houseDecoration");
                            jsonObject.put("position","tab");
                            break;
                        case "930008":
                            jsonObject.put("module","complex");
                            jsonObject.put("position","tab");
                            break;
                    }
                    TrackHelper.trackEvent("operatePageClick",jsonObject);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // Horizontal list; together with the one-fifth item width, about five tabs fit on screen
        // before scrolling.
        recyclerTabs.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerTabs.setAdapter(tabAdapter);

        // Two-column grid of metric cells for the selected top tab, reading from moduleList.
        moduleAdapter = new CommonAdapter<HomeTopTabModel.ModuleValue>(getViewContext(), R.layout.item_home_tab_s, moduleList) {
            @Override
            protected void convert(ViewHolder holder, HomeTopTabModel.ModuleValue model, int position) {
                bindModuleItem(holder, model, position);
            }

            protected void bindModuleItem(ViewHolder holder, HomeTopTabModel.ModuleValue model, int position) {
                holder.setText(R.id.tv_tip, model.getText());
                holder.setText(R.id.tv_value, model.getValue());
                holder.setText(R.id.tv_percent, model.getDesc());
                // A missing unit is shown as an empty string rather than left unset.
                holder.setText(R.id.tv_unit, TextUtils.isEmpty(model.getUnit()) ? "" : model.getUnit());

                // Even positions are the left column and show a solid right line; odd positions
                // are the right column and show a dashed one.
                int remainder = position % 2;
                if (remainder == 0) {
                    //左侧
                    holder.setVisible(R.id.v_right_solide, true);
                    holder.setVisible(R.id.v_right_dash, false);
                } else {
                    holder.setVisible(R.id.v_right_solide, false);
                    holder.setVisible(R.id.v_right_dash, true);
                }
                //最后一个不显示横线
                if (position == (moduleList.size() - 1)) {
                    // The bottom dash is hidden on the last row: with 4 items, position 3 is last
                    // and position 2 is size-2 and even, so both hide; with 5 items only position
                    // 4 hides, since position 3 is odd.
                    holder.setVisible(R.id.v_bottom_dash, false);
                } else if (position == moduleList.size() - 2 && remainder == 0) {
                    holder.setVisible(R.id.v_bottom_dash, false);

                } else {
                    holder.setVisible(R.id.v_bottom_dash, true);
                }
                //设置value文本的字体
                TextView valueText = (TextView) holder.getView(R.id.tv_value);
                valueText.setTypeface(dinTypeface);
            }
        };
        // Two spans, which the even/odd divider logic above relies on.
        moduleRecycler.setLayoutManager(new GridLayoutManager(getViewContext(), 2));
        moduleRecycler.setAdapter(moduleAdapter);
    }


    /**
     * Fills the summary card, grid and bottom bar from one top tab model and sends an
     * operatePageExposure event for its code.
     */
    private void bindTabModel(final HomeTopTabModel model) {
        if (model.getMainModule() != null) {
            // When a goal is present it is appended after a slash, so a value "12" with goal "20"
            // shows as "12/20"; the same is done for the summary text.
            String summaryString = model.getMainModule().getText();
            if(!TextUtils.isEmpty(model.getMainModule().getGoalText())){
                summaryString = summaryString + "/" + model.getMainModule().getGoalText();
            }
            summaryText.setText(summaryString);

            String mainValue = model.getMainModule().getValue();
            if(!TextUtils.isEmpty(model.getMainModule().getGoalValue())){
                mainValue = mainValue + "/" + model.getMainModule().getGoalValue();
            }
            mainValueText.setText(mainValue);

            // The unit label is hidden when the model has no unit.
            if (!TextUtils.isEmpty(model.getMainModule().getUnit())) {
                unitText.setVisibility(View.VISIBLE);
                unitText.setText(model.getMainModule().getUnit());
            } else {
                unitText.setVisibility(View.GONE);
            }
        }
        if (model.getCompare() != null) {
            HomeTopTabModel.Compare compare = model.getCompare();
            compareText.setText(compare.getText());
            rateText.setText(compare.getRate());

            // The rate color changes only when a color is given; otherwise the rate keeps the
            // color it already has.
            if(!TextUtils.isEmpty(compare.getColor())){
                rateText.setTextColor(Color.parseColor(compare.getColor()));
            }
            compareValueText.setText(compare.getValue());
            // Up and down get their own arrows; level and any other direction both use the right
            // arrow.
            if (compare.directionIsUp()) {
                compareArrow.setImageResource(R.drawable.rise_assit);
            } else if (compare.directionIsDown()) {
                compareArrow.setImageResource(R.drawable.fall_assit);
            } else if (compare.directionIsLevel()){
                compareArrow.setImageResource(R.drawable.right_arrow_assit);
            }else {
                compareArrow.setImageResource(R.drawable.right_arrow_assit);
            }

        } else {
            // Without compare data only the label and rate are reset; the arrow and compare value
            // keep what they had.
            compareText.setText("上月同期");
            rateText.setText("-");
        }
        // The summary card is hidden only when both the main module and the compare data are
        // missing.
        if (model.getMainModule() == null && model.getCompare() == null) {
            mainCard.setVisibility(View.GONE);
        } else {
            mainCard.setVisibility(View.VISIBLE);
        }


        // A null module list leaves the grid showing the previous tab's cells; an empty list
        // clears it.
        if (model.getModuleList() != null) {
            moduleList.clear();
            moduleList.addAll(model.getModuleList());
            moduleAdapter.notifyDataSetChanged();
        }

        // Bottom bar precedence: a non-empty button list shows the button recycler, else a routing
        // value shows the single detail button, else the bar is hidden.
        if (model.getButtons() != null && model.getButtons().size() > 0) {
            bottomBar.setVisibility(View.VISIBLE);
            buttonRecycler.setVisibility(View.VISIBLE);
            detailButton.setVisibility(View.GONE);
            if (null != buttonAdapter) {
                buttonAdapter.setNewInstance(model.getButtons());
            }
        } else if (!TextUtils.isEmpty(model.getRouting())) {//没有按钮属性，则拿action属性
            bottomBar.setVisibility(View.VISIBLE);
            detailButton.setVisibility(View.VISIBLE);
            buttonRecycler.setVisibility(View.GONE);
            // With more than one top tab the label depends on the code; with a single tab it is
            // always "查看详情".
            if (mPresenter.getHomeTopTabModelList().size() > 1) {
                switch (model.getCode()){
                    case "930001":
                        detailButton.setText("业绩分析");
                        break;
                    case "930002":
                        detailButton.setText("收房分析");
                        break;
                    case "930003":
                        detailButton.setText("查看" + model.getTitle() + "详情");
                        break;
                    case "930004":
                        detailButton.setText("查看" + model.getTitle() + "详情");
                        break;
                    case "930008":
                        detailButton.setText("收房分析");
                        break;
                    default:
                        detailButton.setText("查看" + model.getTitle() + "详情");
                        break;
                }
            } else {
                detailButton.setText("查看详情");
            }
            // Replaces any earlier listener, so the detail button always routes for the tab bound
            // last.
            detailButton.setOnClickListener(v -> onDetailClick(model, v));
        } else {
            bottomBar.setVisibility(View.GONE);
        }
        // Codes outside the switch still send the exposure event, with an empty object.
        try{
            JSONObject jsonObject = new JSONObject();
            switch (model.getCode()){
                case "930001":
                    jsonObject.put("module","Performance");
                    break;
                case "930002":
                    jsonObject.put("module","houseHire");
                    break;
                case "930003":
                    jsonObject.put("module","houseRent");
                    break;
                case "930004":
                    jsonObject.put("module","inventory");
                    break;
                case "930005":
                    jsonObject.put("module","houseDecoration");
                    break;
                case "930008":
                    jsonObject.put("module","complex");
                    break;
            }
            TrackHelper.trackEvent("operatePageExposure",jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the page named by the model's routing type, routing and parameter, then sends a
     * tracking event: 930001 sends hirePerformanceAnalysisExposure with the user account, 930002,
     * 930003, 930004 and 930008 send operatePageCardClick, and other codes send nothing.
     */
    private void onDetailClick(final HomeTopTabModel model, View view) {
        VdsAgent.lambdaOnClick(view);
        ToolBoxRouter.toolBoxRoute2Page(getContext(), model.getRoutingType(), model.getRouting(), model.getRoutingParam());
        try{
            JSONObject jsonObject = new JSONObject();
            switch (model.getCode()){
                case "930001":
                    jsonObject.put("frompage","operate");
                    jsonObject.put("keeperid",UserPreferences.getUser_account());
                    TrackHelper.trackEvent("hirePerformanceAnalysisExposure",jsonObject);
                    break;
                case "930002":
                    jsonObject.put("module","houseHire");
                    jsonObject.put("cardType","indicatorOverview");
                    jsonObject.put("position","detail");
                    TrackHelper.trackEvent("operatePageCardClick",jsonObject);
                    break;
                case "930003":
                    jsonObject.put("module","houseRent");
                    jsonObject.put("cardType","indicatorOverview");
                    jsonObject.put("position","detail");
                    TrackHelper.trackEvent("operatePageCardClick",jsonObject);
                    break;
                case "930004":
                    jsonObject.put("module","inventory");
                    jsonObject.put("cardType","indicatorOverview");
                    jsonObject.put("position","detail");
                    TrackHelper.trackEvent("operatePageCardClick",jsonObject);
                    break;
                case "930008":
                    jsonObject.put("module","complex");
                    jsonObject.put("cardType","indicatorOverview");
                    jsonObject.put("position","detail");
                    TrackHelper.trackEvent("operatePageCardClick",jsonObject);
                    break;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //=======================================统计===============================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exposePoint(ManagementExposePointEventModel event) {

        // Returns without tracking when there is no presenter or no top tab list yet.
        if (mPresenter == null || mPresenter.getHomeTopTabModelList() == null) {
            return;
        }
        HomeTopTabModel curModel = null;
        // Uses the first checked top tab; with none checked nothing is sent.
        for (HomeTopTabModel homeTopTabModel : mPresenter.getHomeTopTabModelList()) {
            if (homeTopTabModel.isCheck()) {
                curModel = homeTopTabModel;
                break;
            }
        }
        if (curModel == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            switch (curModel.getCode()){
                case "930001":
                    jsonObject.put("module","Performance");
                    break;
                case "930002":
                    jsonObject.put("module","houseHire");
                    break;
                case "930003":
                    jsonObject.put("module","houseRent");
                    break;
                case "930004":
                    jsonObject.put("module","inventory");
                    break;
                case "930005":
                    jsonObject.put("module","houseDecoration");
                    break;
                case "930008":
                    jsonObject.put("module","complex");
                    break;
            }
            TrackHelper.trackEvent("operatePageExposure",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //========================================基类必须实现=============================


    @Override
    public KeeperMangerHomePresenter getPresenter() {
        // Creates a new presenter bound to this view on every call.
        return new KeeperMangerHomePresenter(this);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Called once the presenter's top tab list is ready: selects and binds the first model, hides
     * the tab row for a single tab, sends an exposure event, or shows the empty text when the list
     * is empty.
     */
    @Override
    public void notifyView() {
        ItemViewHelper.byItemViewClear(contentLayout);
        if (mPresenter.getHomeTopTabModelList().size() > 0) {
            contentLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            emptyText.setText("数据加载中…");
            // The first model is always checked here, but no flag events are posted for it, unlike
            // a click.
            mPresenter.getHomeTopTabModelList().get(0).setCheck(true);
            bindTabModel(mPresenter.getHomeTopTabModelList().get(0));
            if (mPresenter.getHomeTopTabModelList().size() == 1) {
                tabsLayout.setVisibility(View.GONE);
            } else {
                tabsLayout.setVisibility(View.VISIBLE);
            }
            // The event argument is never read in exposePoint, so passing null sends the exposure
            // for the current tab.
            exposePoint(null);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            tabsLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            emptyText.setText("未获取到数据..请稍后重试");
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Checks the first main tab, sizes the grid to one row of all tabs and shows the card for that
     * first tab; no flag events are posted, unlike a click.
     */
    @Override
    public void responseTabList(HomeGethaloauthvoModel homeGethaloauthvoModel) {
        tabList = homeGethaloauthvoModel;
        tabList.get(0).setCheck(true);
        mainTabRecycler.setLayoutManager(new GridLayoutManager(getViewContext(),tabList.size()));
        mainTabAdapter.setNewInstance(tabList);

        // The card shown follows the same rules as in the tab click handler.
        if ("930010".equals(tabList.get(0).getCode())){
            mPresenter.requestQuality();
            performanceCard.setVisibility(View.GONE);
            qualityCard.setVisibility(View.VISIBLE);
            earningsChart.setVisibility(View.GONE);
        }else {
            if ("930003".equals(tabList.get(0).getCode())){
                mPresenter.refreshManageRent();
                performanceCard.setVisibility(View.GONE);
                earningsChart.setVisibility(View.VISIBLE);
            }else {
                mPresenter.requestBusinessTobCardData(tabList.get(0).getUrl());
                performanceCard.setVisibility(View.VISIBLE);
                earningsChart.setVisibility(View.GONE);
            }
            qualityCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseBusinessTobCardData(BusinessPerformanceModel data) {
        // Passes the performance data straight to the card.
        performanceCard.setData(data);
    }

    @Override
    public void refreshManageRent(InventoryVacantModel model) {
        // A null result hides the earnings chart even when its tab is selected.
        if (model == null){
            earningsChart.setVisibility(View.GONE);
        }else {
            earningsChart.setVisibility(View.VISIBLE);
            earningsChart.setManageRentTopData(model);
        }
    }

    @Override
    public void responseQuality(InventoryVacantModel model) {
        // Passes the quality data straight to the quality card.
        qualityCard.setData(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_top_tab;
    }

    @Override
    public boolean isRegistEvent() {
        // Returns true; exposePoint is an EventBus subscriber, so it only receives
        // ManagementExposePointEventModel posts while this fragment is registered.
        return true;
    }


}
