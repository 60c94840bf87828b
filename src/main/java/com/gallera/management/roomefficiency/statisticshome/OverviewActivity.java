/*
 * Builds an efficiency analysis screen for the organisation group stored in user preferences. The
 * screen has a diagnosis grid, an analysis section with selectable types and tabs, and a list of
 * three-part bars. initViews finds the views and builds every adapter over field lists; initDatas
 * asks the presenter for the diagnosis overview and the analysis conditions. When the conditions
 * arrive, the selected type and tab set typeCode and tabCode, which key the analysis data request,
 * and each later type or tab click repeats that request. Responses refill the shared lists in
 * place and notify their adapters, and the current codes are also handed to the room list screen.
 */
package com.gallera.management.roomefficiency.statisticshome;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.management.R;
import com.gallera.management.model.AnalysisConditionBean;
import com.gallera.management.model.AnalysisDataBean;
import com.gallera.management.model.DiagnosisOverviewBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据概览
 */
public class OverviewActivity extends GodActivity<OverviewContract.OverviewPresenter> implements OverviewContract.OverviewView {
    private ImageView backIcon;
    private TextView titleView;
    private TextView orgNameView;
    private LinearLayout summaryLayout;
    private TextView analysisTitle;
    private ImageView tipsIcon;
    private RecyclerView typeRecycler;
    private RecyclerView tabRecycler;
    private TextView summaryValue;
    private TextView summaryUnit;
    private TextView viewListButton;
    private RecyclerView dataRecycler;
    private ImageView tipImage;

    private TextView diagnosisTitle;
    private ImageView diagnosisTipsIcon;
    private TextView updateTimeText;
    private RecyclerView overviewRecycler;

    private BaseQuickAdapter overviewAdapter;
    /**
     * Each adapter is built over one of these list objects, so responses clear and refill them in
     * place rather than assigning a new list, which the adapter would not see.
     */
    private List<DiagnosisOverviewBean.Data> overviewItems = new ArrayList<>();

    private BaseQuickAdapter typeAdapter;
    private List<AnalysisConditionBean.Type> types = new ArrayList<>();
    private BaseQuickAdapter tabAdapter;
    private List<AnalysisConditionBean.Tab> tabs = new ArrayList<>();
    private BaseQuickAdapter dataAdapter;
    private List<AnalysisDataBean.SubData> subDataList = new ArrayList<>();
    /**
     * typeCode, tabCode and typeTitle hold the current selection. They are written by
     * setAnalysisCondition and the type and tab click handlers, read by requestAnalysisData, and
     * passed on by onViewListClick; they stay null until conditions arrive.
     */
    private String typeCode;
    private String tabCode;
    private String viewGroupCode;
    private String typeTitle;

    /**
     * Tip lists are replaced only when a response carries tips, so a response without tips leaves
     * the previous ones in place.
     */
    private List<TipsModel> analysisTips = new ArrayList<>();
    private List<TipsModel> diagnosisTips = new ArrayList<>();
    /**
     * Created on the first tips click and reused afterwards for both tip lists.
     */
    private TipsDialog tipsDialog;
    private Typeface typeface;

    /**
     * Set in initViews and used by finish to report how long the screen stayed open.
     */
    private long startTime;
    /**
     * Full display width in pixels, the base from which each bar row's maximum width is derived.
     */
    private int screenWidth;

    @Override
    public OverviewContract.OverviewPresenter getPresenter() {
        return new OverviewPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_overview;
    }

