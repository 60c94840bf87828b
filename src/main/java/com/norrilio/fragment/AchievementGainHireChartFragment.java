/*
 * Shows a card with a title, a combination chart, a horizontal legend and a row of filter tabs,
 * plus a guide overlay. initViews must run first because every setter uses the views it finds.
 * After that, the host pushes chart data through setModuleList and title, legend and tabs through
 * setFilterDataList. A tab tap highlights the tab and stores its code in checkCode. It then hands
 * the code to OnFilterClickListener and sends a tracking event chosen by the "position" argument
 * from newInstance. Because checkCode outlives each setFilterDataList call, reloading the tabs
 * keeps the user's last choice selected.
 */
package com.norrilio.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.norrilio.R;
import com.norrilio.adapter.AchievementFilterAdapter;
import com.norrilio.model.TrendAndFilterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementGainHireChartFragment extends GodFragment {
    private ConstraintLayout cardLayout;
    private ConstraintLayout contentLayout;
    private View iconView;
    private ZOTextView titleText;


    private ImageView helpIcon;
    private ZOTextView subtitleText;


    private CommonCombinationChartView chartView;
    private RecyclerView legendList;
    private RecyclerView tabList;

    private View guideMask;

    private View guideClose;
    private AchievementFilterAdapter filterAdapter;
    private OnFilterClickListener filterListener;
    /**
     * Code of the last tab the user tapped. It is null until a tap, and setFilterDataList
     * reapplies it to the adapter when tabs are reloaded.
     */
    private String checkCode;
    /**
     * Stays -1 until initViews reads the argument. Only 0 and 1 lead to a tracking event in
     * onFilterTabSelected.
     */
    private int position = -1;


    @Override
    public void initViews(View view) {
        super.initViews(view);
        cardLayout = view.findViewById(R.id.arg);
        contentLayout = view.findViewById(R.id.csk);
        iconView = view.findViewById(R.id.ea6);
        titleText = view.findViewById(R.id.dp4);
        helpIcon = view.findViewById(R.id.a7m);
        subtitleText = view.findViewById(R.id.dlw);
        chartView = view.findViewById(R.id.amp);
        legendList = view.findViewById(R.id.emt);
        tabList = view.findViewById(R.id.elg);
        guideMask = view.findViewById(R.id.eaf);
        guideClose = view.findViewById(R.id.ea3);
        Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");

        filterAdapter = new AchievementFilterAdapter();
        tabList.setAdapter(filterAdapter);

        // Fragments built by newInstance always carry this key. Bundle.getInt returns 0 when the
        // key is absent, which would select the first tracking branch.
        position = getArguments().getInt("position");


        // The overlay shows only while isGainGuide is true. The close handler hides both views,
        // writes false through putChartGuideFirst and removes itself, so further taps on the close
        // view do nothing.
        if (UserPreferences.isGainGuide()) {
            guideMask.setVisibility(View.VISIBLE);
            guideClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideMask.setVisibility(View.GONE);
                    guideClose.setVisibility(View.GONE);
                    UserPreferences.putChartGuideFirst(false);
                    guideClose.setOnClickListener(null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            guideMask.setVisibility(View.GONE);
            guideClose.setVisibility(View.GONE);
        }
    }

    public static AchievementGainHireChartFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        AchievementGainHireChartFragment fragment = new AchievementGainHireChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fq_;
    }

    @Override
    public void initDatas() {
        super.initDatas();


    }


    /**
     * Null or empty chart data is ignored, so the chart keeps whatever it last showed rather than
     * being cleared.
     */
    public void setModuleList(ChartBean chartBeans) {

        if (null == chartBeans || null == chartBeans.getChartData() || chartBeans.getChartData().size() == 0) {
            return;
        }
        chartView.setChartData(chartBeans);

    }

    /**
     * Swaps the card background and resizes the icon in place to an 18dp square with a 16dp top
     * margin, changing the existing layout params rather than setting new ones.
     */
    public void setBackgroundRadius12() {
        cardLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.qh));
        iconView.getLayoutParams().width = DensityUtils.dip2px(getContext(), 18.0F);
        iconView.getLayoutParams().height = DensityUtils.dip2px(getContext(), 18.0F);
        ((ConstraintLayout.LayoutParams) iconView.getLayoutParams()).topMargin = DensityUtils.dip2px(getContext(), 16.0F);
        iconView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wp));
    }


    /**
     * The title is set whenever the model is non-null, even when the chart is empty. On an early
     * return the legend and tab lists keep their earlier visibility and contents.
     */
    public void setFilterDataList(TrendAndFilterModel trendAndChartsModel) {
        if (null != trendAndChartsModel) {
            titleText.setText(trendAndChartsModel.getTitle());
        }


        if (null == trendAndChartsModel || null == trendAndChartsModel.getChart() || null == trendAndChartsModel.getChart().getChartData() || trendAndChartsModel.getChart().getChartData().size() == 0) {

            return;
        }

        legendList.setVisibility(View.VISIBLE);

        // A new legend adapter is built on every call, with one horizontal item per chart series.
        CommonAdapter<ChartBean.ChartDataBean> commonAdapter = new CommonAdapter<ChartBean.ChartDataBean>(getContext(), R.layout.frf, trendAndChartsModel.getChart().getChartData()) {
            @Override
            protected void convert(ViewHolder holder, ChartBean.ChartDataBean item, int position) {
                bindLegendItem(holder, item, position);
            }


            protected void bindLegendItem(ViewHolder holder, ChartBean.ChartDataBean item, int position) {
                if (null == item) {
                    return;
                }
                holder.setText(R.id.dsi, item.getChartName());
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // for example anything other than forms like "#RRGGBB". An empty or null color
                // falls back to the app resource color.
                if (!TextUtils.isEmpty(item.getColor())) {
                    gradientDrawable.setColor(Color.parseColor(item.getColor()));
                } else {
                    gradientDrawable.setColor(ContextCompat.getColor(getMvpContext(), R.color.n6));
                }
                // A series whose shape is "line" gets a round dot. Every other shape, including
                // null, gets a rectangle with 2dp corners.
                if ("line".equals(item.getShape())) {
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                } else {
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(DensityUtils.dip2px(getMvpContext(), 2.0F));
                }
                holder.getView(R.id.e4u).setBackground(gradientDrawable);

            }

        };
        legendList.setLayoutManager(new LinearLayoutManager(getMvpContext(), LinearLayoutManager.HORIZONTAL, false));
        legendList.setAdapter(commonAdapter);

        if (null == trendAndChartsModel.getTabList() || trendAndChartsModel.getTabList().size() == 0) {
            tabList.setVisibility(View.GONE);
            return;
        }
        tabList.setVisibility(View.VISIBLE);
        // The span count equals the number of tabs, so all tabs share one grid row; for example,
        // three tabs give three equal columns.
        tabList.setLayoutManager(new GridLayoutManager(getMvpContext(), trendAndChartsModel.getTabList().size()));
        filterAdapter.setList(trendAndChartsModel.getTabList());
        // A previously chosen code wins. Otherwise the first tab is highlighted, though the
        // listener is not called for that default.
        if (!TextUtils.isEmpty(checkCode)) {
            filterAdapter.setCheckCode(checkCode);
        } else {
            filterAdapter.selectPosition(0);
        }
        // The lambda captures this call's model, so a tap indexes into the tab list from the
        // latest setFilterDataList.
        filterAdapter.setOnItemClickListener((adapter, view, pos) -> onFilterTabSelected(trendAndChartsModel, adapter, view, pos));
    }

    /**
     * With no listener set, the tap changes nothing: no highlight, no stored code and no tracking.
     * The tracking event carries the tapped tab's text, under "achievetab" for position 0 and
     * "profittab" for position 1.
     */
    private void onFilterTabSelected(TrendAndFilterModel trendAndChartsModel, BaseQuickAdapter adapter, View view, int i) {
        if (null == filterListener) {
            return;
        }
        if (null != trendAndChartsModel.getTabList() && trendAndChartsModel.getTabList().get(i) != null) {
            filterAdapter.selectPosition(i);
            checkCode = trendAndChartsModel.getTabList().get(i).getCode();
            filterListener.onClick(checkCode);
        }
        if (position == 0) {
            JSONObject object = new JSONObject();

            try {
                object.put("achievetab", trendAndChartsModel.getTabList().get(i).getText());
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            TrackManager.trackEvent("deep_blockdetail_achievetab_ck", object);
        } else if (position == 1) {
            JSONObject object = new JSONObject();

            try {
                object.put("profittab", trendAndChartsModel.getTabList().get(i).getText());
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            TrackManager.trackEvent("deep_blockdetail_profittab_ck", object);
        }
    }

    public void setOnFilterListener(OnFilterClickListener listener) {
        this.filterListener = listener;
    }


    /**
     * Receives the code of the tab just tapped, which is the same value now held in checkCode.
     */
    public interface OnFilterClickListener {
        void onClick(String checkedCode);
    }
}
