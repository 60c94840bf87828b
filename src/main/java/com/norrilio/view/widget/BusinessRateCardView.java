/*
 * Rate card that shows one of several tables from a BusinessRatingModel, picked through tabs in a
 * BusinessTitleSelectView, plus a stage filter dialog. setData builds the tab titles from the
 * model's non-null tables, shows the first one, and installs a tab listener that calls
 * setTypeData. setTypeData finds the table for a tab and passes its rows to the table view. A
 * stage choice in the dialog is handled only by the caller's itemClickListener, and the timer and
 * phase labels are set only through setTimerText and setPhaseText.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TrendFilterModel;
import com.gallera.management.ui.dialog.FilterDialog;
import com.gallera.management.ui.widget.Table2View;
import com.gallera.management.ui.widget.TableTitleBar2View;
import com.norrilio.R;
import com.norrilio.model.BusinessRatingModel;
import com.norrilio.model.Table;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BusinessRateCardView extends LinearLayout {

    private TextView titleText;
    private TextView timerText;

    private Table2View<TableTitleBar2View> rateTable;

    private BusinessTitleSelectView titleSelectView;

    private LinearLayoutCompat filterLayout;

    private TextView phaseText;

    private FilterDialog filterDialog;

    private ArrayList<TrendFilterModel> filterItems = new ArrayList<>();

    /**
     * Last model passed to setData. setTypeData reads its tables, so it does nothing before any
     * setData.
     */
    public BusinessRatingModel ratingModel;

    public BusinessRateCardView(Context context) {
        this(context, null);
    }

    public BusinessRateCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessRateCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_business_complete_rate, this);

        titleText = findViewById(R.id.title_bar2);
        timerText = findViewById(R.id.tv_timer);
        rateTable = findViewById(R.id.rate_table);

        titleSelectView = findViewById(R.id.title_select_view);

        filterLayout = findViewById(R.id.layout_filtrate);
        phaseText = findViewById(R.id.tv_phase);

        // Stage options are rebuilt here. The first is marked selected with isSelected = 1 and has
        // an empty code; the other three carry stage codes.
        filterItems = new ArrayList<>();

        TrendFilterModel model = new TrendFilterModel();
        model.text = "商机全部阶段";
        model.code = "";
        model.isSelected = 1;
        filterItems.add(model);

        TrendFilterModel model2 = new TrendFilterModel();
        model2.text = "商机跟进";
        model2.code = "SJGJ";
        filterItems.add(model2);

        TrendFilterModel model3 = new TrendFilterModel();
        model3.text = "量房";
        model3.code = "LF";
        filterItems.add(model3);

        TrendFilterModel model4 = new TrendFilterModel();
        model4.text = "精估报价";
        model4.code = "JGBJ";
        filterItems.add(model4);

        // One dialog instance is created here and reused on every tap.
        filterDialog = new FilterDialog(getContext());

        filterLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is shown and then given its title and options. It receives
                // itemClickListener on each tap, so a listener assigned after construction still
                // applies; if none is set, this view gives it none.
                filterDialog.show();
                filterDialog.setData("选择商机阶段", filterItems);
                if (itemClickListener != null) {
                    filterDialog.setMOnItemClickListener(itemClickListener);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Public so the caller can assign it; it is read at each tap of the filter area.
     */
    public FilterDialog.OnItemClickListener2 itemClickListener = null;

    public void setData(BusinessRatingModel data) {
        if (data == null) {
            return;
        }
        // Kept for setTypeData, which reads the tables on each tab change.
        ratingModel = data;

        titleText.setText(ratingModel.getTitle());

        List<Table> tableList = ratingModel.getTableList();
        // Null tables are skipped so tab positions line up with setTypeData's count. With a null
        // or empty list, the tab titles are not touched and the previous model's tabs remain.
        if (tableList != null && tableList.size() != 0) {
            List<String> tabList = new ArrayList<>();
            for (int i = 0; i < tableList.size(); i++) {
                Table table = tableList.get(i);
                if (table == null) {
                    continue;
                }
                String tab = table.getTab();
                tabList.add(tab);
            }

            titleSelectView.setTotalTitleNum(tabList.size());
            titleSelectView.setTitleList(tabList);
        }
        // Each new model shows the first table and resets the highlight to position 0. With an
        // empty list, setTypeData finds no table, so the table keeps its old rows.
        setTypeData(0);

        // The listener is replaced on each setData, and it calls setTypeData with the tapped
        // position.
        titleSelectView.setPositionOnclickLister(new BusinessTitleSelectView.OnTitleSelectListener() {
            @Override
            public void selectPosition(int position) {
                setTypeData(position);
            }
        });

        titleSelectView.setSelfCurrentPosition(0);

    }

    /**
     * The position counts non-null tables only, matching the tabs. An out-of-range position finds
     * no table and any other exception is caught and printed; the table keeps what it had.
     */
    public void setTypeData(int position) {
        try {
            if (ratingModel != null) {
                List<Table> tableList = ratingModel.getTableList();
                if (tableList != null) {
                    Table table = null;
                    int index = -1;
                    // index rises only for non-null tables: for [A, null, B], position 1 skips the
                    // null and picks B.
                    for (Table t : tableList) {
                        if (t != null && ++index == position) {
                            table = t;
                            break;
                        }
                    }
                    if (table != null) {
                        setData(table.getTableData());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Null rows are ignored; otherwise the table is refilled with them.
     */
    public void setData(List<List<ManagementCityModel.TableDataBean>> data) {
        if (data == null) {
            return;
        }
        rateTable.setTableData(data);
    }

    public void setDrillDownClickListener(Table2View.DrillDownClickListener drillDownClickListener) {
        rateTable.setDrillDownClickListener(drillDownClickListener);
    }

    public void setTimerText(String text) {
        timerText.setText(text);
    }

    public void setPhaseText(String text) {
        phaseText.setText(text);
    }
}
