/*
 * Shows inventory figures for the logged-in account: a pie chart built from the seven FREE bucket
 * counts, plus text counts, a rental rate and a free-room number. initViews wires navigation and
 * starts loadInventory. On success, the response feeds loadChartData, which fills the parallel
 * sliceValues and sliceColors lists, and drawChart turns them into slices. The boolean flags are
 * shared state: loadChartData and toggleLabels set them, and their values at the moment drawChart
 * runs decide the center circle, center texts and labels.
 */
package com.zaldevex.android.manager.inventory;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.InventoryInfoBean;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.IntentUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * 库存统计Fragment
 */
public class HomeInventoryFragment extends BaseFragment {

    private PieChartView chartView;
    private PieChartData pieChartData;
    /**
     * drawChart reads these flags on every rebuild. They start false; loadChartData turns the
     * center flags on and toggleLabels flips hasLabels. useSmallCircle keeps its false value in
     * this class.
     */
    private boolean hasLabels = false;
    private boolean useSmallCircle = false;
    private boolean hasCenterCircle = false;
    private boolean hasCenterText1 = false;
    private boolean hasCenterText2 = false;
    private boolean valueSelectionEnabled = false;

    /**
     * These lists run in parallel: index i of sliceColors colors the slice at index i of
     * sliceValues. Both are cleared and refilled together, and drawChart relies on their equal
     * length.
     */
    private ArrayList<Integer> sliceValues = new ArrayList<>();
    private ArrayList<Integer> sliceColors = new ArrayList<>();

