/*
 * Shows a user's recommendation-sharing statistics: six scan and download counts for yesterday,
 * the week and the month, plus a two-series line chart of daily downloads and scans. After the
 * view is inflated, onActivityCreated binds the views first and then sends two requests to the
 * same transfer endpoint, which differ in interfaceId. Each success callback writes into the views
 * found earlier, so findView must run before either request. Failed requests only show the
 * server's error message as a toast and leave the views untouched.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RecommendLineBean;
import com.zaldevex.android.manager.bean.RecommendStatisticBean;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 推荐分享统计页面
 */
public class RecommendStatisticFragment extends BaseFragment {

    private TextView scanYesView;
    private TextView downloadYesView;
    private TextView scanWeekView;
    private TextView downloadWeekView;
    private TextView scanMonthView;
    private TextView downloadMonthView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Inflates without a parent and keeps the result in the inherited rootView, which
         // findView searches for every child view.
         return rootView = View.inflate(getActivity(), R.layout.fragment_recommend_statistic,null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be bound before the requests, since their callbacks set text and chart data
        // on these fields.
        findView();
        fillData();
        loadLineData();
    }

    @Override
    protected void fillData() {
        // The statistics request identifies the user by the stored account; rank_type is sent as a
        // fixed string.
        HashMap<String, String> map = new HashMap<>();
        map.put("interfaceId", "63");
        map.put("inquire_id", UserPreferences.getUser_account());
        map.put("rank_type", "0");
        new NetRequest<RecommendStatisticBean>(getActivity(), "interfaceTransfer/transfer", map, RecommendStatisticBean.class) {
            @Override
            public void onSuccess(RecommendStatisticBean pI) {
                // A response whose yesterday scan count is empty counts as no data and leaves the
                // text views as the layout set them.
                if (pI != null && pI.data != null && !StringUtils.isEmpty(pI.data.scanNum_yes)) {
                    bindStatistic(pI.data);
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                // Errors that carry no message are ignored without any feedback.
                if (baseJson != null && !StringUtils.isEmpty(baseJson.error_message)) {
                    ToastUtils2.showToast(baseJson.error_message);
                }
            }
        }.crmrequest();
    }

    private void loadLineData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("interfaceId", "64");
        map.put("inquire_id", UserPreferences.getUser_account());
        new NetRequest<RecommendLineBean>(getActivity(), "interfaceTransfer/transfer", map, RecommendLineBean.class) {
            @Override
            public void onSuccess(RecommendLineBean pI) {
                // A null list is skipped, but an empty list still replaces the chart with two
                // empty lines.
                if (pI != null && pI.data != null) {
                    generateValues(pI.data);
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                if (baseJson != null && !StringUtils.isEmpty(baseJson.error_message)) {
                    ToastUtils2.showToast(baseJson.error_message);
                }
            }
        }.crmrequest();
    }


    private int rowCount = 2;
    private int columnCount = 4;
    private LineChartView chartView;

    float[][] values = new float[rowCount][columnCount];
    private LineChartData chartData;
    private ValueShape pointShape = ValueShape.CIRCLE;
    private boolean hasAxes = true;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private boolean filled = true;
    private boolean hasLabels = false;
    private boolean cubic = true;

    /**
     * Builds one point per list entry, with the index j as x: the download counts form the filled
     * first line and the scan counts the unfilled second line. Both counts are parsed with
     * Float.valueOf, so each entry needs numeric strings in those fields.
     */
    private void generateValues(List<RecommendLineBean.Data> data) {
        List<Line> lines = new ArrayList<>();

        List<PointValue> ownValue = new ArrayList<>();
        List<PointValue> ref1Value = new ArrayList<>();
        List<AxisValue> axisValue = new ArrayList<>();

        for (int j = 0; j < data.size(); ++j) {
            ownValue.add(new PointValue(j, Float.valueOf(data.get(j).downloadNum_yes)));

            LogUtils.e("====================",data.get(j).downloadNum_yes);
            ref1Value.add(new PointValue(j, Float.valueOf(data.get(j).scanNum_yes)));
            // A batchDate such as "2020-01-15" becomes "20200115"; an empty date or one without a
            // hyphen gives an empty label.
            String labelStr = StringUtils.isEmpty(data.get(j).batchDate) ? "" : data.get(j).batchDate.contains("-") ? data.get(j).batchDate.replaceAll("-", "") : "";
            // Only labels longer than four characters get an x-axis value, holding their last four
            // characters, so "20200115" shows as "0115"; other points have no label.
            if (labelStr.length() > 4) {
                axisValue.add(new AxisValue(j).setLabel(labelStr.substring(labelStr.length() - 4)));
            }
        }

        Line Ownline = new Line(ownValue);
        Ownline.setColor(ChartUtils.COLORS[0]);
        Ownline.setShape(pointShape);
        Ownline.setCubic(cubic);
        Ownline.setFilled(filled);
        Ownline.setHasLabels(hasLabels);
        // Point values are drawn only for a selected point, because hasLabels is false.
        Ownline.setHasLabelsOnlyForSelected(true);
        Ownline.setHasLines(hasLines);
        Ownline.setHasPoints(hasPoints);
        Ownline.setPointRadius(4);
        lines.add(Ownline);


        Line ref1ValueLine = new Line(ref1Value);
        ref1ValueLine.setColor(ChartUtils.COLORS[1]);
        ref1ValueLine.setShape(pointShape);
        ref1ValueLine.setCubic(cubic);
        ref1ValueLine.setFilled(false);
        ref1ValueLine.setHasLabels(hasLabels);
        ref1ValueLine.setHasLabelsOnlyForSelected(true);
        ref1ValueLine.setHasLines(hasLines);
        ref1ValueLine.setHasPoints(hasPoints);
        ref1ValueLine.setPointRadius(4);

        lines.add(ref1ValueLine);

        chartData = new LineChartData(lines);

        if (hasAxes) {
            Axis axisX = new Axis();
            // The y axis draws grid lines; the x axis shows only the explicit date labels, in
            // small text.
            Axis axisY = new Axis().setHasLines(true);
            axisX.setValues(axisValue);
            axisX.setMaxLabelChars(7);
            axisX.setTextSize(8);
            chartData.setAxisXBottom(axisX);
            chartData.setAxisYLeft(axisY);
        } else {
            chartData.setAxisXBottom(null);
            chartData.setAxisYLeft(null);
        }
        // A base value of negative infinity makes the filled area under the download line reach
        // the bottom of the visible chart rather than stop at zero.
        chartData.setBaseValue(Float.NEGATIVE_INFINITY);
        chartView.setLineChartData(chartData);
        if (cubic) {
            // Works on a copy of the maximum viewport the chart computed from the data, then
            // applies it as both the limit and the shown range, animated into place.
            Viewport v = new Viewport(chartView.getMaximumViewport());
            v.bottom = 0;
            // The y range starts at 0 and reaches at least 58, or higher when the data needs it.
            v.top = Math.max(58, v.top);
            chartView.setMaximumViewport(v);
            chartView.setCurrentViewportWithAnimation(v);
        }
    }

    private void bindStatistic(RecommendStatisticBean.Data data) {
        // Each count is shown as the string it was received in, with no formatting.
        scanYesView.setText(data.scanNum_yes);
        downloadYesView.setText(data.downloadNum_yes);
        scanWeekView.setText(data.scanNum_week);
        downloadWeekView.setText(data.downloadNum_week);
        scanMonthView.setText(data.scanNum_month);
        downloadMonthView.setText(data.downloadNum_month);
    }


    @Override
    protected void findView() {
        scanYesView = rootView.findViewById(R.id.tv_scan_yes);
        downloadYesView = rootView.findViewById(R.id.tv_download_yes);
        scanWeekView = rootView.findViewById(R.id.tv_scan_week);
        downloadWeekView = rootView.findViewById(R.id.tv_download_week);
        scanMonthView = rootView.findViewById(R.id.tv_scan_month);
        downloadMonthView = rootView.findViewById(R.id.tv_download_month);
        // generateValues draws into this chart view, so it must be found before the line data
        // arrives.
        chartView = rootView.findViewById(R.id.fivelin);
    }
}