    @Override
    public void initViews() {
        startTime = System.currentTimeMillis();
        // Font loaded from the app assets and applied to the numeric value texts in the diagnosis
        // grid and the summary.
        typeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        backIcon = findViewById(R.id.iv_back_2);
        titleView = findViewById(R.id.title_text_9);
        orgNameView = findViewById(R.id.org_name_view);
        titleView.setText("出房效率提升分析");
        orgNameView.setVisibility(View.VISIBLE);
        orgNameView.setText(UserPreferences.getOrganizationGroupName());
        // Sent with every presenter request and forwarded to the room list screen.
        viewGroupCode = UserPreferences.getOrganizationGroupCode();
        backIcon.setOnClickListener(this::onBackClick);
        summaryLayout = findViewById(R.id.summary_layout);
        analysisTitle = findViewById(R.id.analysis_title);
        tipsIcon = findViewById(R.id.tips_icon);
        typeRecycler = findViewById(R.id.type_recycler_2);
        tabRecycler = findViewById(R.id.tab_recycler);
        summaryValue = findViewById(R.id.summary_value);
        summaryUnit = findViewById(R.id.summary_unit);
        viewListButton = findViewById(R.id.view_list_button);
        dataRecycler = findViewById(R.id.data_recycler);
        diagnosisTitle = findViewById(R.id.diagnosis_title_2);
        diagnosisTipsIcon = findViewById(R.id.diagnosis_tips_icon);
        updateTimeText = findViewById(R.id.update_time_text);
        overviewRecycler = findViewById(R.id.overview_recycler);
        tipImage = findViewById(R.id.tip_image);

        // the tip image is shown on the first three visits only
        int tipCount = UserPreferences.getRoomEfficiencyTipInt(UserPreferences.getUser_account());
        // The count is stored per user account and only incremented while the image is shown. A
        // stored 0, 1 or 2 shows the image and writes 1, 2 or 3; a stored 3 or more hides it
        // without writing.
        if (tipCount > 2) {
            tipImage.setVisibility(View.GONE);
        } else {
            tipImage.setVisibility(View.VISIBLE);
            tipCount++;
            UserPreferences.putRoomEfficiencyTip(tipCount, UserPreferences.getUser_account());
        }

        tipImage.setOnClickListener(this::onTipCloseClick);
        diagnosisTipsIcon.setOnClickListener(this::onDiagnosisTipsClick);
        tipsIcon.setOnClickListener(this::onAnalysisTipsClick);
        viewListButton.setOnClickListener(this::onViewListClick);
        setOverviewDataAdapter();
        setAnalysisTypeAdapter();
        setSubDataAdapter();

        // Exposure event sent once per view setup; a JSON failure is only printed, so setup still
        // completes.
        try {
            JSONObject jo = new JSONObject();
            jo.put("frompage", "operate");
            TrackManager.trackEvent("efficiencyHouseAnalysisExposure", jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onTipCloseClick(View v) {
        tipImage.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDiagnosisTipsClick(View v) {
        showTips(diagnosisTips);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onAnalysisTipsClick(View v) {
        showTips(analysisTips);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the room list with the current selection. Before conditions arrive, the title and
     * codes in the bundle are still null.
     */
    private void onViewListClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", typeTitle);
        bundle.putString("typeCode", typeCode);
        bundle.putString("tabCode", tabCode);
        bundle.putString("viewGroupCode", viewGroupCode);
        ActivityRouter.open(mContext,
                "zaldevexCustomer://housekeepermanagement/RoomEfficiencyRoomListActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Both requests are sent together; the analysis data request is not made here but after the
     * conditions response sets typeCode.
     */
    @Override
    public void initDatas() {
        mPresenter.getDiagnosisOverview(viewGroupCode);
        mPresenter.getAnalysisCondition(viewGroupCode);
    }

    @Override
    public void showDiagnosisOverview(DiagnosisOverviewBean diagnosisOverviewBean) {
        // A null tips list leaves the old tips; a null or empty title or update time clears the
        // text to empty.
        if (diagnosisOverviewBean.getTips() != null) {
            diagnosisTips.clear();
            diagnosisTips.addAll(diagnosisOverviewBean.getTips());
        }
        diagnosisTitle.setText(TextUtils.isEmpty(diagnosisOverviewBean.getTitle())
                ? "" : diagnosisOverviewBean.getTitle());
        updateTimeText.setText(TextUtils.isEmpty(diagnosisOverviewBean.getUpdateTime())
                ? "" : diagnosisOverviewBean.getUpdateTime());
        // Items are replaced only when the list is non-null, so a response without a list keeps
        // the previous grid.
        if (diagnosisOverviewBean.getList() != null) {
            overviewItems.clear();
            overviewItems.addAll(diagnosisOverviewBean.getList());
            if (overviewAdapter != null) {
                overviewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Three-column grid, so seven items lay out as rows of 3, 3 and 1.
     */
    public void setOverviewDataAdapter() {
        overviewAdapter = new BaseQuickAdapter<DiagnosisOverviewBean.Data, BaseViewHolder>(R.layout.item_resource_overview_data, overviewItems) {
            @Override
            protected void convert(BaseViewHolder holder, DiagnosisOverviewBean.Data item) {
                bindOverview(holder, item);
            }

            protected void bindOverview(BaseViewHolder holder, DiagnosisOverviewBean.Data item) {
                holder.setText(R.id.title_view_13, item.getText());
                holder.setText(R.id.summary_value_text, item.getValue());
                holder.setText(R.id.tv_unit, item.getUnit());
                TextView textView = holder.getView(R.id.summary_value_text);
                textView.setTypeface(typeface);
            }
        };
        overviewRecycler.setAdapter(overviewAdapter);
        overviewRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    public void setAnalysisTypeAdapter() {
        typeAdapter = new BaseQuickAdapter<AnalysisConditionBean.Type, BaseViewHolder>(R.layout.item_resource_overview_type, types) {
            @Override
            protected void convert(BaseViewHolder helper, AnalysisConditionBean.Type item) {
                bindType(helper, item);
            }

            // An item with isSelected 1 gets a visible underline, bold text and the selected
            // colour; any other value gets normal text and an invisible line that still keeps its
            // space.
            protected void bindType(BaseViewHolder helper, AnalysisConditionBean.Type item) {
                TextView typeName = helper.getView(R.id.overview_activity_id);
                typeName.setText(item.getText());
                View line = helper.getView(R.id.divider_view_2);
                if (item.getIsSelected() == 1) {
                    line.setVisibility(View.VISIBLE);
                    typeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    typeName.setTextColor(ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
                } else {
                    typeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    line.setVisibility(View.INVISIBLE);
                    typeName.setTextColor(ContextCompat.getColor(getContext(), R.color.entry_adapter_color_4));
                }
                // The listener is set on every bind, so it always refers to the item currently
                // shown in that row.
                helper.itemView.setOnClickListener(view -> selectType(item, view));
            }

            // Exactly one type ends up flagged, because all flags are cleared before the clicked
            // one is set. The tab strip is then rebuilt from the new type's sub list, which may be
            // empty.
            private void selectType(AnalysisConditionBean.Type item, View view) {
                for (AnalysisConditionBean.Type type : types) {
                    type.setIsSelected(0);
                }
                item.setIsSelected(1);
                notifyDataSetChanged();
                tabs.clear();
                if (item.getSubList() != null) {
                    tabs.addAll(item.getSubList());
                }
                tabAdapter.notifyDataSetChanged();
                typeCode = item.getCode();
                typeTitle = item.getText();
                // Must run after tabs is refilled so that the selected tab of the new type is
                // read. If none of its tabs is flagged, tabCode keeps the previous type's value.
                updateTabCode();
                requestAnalysisData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        typeRecycler.setAdapter(typeAdapter);
        typeRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        tabAdapter = new BaseQuickAdapter<AnalysisConditionBean.Tab, BaseViewHolder>(R.layout.item_resource_overview_tab, tabs) {
            @Override
            protected void convert(BaseViewHolder holder, AnalysisConditionBean.Tab item) {
                bindTab(holder, item);
            }

            protected void bindTab(BaseViewHolder holder, AnalysisConditionBean.Tab item) {
                // Position picks the pill shape: index 0 uses the first-tab pair, the last index
                // uses the last-tab pair, and the rest use the middle pair. With a single tab,
                // index 0 wins, so it gets the first-tab shape.
                int position = this.getItemPosition(item);
                holder.setText(R.id.text_view_10, item.getText());
                // first, last and middle tabs use different backgrounds
                if (position == 0) {
                    holder.setBackgroundResource(R.id.text_view_10, item.getIsSelected() == 1
                            ? R.drawable.stock_filter_adapter_drawable : R.drawable.stock_filter_adapter_drawable_2);
                } else {
                    if (position == tabs.size() - 1) {
                        holder.setBackgroundResource(R.id.text_view_10, item.getIsSelected() == 1
                                ? R.drawable.stock_filter_adapter_drawable_5 : R.drawable.stock_filter_adapter_drawable_6);
                    } else {
                        holder.setBackgroundResource(R.id.text_view_10, item.getIsSelected() == 1
                                ? R.drawable.stock_filter_adapter_drawable_3 : R.drawable.stock_filter_adapter_drawable_4);
                    }
                }

                if (item.getIsSelected() == 1) {
                    holder.setTextColor(R.id.text_view_10, ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                } else {
                    holder.setTextColor(R.id.text_view_10, ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                }

                // Disabled tabs get a grey text colour that overrides the selected or unselected
                // colour set above, and their click listener is removed so a recycled row keeps no
                // earlier listener.
                if (!item.isDisabled()) {
                    holder.itemView.setOnClickListener(view -> selectTab(item, view));
                } else {
                    holder.setTextColor(R.id.text_view_10, ContextCompat.getColor(mContext, R.color.management_city_list_fragment_color));
                    holder.itemView.setOnClickListener(null);
                }
            }

            private void selectTab(AnalysisConditionBean.Tab item, View view) {
                VdsAgent.lambdaOnClick(view);
                // Checked again here even though disabled rows get no listener; in that case only
                // the click is tracked.
                if (item.isDisabled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                for (AnalysisConditionBean.Tab tab : tabs) {
                    tab.setIsSelected(0);
                }
                item.setIsSelected(1);
                // tabCode changes but typeCode does not, so the new request uses the current type
                // with the clicked tab.
                tabCode = item.getCode();
                notifyDataSetChanged();
                requestAnalysisData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        tabRecycler.setAdapter(tabAdapter);
        tabRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Divides with exact decimal arithmetic, rounding half up to scale decimal places: div(2, 3,
     * 4) gives 0.6667 and div(1, 3, 4) gives 0.3333. A zero divisor throws, which is why callers
     * check the total first.
     */
    public double div(double v1, double v2, int scale) {
        // 如果有余数，按照四舍五入处理
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private void setSubDataAdapter() {
        dataAdapter = new BaseQuickAdapter<AnalysisDataBean.SubData, BaseViewHolder>(R.layout.item_resource_overview_sub_analysis_data, subDataList) {
            @Override
            protected void convert(BaseViewHolder helper, AnalysisDataBean.SubData item) {
                bindData(helper, item);
            }

            protected void bindData(BaseViewHolder helper, AnalysisDataBean.SubData item) {
                helper.setText(R.id.text_view_11, item.getText());
                View low = helper.getView(R.id.overview_activity_id_3);
                View medium = helper.getView(R.id.overview_activity_id_4);
                View high = helper.getView(R.id.overview_activity_id_2);
                // The bars share the screen width minus 112dp. On a 1080px screen at density 3
                // that is 1080 - 336 = 744px, so counts of low 1, medium 1 and high 2 give widths
                // 186, 186 and 372.
                int maxWidth = screenWidth - DensityUtils.dip2px(getContext(), 112);
                int allNum = item.getLow() + item.getMedium() + item.getHigh();
                LinearLayout.LayoutParams layoutParamsLow = (LinearLayout.LayoutParams) low.getLayoutParams();
                LinearLayout.LayoutParams layoutParamsMedium = (LinearLayout.LayoutParams) medium.getLayoutParams();
                LinearLayout.LayoutParams layoutParamsHigh = (LinearLayout.LayoutParams) high.getLayoutParams();
                // A zero total would make div divide by zero, so all three bars are collapsed to
                // width 0 and the popup shows fixed zero percentages.
                if (allNum != 0) {
                    // The width is truncated by the int cast, so the three widths can sum to a
                    // pixel or two less than maxWidth.
                    layoutParamsLow.width = (int) (div(item.getLow(), allNum, 4) * maxWidth);
                    low.setLayoutParams(layoutParamsLow);
                    layoutParamsMedium.width = (int) (div(item.getMedium(), allNum, 4) * maxWidth);
                    medium.setLayoutParams(layoutParamsMedium);
                    layoutParamsHigh.width = (int) (div(item.getHigh(), allNum, 4) * maxWidth);
                    high.setLayoutParams(layoutParamsHigh);
                    helper.itemView.setOnClickListener(view -> {
                        showPercentText(item, allNum, helper, view);
                    });
                } else {
                    layoutParamsLow.width = 0;
                    low.setLayoutParams(layoutParamsLow);
                    layoutParamsMedium.width = 0;
                    medium.setLayoutParams(layoutParamsMedium);
                    layoutParamsHigh.width = 0;
                    high.setLayoutParams(layoutParamsHigh);
                    helper.itemView.setOnClickListener(view -> {
                        showEmptyPercentText(helper, view);
                    });
                }
            }

            private void showPercentText(AnalysisDataBean.SubData item, int allNum, BaseViewHolder helper, View view) {
                VdsAgent.lambdaOnClick(view);
                DecimalFormat df = new DecimalFormat("#.##");
                // Each ratio is rounded to four places, scaled to percent, then formatted to at
                // most two decimals and parsed back. For counts 1, 1 and 1 this gives low 33.33
                // and medium 33.33.
                double low = Double.parseDouble(df.format(div(item.getLow(), allNum, 4) * 100));
                double medium = Double.parseDouble(df.format(div(item.getMedium(), allNum, 4) * 100));
                // High is derived as the remainder rather than from its own count, so the three
                // shown values add up to 100. In the 1, 1, 1 example it is 100 - 33.33 - 33.33 =
                // 33.34.
                double high = Double.parseDouble(df.format(100 - low - medium));
                String text = "低:" + low + "%" + "  中:" + medium + "%" + "  高:" + high + "%";
                showPopupText(helper.itemView, text);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            private void showEmptyPercentText(BaseViewHolder helper, View view) {
                VdsAgent.lambdaOnClick(view);
                String text = "低:0%" + "  中:0%" + "  高:0%";
                showPopupText(helper.itemView, text);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        dataRecycler.setAdapter(dataAdapter);
        dataRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Fills the type strip, then looks for the first type flagged as selected to set typeCode,
     * typeTitle and the tab list. If no type is flagged, typeCode stays unset and
     * requestAnalysisData below only shows a toast.
     */
    @Override
    public void setAnalysisCondition(AnalysisConditionBean conditionBean) {
        analysisTitle.setText(TextUtils.isEmpty(conditionBean.getTitle())
                ? "" : conditionBean.getTitle());
        if (conditionBean.getTips() != null) {
            analysisTips.clear();
            analysisTips.addAll(conditionBean.getTips());
        }
        if (conditionBean.getTypeList() != null) {
            types.clear();
            types.addAll(conditionBean.getTypeList());
            // typeAdapter and tabAdapter are used without null checks, so setAnalysisTypeAdapter
            // must have run before this callback arrives.
            typeAdapter.notifyDataSetChanged();
            for (AnalysisConditionBean.Type item : types) {
                if (item.getIsSelected() == 1) {
                    typeCode = item.getCode();
                    typeTitle = item.getText();
                    tabs.clear();
                    if (item.getSubList() != null) {
                        tabs.addAll(item.getSubList());
                        tabAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
        // Reads the selected tab of the tabs just loaded before sending the first analysis data
        // request.
        updateTabCode();
        requestAnalysisData();
    }

    /**
     * Takes the code of the first tab flagged as selected. When no tab is flagged or the list is
     * empty, tabCode is left unchanged.
     */
    private void updateTabCode() {
        if (tabs != null) {
            for (AnalysisConditionBean.Tab tab : tabs) {
                if (tab.getIsSelected() == 1) {
                    tabCode = tab.getCode();
                    break;
                }
            }
        }
    }

    private void requestAnalysisData() {
        // Without a type code no request is sent; a toast is shown instead. tabCode is not checked
        // and may be null in the request.
        if (TextUtils.isEmpty(typeCode)) {
            ToastHelper.showToast("TypeCode 未获取到");
            return;
        }
        mPresenter.getAnalysisData(viewGroupCode, typeCode, tabCode);
    }

    @Override
    public void setAnalysisData(AnalysisDataBean dataBean) {
        // A null bean changes nothing. A missing summary or sub-data list leaves that part of the
        // screen as it was.
        if (dataBean == null) {
            return;
        }
        if (dataBean.getSummary() != null) {
            summaryValue.setText(dataBean.getSummary().getValue());
            summaryUnit.setText(dataBean.getSummary().getUnit());
            summaryValue.setTypeface(typeface);
        }
        if (dataBean.getSubDataList() != null) {
            subDataList.clear();
            subDataList.addAll(dataBean.getSubDataList());
            // Rebinding every row recomputes the bar widths and click handlers from the new
            // counts.
            dataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the dialog before giving it data, and reuses one dialog for both the analysis tips and
     * the diagnosis tips.
     */
    private void showTips(List<TipsModel> tips) {
        if (tips == null) {
            return;
        }
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }
        tipsDialog.show();
        tipsDialog.setData(tips);
    }

    private void showPopupText(View view, String text) {
        View popupView = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_resource_overview_show_accurate_num, null);
        TextView txt = popupView.findViewById(R.id.text_view_11);
        txt.setText(text);
        final PopupWindow mPw = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with zero specs, which means unspecified, gives the popup's natural size
        // before it is shown; that size is needed to place it.
        popupView.measure(0, 0);
        int measuredWidth = popupView.getMeasuredWidth();
        int measuredHeight = popupView.getMeasuredHeight();
        int[] viewLocation = new int[2];
        mPw.setBackgroundDrawable(new BitmapDrawable());//要为popWindow设置一个背景才有效
        mPw.setOutsideTouchable(true);
        mPw.setFocusable(true);
        view.getLocationOnScreen(viewLocation);
        mPw.setAnimationStyle(R.style.price_select_pop_style);
        // centered horizontally above the clicked item
        int xPos = viewLocation[0] + (view.getWidth() / 2) - (measuredWidth / 2);
        int yPos = viewLocation[1] - (int)(measuredHeight / 1.5);
        mPw.showAtLocation(view, Gravity.NO_GRAVITY, xPos, yPos);
    }

    @Override
    public void finish() {
        super.finish();
        try {
            JSONObject jo = new JSONObject();
            // The elapsed milliseconds are divided by 100 with integer division, so 12,345 ms is
            // reported as "123".
            jo.put("event_duration", String.valueOf((System.currentTimeMillis() - startTime) / 100));
            TrackManager.trackEvent("efficiency_dashboard_exposure", jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