    private ImageView backButton;
    private ImageView rightButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getRootView(R.layout.fragment_home_inventory);
    }

    /**
     * Nothing to prepare here; loading starts from initViews once the views exist.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Views are found before loadInventory runs, because its callbacks draw into chartView and
        // rootView.
        chartView = (PieChartView) rootView.findViewById(R.id.chart);
        backButton = (ImageView) rootView.findViewById(R.id.iv_arrow_back);
        rightButton = (ImageView) rootView.findViewById(R.id.right_button);
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Back closes the host activity rather than popping the fragment.
                        getActivity().finish();
                    }
                });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The right button hands off to IntentUtils.startNewsActivity, and to_homeinventno
                // to startHomeInventoryNolist.
                IntentUtils.startNewsActivity(getActivity());
            }
        });
        rootView.findViewById(R.id.to_homeinventno).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtils.startHomeInventoryNolist(getActivity());
            }
        });
        loadInventory();
    }
    //获取库存信息
    private void loadInventory() {
        HashMap<String, String> params = new HashMap<>();
        // The logged-in account is the only parameter, so the figures are scoped to that user.
        params.put("userAccount", UserPreferences.getUser_account());
        NetRequest apiRequest = new NetRequest<InventoryInfoBean>(getActivity(), "hkApp/getInventory", params, InventoryInfoBean.class, false) {
            // This is created on the first successful response and kept on the request object.
            DecimalFormat decimalFormat;
            @Override
            public void onSuccess(final InventoryInfoBean inventoryInfoBean) {
                // A missing body or data object leaves the screen untouched.
                if (inventoryInfoBean != null && inventoryInfoBean.data != null) {
                    // The chart loads before the text fields. Counts are appended to an empty
                    // string because TextView.setText(int) would treat an int as a string resource
                    // id.
                    loadChartData(inventoryInfoBean);
                    //存量统计
                    ((TextView)rootView.findViewById(R.id.tv_home_total)).setText("总房间数");
                    ((TextView)rootView.findViewById(R.id.tv_total_num)).setText(inventoryInfoBean.data.total+"");

                    //存量
                    ((TextView)rootView.findViewById(R.id.tv_unit)).setText("间");

                    //累计出租率
                    ((TextView)rootView.findViewById(R.id.tv_rentalRate)).setText("累计出租率");
                    // The pattern always prints two decimals and at least one integer digit, so 12.5
                    // becomes 12.50 and 0.5 becomes 0.50. A rate of 0 shows 0.00%.
                    decimalFormat = new DecimalFormat("##0.00");
                    if(0==inventoryInfoBean.data.rentalRate){
                        ((TextView)rootView.findViewById(R.id.tv_ratio)).setText("0.00%");
                    }else{
                        ((TextView)rootView.findViewById(R.id.tv_ratio)).setText(decimalFormat.format(inventoryInfoBean.data.rentalRate)+"%");
                    }
                    ((TextView)rootView.findViewById(R.id.tv_alreadyRental)).setText("已出租");
                    ((TextView)rootView.findViewById(R.id.tv_alreadyRental_num)).setText(inventoryInfoBean.data.alreadyRental+"");

                    //已出租
                    ((TextView)rootView.findViewById(R.id.tv_unit3)).setText("间");

                    //已下订
                    ((TextView)rootView.findViewById(R.id.tv_fixed)).setText("已下定");
                    ((TextView)rootView.findViewById(R.id.tv_fixed_num)).setText(inventoryInfoBean.data.fixed+"");

                    //已下定
                    ((TextView)rootView.findViewById(R.id.tv_unit4)).setText("间");

                    //新收配置中
                    ((TextView)rootView.findViewById(R.id.tv_newConfigure)).setText("新收配置中");
                    ((TextView)rootView.findViewById(R.id.tv_newConfigure_num)).setText(inventoryInfoBean.data.newConfigure+"");

                    //新收配置中
                    ((TextView)rootView.findViewById(R.id.tv_unit5)).setText("间");

                    //退租配置中
                    ((TextView)rootView.findViewById(R.id.tv_backConfigure)).setText("退租配置中");
                    ((TextView)rootView.findViewById(R.id.tv_backConfigure_num)).setText(inventoryInfoBean.data.backConfigure+"");

                    //退租配置
                    ((TextView)rootView.findViewById(R.id.tv_unit6)).setText("间");

                    //待租中
                    ((TextView)rootView.findViewById(R.id.tv_waitRental)).setText("待租中");
                    ((TextView)rootView.findViewById(R.id.tv_waitRental_num)).setText(inventoryInfoBean.data.waitRental+"");

                    //待租中
                    ((TextView)rootView.findViewById(R.id.tv_unit7)).setText("间");

                    //空置数
                    ((TextView)rootView.findViewById(R.id.tv_empty_number)).setText(inventoryInfoBean.data.free+"");

                }
            }


            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                // super.onError runs first so NetRequest's own error handling still applies; any
                // server message is then shown as a toast.
                super.onError(baseResponse, error);
                if(baseResponse != null && !TextUtils.isEmpty(baseResponse.error_message)){
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        };
        apiRequest.crmrequest();
    }
    /**
     * 饼图数据
     */
    protected void loadChartData(final InventoryInfoBean inventoryInfoBean) {
        // Clearing first keeps a reload from appending to the previous slices.
        sliceValues.clear();
        sliceColors.clear();
        // Buckets are checked in a fixed order. Each nonzero bucket adds its value and its own
        // color, and a zero bucket adds nothing, so no empty slice is drawn. For example, FREE15 =
        // 3 and FREE200 = 2 with all others 0 give values [3, 2] with the first and last colors.
        if(inventoryInfoBean.data.FREE15 != 0){
            sliceValues.add(inventoryInfoBean.data.FREE15);
            sliceColors.add(Color.parseColor("#FFCC00"));
        }
        if(inventoryInfoBean.data.FREE15TO29 != 0){
            sliceValues.add(inventoryInfoBean.data.FREE15TO29);
            sliceColors.add(Color.parseColor("#FF9801"));
        }
        if(inventoryInfoBean.data.FREE30TO44 != 0){
            sliceValues.add(inventoryInfoBean.data.FREE30TO44);
            sliceColors.add(Color.parseColor("#FF6634"));
        }
        if(inventoryInfoBean.data.FREE45TO59 != 0){
            sliceValues.add(inventoryInfoBean.data.FREE45TO59);
            sliceColors.add(Color.parseColor("#EA3A00"));
        }
        if(inventoryInfoBean.data.FREE60TO99 != 0){
            sliceValues.add(inventoryInfoBean.data.FREE60TO99);
            sliceColors.add(Color.parseColor("#C41C19"));
        }
        if(inventoryInfoBean.data.FREE100TO199 != 0){
            sliceValues.add(inventoryInfoBean.data.FREE100TO199);
            sliceColors.add(Color.parseColor("#961112"));
        }
        if(inventoryInfoBean.data.FREE200 != 0){
            sliceValues.add(inventoryInfoBean.data.FREE200);
            sliceColors.add(Color.parseColor("#710D0D"));
        }
        // This first draw uses the center flags as they stand. The flags are set afterward and
        // toggleLabels redraws, so the chart left on screen has the center circle and both center
        // texts.
        drawChart();
        hasCenterText1 = true;
        hasCenterText2 = true;
        hasCenterCircle = true;
        toggleLabels();
    }

    private void drawChart() {
        int numValues = sliceValues.size();

        List<SliceValue> values = new ArrayList<SliceValue>();
        for (int i = 0; i < numValues; ++i) {
            // Each slice pairs the value and color at the same index.
            SliceValue sliceValue = new SliceValue(sliceValues.get(i),sliceColors.get(i));
            values.add(sliceValue);
        }

        pieChartData = new PieChartData(values);
        pieChartData.setHasLabels(hasLabels);
        pieChartData.setHasCenterCircle(hasCenterCircle);
        if (hasCenterText1) {
            pieChartData.setCenterText1("空置率");
            // The italic typeface is loaded from app assets only while an activity is attached.
            if(getActivity() != null && getActivity().getAssets() != null) {
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Italic.ttf");
                pieChartData.setCenterText1Typeface(tf);
            }
            // The font size reads resources, which needs an attached fragment. The pixel dimension
            // is converted to sp by the scaled density; for example, 48 px at scaled density 3
            // gives 16 sp.
            if(isAdded()) {
                pieChartData.setCenterText1FontSize(ChartUtils.px2sp(getResources().getDisplayMetrics().scaledDensity,
                        (int) getResources().getDimension(R.dimen.pie_chart_text1_size)));
            }
        }
        if (hasCenterText2) {
            // Text 2 is set only with an attached activity; without one the chart has no second
            // center text.
            if(getActivity() != null) {
                pieChartData.setCenterText2("单位/天");
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Italic.ttf");
                pieChartData.setCenterText2Typeface(tf);
                pieChartData.setCenterText2FontSize(ChartUtils.px2sp(getResources().getDisplayMetrics().scaledDensity,
                        (int) getResources().getDimension(R.dimen.pie_chart_text2_size)));
            }
        }
        chartView.setPieChartData(pieChartData);
    }

    private void toggleLabels() {
        // Each call flips hasLabels; starting from false, the call from the first load turns
        // labels on.
        hasLabels = !hasLabels;

        if (hasLabels) {
            // With labels on, value selection is disabled and the pie fills its whole circle,
            // because useSmallCircle stays false.
            valueSelectionEnabled = false;
            chartView.setValueSelectionEnabled(valueSelectionEnabled);
            if (useSmallCircle) {
                chartView.setCircleFillRatio(0.7f);
            } else {
                chartView.setCircleFillRatio(1.0f);
            }
        }

        // The redraw applies the changed label flag to a fresh PieChartData.
        drawChart();
    }
}
