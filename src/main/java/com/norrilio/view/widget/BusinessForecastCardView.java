/*
 * Hosts the business-opportunity forecast panel, which holds three sub-cards (history, today,
 * future) under a three-tab selector. Only one card is visible at a time, chosen by the tab
 * position. The panel opens on the today card and sends a tracking event for it. Every later tab
 * selection sends the same event with that tab's name and the user's account. Callers push data
 * through the setters, and each setter hands a non-null model to the matching card. The drill-down
 * listener is shared by all three cards.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.widget.Table2View;
import com.norrilio.R;
import com.norrilio.model.FutureChartModel;
import com.norrilio.model.TodayTableModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商机成交预测
 */
public class BusinessForecastCardView extends LinearLayout {
    private BusinessTitleSelectView titleSelectView;
    private TextView titleText;
    private BusinessForecastHistoryCardView historyCard;
    private BusinessForecastTodayCardView todayCard;
    private BusinessForecastFutureCardView futureCard;
    /**
     * The list order fixes the tab positions used in selectPosition: 0 is history, 1 is today and
     * 2 is future.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();

    public BusinessForecastCardView(@NonNull Context context) {
        this(context, null);
    }

    public BusinessForecastCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessForecastCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fuc_business_forecast_card_view, this);
        titleText = findViewById(R.id.titleText);
        titleSelectView = findViewById(R.id.titleSelectView);
        historyCard = findViewById(R.id.historyCard);
        todayCard = findViewById(R.id.todayCard);
        futureCard = findViewById(R.id.futureCard);
        // Clearing first keeps the list at exactly three entries even though it is filled during
        // construction.
        tabTitles.clear();
        tabTitles.add("历史预测");
        tabTitles.add("今日预测");
        tabTitles.add("未来预测");

        titleText.setText("商机成交预测管理");
        titleSelectView.setTotalTitleNum(tabTitles.size());
        titleSelectView.setTitleList(tabTitles);

        // The starting visibility shows only the today card, which matches the "TodayForecast"
        // name in the tracking event sent just below.
        historyCard.setVisibility(GONE);
        todayCard.setVisibility(VISIBLE);
        futureCard.setVisibility(GONE);

        // The opening view is reported once at inflation time, because no tab-select callback
        // fires for the default tab.
        JSONObject track = new JSONObject();
        try {
            track.put("tabname", "TodayForecast");
            track.put("keeperid", UserPreferences.getUser_account());
            TrackManager.trackEvent("BusinessOpportunityTransactionForecastMiddle", track);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each position shows one card and hides the other two, then reports the tab name. For
        // example, position 2 shows futureCard and sends "FutureForecast".
        titleSelectView.setPositionOnclickLister(new BusinessTitleSelectView.OnTitleSelectListener() {
            @Override
            public void selectPosition(int position) {
                // Any position outside 0 to 2 matches no branch, so the cards keep their current
                // visibility but the event still reports "TodayForecast".
                String tabName = "TodayForecast";
                if (position == 0){
                    historyCard.setVisibility(VISIBLE);
                    todayCard.setVisibility(GONE);
                    futureCard.setVisibility(GONE);
                    tabName = "HistoricalForecast";
                }else if (position == 1){
                    historyCard.setVisibility(GONE);
                    todayCard.setVisibility(VISIBLE);
                    futureCard.setVisibility(GONE);
                    tabName = "TodayForecast";
                }else if (position == 2){
                    historyCard.setVisibility(GONE);
                    todayCard.setVisibility(GONE);
                    futureCard.setVisibility(VISIBLE);
                    tabName = "FutureForecast";
                }

                // A JSONException from put is printed and swallowed, so a tracking failure never
                // interrupts the tab switch.
                JSONObject track = new JSONObject();
                try {
                    track.put("tabname", tabName);
                    track.put("keeperid", UserPreferences.getUser_account());
                    TrackManager.trackEvent("BusinessOpportunityTransactionForecastMiddle", track);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 设置历史预测表格数据
     */
    public void setHistoryTable(ManagementCityModel managementCityModel){
        // A null model is ignored, so the history card keeps whatever table it last showed.
        if (null == managementCityModel)
            return;
        historyCard.setTableData(managementCityModel);
    }

    /**
     * 设置历史预测图表数据
     */
    public void setHistoryChart(FutureChartModel futureChartModel){
        if (null == futureChartModel)
            return;

        // The chart model's title replaces the fixed header text set in initView. A null title
        // leaves the current header in place.
        String title = futureChartModel.getTitle();
        if (null != title){
            titleText.setText(title);
        }
        historyCard.setChartData(futureChartModel);
    }

    /**
     * Passes a non-null model to the future card, which decides from its own filter which views to
     * show.
     */
    public void setFutureTable(ManagementCityModel managementCityModel){
        if (null == managementCityModel)
            return;
        futureCard.setTableData(managementCityModel);
    }

    public void setFutureChart(FutureChartModel futureChartModel){
        if (null == futureChartModel)
            return;
        futureCard.setChartData(futureChartModel);
    }

    /**
     * Today's table uses its own model type, unlike the history and future cards.
     */
    public void setTodayTable(TodayTableModel tableModel){
        if (null == tableModel)
            return;
        todayCard.setTableData(tableModel);
    }

    /**
     * One listener is installed on all three cards, so drill-down taps from any tab reach the same
     * handler.
     */
    public void setDrillDownClickListener(Table2View.DrillDownClickListener drillDownClickListener) {
        historyCard.setDrillDownClickListener(drillDownClickListener);
        todayCard.setDrillDownClickListener(drillDownClickListener);
        futureCard.setDrillDownClickListener(drillDownClickListener);
    }

    /**
     * Only the history card gets a bottom tip. The model is passed on unchecked, unlike the other
     * setters.
     */
    public void setBottomTip(FutureChartModel historyChartModel) {
        historyCard.setBottomTip(historyChartModel);
    }
}
