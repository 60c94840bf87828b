/*
 * Builds the toolbox screen: a village picker, a grid of tool entries, a nearby-news list, a
 * price-trend line chart, a market-coverage stacked bar chart with room-type selectors, and an
 * evaluation-type switch that swaps two child fragments in R.id.container. onCreateViewBody
 * creates the HireToolBoxPresenter, binds the views, creates both children and shows the first,
 * then asks the presenter for data; the ServiceContractView callbacks such as setToolBoxData,
 * setNewsData, setChartLineData and setChartBarData fill the widgets. Most entry points, lifecycle
 * methods and click handlers alike, build an AspectJ join point and hand a closure to
 * TraceAspect.around, and the matching static Body method runs only through that closure. Chart
 * labels, data maps, popups, funnelType and the evaluation adapter are package-visible because the
 * label item listeners and the dialog dismiss listener read and change them directly.
 */
package com.zaldevex.android.manager.main.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gallera.commonlib.bean.ParamStatus;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.dialog.ValuationTipDialog;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.activity.CommunityNewsActivity;
import com.gallera.housekeeperownerreport.activity.HousePriceMeasurementActivity;
import com.gallera.housekeeperownerreport.adapter.CommunityNewsAdapter;
import com.gallera.housekeeperownerreport.adapter.EvaluationTypeAdapter;
import com.gallera.housekeeperownerreport.c.ReportOptions;
import com.gallera.housekeeperownerreport.chart.AxisMaxFormatter;
import com.gallera.housekeeperownerreport.chart.AxisRangeFormatter;
import com.gallera.housekeeperownerreport.chart.BarXYMarkerView;
import com.gallera.housekeeperownerreport.chart.ChartHouseTypeAdapter;
import com.gallera.housekeeperownerreport.chart.DateAxisFormatter;
import com.gallera.housekeeperownerreport.chart.IntValueFormatter;
import com.gallera.housekeeperownerreport.chart.LineXYMarkerView;
import com.gallera.housekeeperownerreport.chart.MonthAxisFormatter;
import com.gallera.housekeeperownerreport.chart.ZaldevexBarChart;
import com.gallera.housekeeperownerreport.chart.ZaldevexLineChart;
import com.gallera.housekeeperownerreport.fragment.QuickEvaluationFragment;
import com.gallera.housekeeperownerreport.fragment.SurveyEvaluationFragment;
import com.gallera.housekeeperownerreport.model.CommunityNewsModel;
import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel;
import com.gallera.housekeeperownerreport.model.PriceTrendModel;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.gallera.housekeeperownerreport.popup.VillageSearchPopWindow;
import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.mine.ToolBoxActivity;
import com.zaldevex.android.manager.utils.takerecord.ToolBoxEntry;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  工具箱 Fragment
 */
public class HireToolBoxFragment extends BaseFragment implements View.OnClickListener, ServiceContract.ServiceContractView {

    /**
     * One static join-point descriptor per wrapped method. They start null and are all filled by
     * initPoints from the static initializer at class load, so they exist before newInstance or
     * any instance method passes one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart newInstancePoint = null;
    private static JoinPoint.StaticPart onCreateViewPoint = null;
    private static JoinPoint.StaticPart onHiddenChangedPoint = null;
    private static JoinPoint.StaticPart onActivityCreatedPoint = null;
    private static JoinPoint.StaticPart fillDataPoint = null;
    private static JoinPoint.StaticPart findViewPoint = null;
    private static JoinPoint.StaticPart initRuleDialogPoint = null;
    private static JoinPoint.StaticPart showRuleDialogPoint = null;
    private static JoinPoint.StaticPart showHireDialogPoint = null;
    private static JoinPoint.StaticPart setChartLineDataPoint = null;
    private static JoinPoint.StaticPart setChartBarDataPoint = null;
    private static JoinPoint.StaticPart initLineChartPoint = null;
    private static JoinPoint.StaticPart initBarChartPoint = null;
    private static JoinPoint.StaticPart initEvaluationTypePoint = null;
    private static JoinPoint.StaticPart initFragmentPoint = null;
    private static JoinPoint.StaticPart changeFragmentPoint = null;
    private static JoinPoint.StaticPart showLinePopupWindowPoint = null;
    private static JoinPoint.StaticPart showPopupWindowBPoint = null;
    private static JoinPoint.StaticPart setVillageDataPoint = null;
    private static JoinPoint.StaticPart onClickPoint = null;
    private static JoinPoint.StaticPart evaluationTypeClickPoint = null;
    private static JoinPoint.StaticPart toolBoxItemClickPoint = null;
    private static JoinPoint.StaticPart hireDetailClickPoint = null;
    private static JoinPoint.StaticPart onCitySelectPoint = null;

    /**
     * Assigned the host activity in onCreateViewBody and used for colors, resources, popups and
     * starting activities; it stays null until then, so chart and popup code must not run earlier.
     */
    private Context context;

    // 近一月市场覆盖量、价格趋势对应房型数据集合
    List<String> lineLabels;
    /**
     * Package-visible so BarLabelItemClickListener can look up barMap by the label at the tapped
     * position. setChartBarDataBody overwrites both together, and if either is null that listener
     * ignores taps.
     */
    List<String> barLabels;
    HashMap<String, List<MarketCoverageAmountModel.ProductListBean.CompanyListBean>> barMap;
    /**
     * Read by LineLabelItemClickListener together with lineLabels; both are set only in
     * setChartLineDataBody.
     */
    HashMap<String, List<PriceTrendModel.CompanyListBean>> lineMap;

    /**
     * Inflated in onCreateViewBody; findViewsBody looks up every widget inside it, so it must
     * exist before findView runs.
     */
    private View rootView;

    //villageSearchPopWindow根部容器（选择小区）
    private RelativeLayout villageLayout;
    // 当前选中小区名称
    private TextView villageNameText;
    // 箭头(选择小区)
    private ImageView arrowIcon;

    // 工具箱列表
    private ReMeasureRecyclerView toolBoxRecycler;
    // 问号图标
    private ImageView questionIcon;

    // 实勘估价提示弹窗
    private ValuationTipDialog hireDialog;
    // 规则说明弹窗
    private TitleDescDialog titleDescDialog;

    // 附近小区最新动态 - 查看更多
    private TextView newsMoreText;
    // 附近小区最新动态 - 数据列表
    private ReMeasureRecyclerView newsRecycler;

    // 快速评估/精准调研
    private RecyclerView evaluationRecycler;
    /**
     * Both children are created once in initFragmentBody and never replaced; applyVillage and
     * setVillageDataBody forward village selections to each, and changeFragmentBody shows one of
     * them.
     */
    private QuickEvaluationFragment quickFragment;
    private SurveyEvaluationFragment surveyFragment;
    /**
     * Chooses the visible child: "1" means quickFragment and any other value means surveyFragment.
     * Evaluation-type taps set it from the tapped item, while the hire dialog's detail link and
     * its dismiss listener both reset it to "1".
     */
    String funnelType = "1";
    /**
     * The child shown by the last changeFragmentBody call. It is hidden before the next target is
     * added or shown, and it is null until the first switch.
     */
    private Fragment currentFragment;

    // 价格趋势 - 房型
    TextView lineLabelText;
    // 价格趋势 - 图表
    private ZaldevexLineChart lineChart;

    // 市场覆盖量 - 房型
    TextView barLabelText;
    // 市场覆盖量 - 图表
    private ZaldevexBarChart barChart;
    // 图表说明图标
    private ImageView chartIconOne;
    // 图表说明图标
    private ImageView chartIconTwo;
    // 蒙版
    private View maskView;

    // 评估类型
    EvaluationTypeAdapter evaluationTypeAdapter;
    // 已选小区
    private VillageSearchHistoryModel villageInfo = new VillageSearchHistoryModel();
    /**
     * Created in findViewsBody; its city-select callback goes through onCitySelect, and
     * onClickBody opens and closes it.
     */
    private VillageSearchPopWindow villageSearchPopWindow;
    /**
     * Assigned only in onCreateViewBody; setPresenter ignores its argument, so nothing else
     * replaces it.
     */
    private ServiceContract.ServiceContractPresenter presenter;
    /** 是否点击了弹窗中的查看详情 **/
    private boolean hireDialogClicked = false;
    /**
     * Each popup is created lazily by its show method and set back to null whenever code here
     * dismisses it, so the next open builds a fresh window. They are package-visible so the label
     * item listeners can close them.
     */
    PopupWindow linePopup;
    PopupWindow barPopup;

    /**
     * Static factory run through the aspect. It builds a join point with no target, packs it into
     * a NewInstanceClosure and casts what TraceAspect.around returns. The fragment is created only
     * if the aspect runs the closure, which calls newInstanceBody. Any Throwable, checked or not,
     * is rethrown unchanged through rethrow. The other wrapped methods follow the same shape, with
     * this as the target and their arguments added to the state array.
     */
    public static HireToolBoxFragment newInstance() {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.newInstancePoint, null, null);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{point};
            return (HireToolBoxFragment) aspect.around(new HireToolBoxFragment.NewInstanceClosure(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Plain construction with no arguments bundle, so getArguments() returns null and
     * onCreateViewBody skips the parentId step for fragments made here.
     */
    static final HireToolBoxFragment newInstanceBody(JoinPoint point) {
        return new HireToolBoxFragment();
    }

    /**
     * 加载数据
     */
    @Override
    protected void fillData() {
        // Wrapped like newInstance; the state array holds this and the join point, in the order
        // FillDataClosure.run reads them.
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.fillDataPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.FillDataClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only asks the presenter to load data. It relies on presenter being set, which
     * onCreateViewBody does before it calls fillData.
     */
    static final void fillDataBody(HireToolBoxFragment fragment, JoinPoint point) {
        fragment.presenter.getData();
    }

    /**
     * The three arguments go into both the join point and the closure state; the closure returns
     * the root view built by onCreateViewBody, which is cast back to View here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.onCreateViewPoint, this, this, new Object[]{inflater, container, savedInstanceState});
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, inflater, container, savedInstanceState, point};
            return (View)aspect.around(new HireToolBoxFragment.HireToolBoxFragmentCreateViewInvocation(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters. Presenter and context are set before findView, whose chart setup reads
     * context for colors. initFragment must create both children before changeFragment adds one.
     * fillData runs last, so the request starts only after every view is bound.
     */
    static final View onCreateViewBody(HireToolBoxFragment fragment, LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState, JoinPoint joinPoint) {
        // Inflated without a parent, so the root's XML layout params are not resolved against
        // container; the returned view is attached by the fragment machinery.
        fragment.rootView = inflater.inflate(R.layout.fragment_service_conetnt, null);
        fragment.presenter = new HireToolBoxPresenter(fragment,fragment.getActivity());
        fragment.context = fragment.getActivity();
        // parentId is forwarded only when the caller has set arguments; newInstance sets none.
        if(fragment.getArguments()!=null){
            fragment.presenter.setParentId(fragment.getArguments().getString("parentId"));
        }
        fragment.findView();
        fragment.initFragment();
        // With funnelType still at its default "1", this first call adds quickFragment to
        // R.id.container.
        fragment.changeFragment();
        fragment.fillData();
        return fragment.rootView;
    }

    /**
     * The boolean is boxed with Conversions for the join point and the closure, then unboxed again
     * in OnHiddenChangedClosure.run.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.onHiddenChangedPoint, this, this, Conversions.booleanObject(hidden));
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, Conversions.booleanObject(hidden), point};
            aspect.around(new HireToolBoxFragment.OnHiddenChangedClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A static method cannot use super, so the body calls the private superOnHiddenChanged helper,
     * which forwards to the superclass implementation.
     */
    static final void onHiddenChangedBody(HireToolBoxFragment fragment, boolean hidden, JoinPoint point) {
        fragment.superOnHiddenChanged(hidden);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.onActivityCreatedPoint, this, this, savedInstanceState);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, savedInstanceState, point};
            aspect.around(new HireToolBoxFragment.OnActivityCreatedClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches the superclass the same way as onHiddenChangedBody, here through
     * superOnActivityCreated.
     */
    static final void onActivityCreatedBody(HireToolBoxFragment fragment, Bundle savedInstanceState, JoinPoint point) {
        fragment.superOnActivityCreated(savedInstanceState);
    }

    private void superOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Does nothing; the presenter field is set only in onCreateViewBody.
     */
    @Override
    public void setPresenter(ServiceContract.ServiceContractPresenter presenter) {

    }

    /**
     * 初始化View
     */
    @Override
    protected void findView() {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.findViewPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.FindViewClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds all widgets from rootView and routes the eight clickable views to this fragment's
     * onClick. It then creates the village picker, makes the mask visible, logs a page-view event,
     * and builds the rule dialog, the evaluation grid and both charts. Requires rootView and
     * context, both set earlier in onCreateViewBody.
     */
    static final void findViewsBody(HireToolBoxFragment fragment, JoinPoint point) {
        fragment.villageNameText = fragment.rootView.findViewById(R.id.villageNameText);
        fragment.toolBoxRecycler = fragment.rootView.findViewById(R.id.toolBoxRecycler);
        fragment.questionIcon = fragment.rootView.findViewById(R.id.questionIcon);
        fragment.newsMoreText = fragment.rootView.findViewById(R.id.newsMoreText);
        fragment.newsRecycler = fragment.rootView.findViewById(R.id.newsRecycler);
        fragment.villageLayout = fragment.rootView.findViewById(R.id.villageLayout);
        fragment.arrowIcon = fragment.rootView.findViewById(R.id.arrowIcon);
        fragment.evaluationRecycler = fragment.rootView.findViewById(R.id.evaluationRecycler);
        fragment.lineLabelText = fragment.rootView.findViewById(R.id.lineLabelText);
        fragment.barLabelText = fragment.rootView.findViewById(R.id.barLabelText);
        fragment.lineChart = fragment.rootView.findViewById(R.id.lineChart);
        fragment.barChart = fragment.rootView.findViewById(R.id.barChart);
        fragment.chartIconOne = fragment.rootView.findViewById(R.id.chartIconOne);
        fragment.chartIconTwo = fragment.rootView.findViewById(R.id.chartIconTwo);
        fragment.maskView = fragment.rootView.findViewById(R.id.maskView);
        fragment.lineLabelText.setOnClickListener(fragment);
        fragment.barLabelText.setOnClickListener(fragment);
        fragment.arrowIcon.setOnClickListener(fragment);
        fragment.villageNameText.setOnClickListener(fragment);
        fragment.questionIcon.setOnClickListener(fragment);
        fragment.newsMoreText.setOnClickListener(fragment);
        fragment.chartIconOne.setOnClickListener(fragment);
        fragment.chartIconTwo.setOnClickListener(fragment);
        fragment.villageSearchPopWindow = new VillageSearchPopWindow(fragment.getActivity());
        // The lambda calls onCitySelect rather than the body directly, so each selection also
        // passes through the aspect.
        fragment.villageSearchPopWindow.setOnCitySelectListener((view, status) -> {
            fragment.onCitySelect(view, status);
        });
        // Nothing in this class hides the mask again.
        fragment.maskView.setVisibility(View.VISIBLE);
        // 埋点
        TrackManager.trackEvent("szo_gongju_homepage_view");
        // One rule dialog is built here and reused by every showRuleDialog call, which only swaps
        // its text.
        fragment.initRuleDialog();
        fragment.initEvaluationType();
        // The chart setups only style axes and behaviour; data and y-axis ranges come later
        // through setLineChart and setBarChart.
        fragment.initLineChart();
        fragment.initBarChart();

    }

    /**
     * 选择小区回调
     */
    private void onCitySelect(View v, ParamStatus status) {
        // Wrapped entry for the picker callback; the state carries this, the view, the status and
        // the join point.
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.onCitySelectPoint, this, this, v, status);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, v, status, point};
            aspect.around(new HireToolBoxFragment.OnCitySelectClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The arrow is reset to the closed icon whether or not a village was chosen, so a null status
     * still restores it. With a status, the presenter gets the new village id first. Then the
     * label, villageInfo and both child fragments are updated, and the market-coverage and
     * price-trend requests are issued.
     */
    static final void onCitySelectBody(HireToolBoxFragment fragment, View v, ParamStatus status, JoinPoint point) {
        fragment.arrowIcon.setImageResource(R.drawable.icon_drop);
        if(status!=null){
            fragment.presenter.setVillageId(status.value);
            // The label shows status.remark after HousekeeperUtils.textMax with 6, while
            // applyVillage stores the raw remark in villageInfo.
            String villageName = HousekeeperUtils.textMax(status.remark, 6);
            fragment.villageNameText.setText(villageName);
            fragment.applyVillage(status);
            fragment.presenter.getMarketCoverageAmount();
            fragment.presenter.getPriceTrend();
        }
    }

    /**
     * Copies the selection into villageInfo, which toolBoxItemClickBody passes to the activities
     * it starts, and forwards it to each child that exists. Field mapping: value is the id, remark
     * the name, ext1 the tag and backupStr the city code. The survey child receives the values
     * twice, once as its arguments bundle and once through setVillageData.
     */
    private void applyVillage(ParamStatus status) {

        villageInfo.setVillageId(status.value);
        villageInfo.setVillageName(status.remark);
        villageInfo.setVillageTag(status.ext1);
        villageInfo.setCityCode(status.backupStr);

        if(null != quickFragment){
            quickFragment.setVillageData(status.value, status.remark, status.ext1, status.backupStr);
        }

        if(null != surveyFragment){
            Bundle bundle = new Bundle();
            bundle.putString("villageId", status.value);
            bundle.putString("villageName", status.remark);
            bundle.putInt("villageTag", status.ext1);
            bundle.putString("cityCode", status.backupStr);
            surveyFragment.setArguments(bundle);

            surveyFragment.setVillageData(status.value, status.remark, status.ext1, status.backupStr);
        }

    }

    /**
     * 规则说明弹窗
     */
    private void initRuleDialog() {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.initRuleDialogPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.InitRuleDialogClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the single TitleDescDialog bound to the host activity; showRuleDialogBody depends on
     * it existing.
     */
    static final void initRuleDialogBody(HireToolBoxFragment fragment, JoinPoint point) {
        fragment.titleDescDialog = new TitleDescDialog(fragment.getActivity());
    }

    /**
     * View-contract callback; title and desc are carried into the closure state as separate slots.
     */
    @Override
    public void showRuleDialog(String title,String desc){
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.showRuleDialogPoint, this, this, title, desc);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, title, desc, point};
            aspect.around(new HireToolBoxFragment.ShowRuleDialogClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reuses the dialog from initRuleDialogBody and replaces its title and description before each
     * show, so findView must have run first.
     */
    static final void showRuleDialogBody(HireToolBoxFragment fragment, String title, String desc, JoinPoint point) {
        fragment.titleDescDialog.setTitle(title);
        fragment.titleDescDialog.setDesc(desc);
        fragment.titleDescDialog.show();
    }

    private void showHireDialog(){
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.showHireDialogPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.ShowHireDialogClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the tip dialog on first use and wires the detail link to onHireDetailClick and the
     * dismiss handler only once. It then shows the dialog only when it is not already showing, so
     * repeated evaluation-type taps reuse one visible dialog.
     */
    static final void showHireDialogBody(HireToolBoxFragment fragment, JoinPoint point) {
        if(fragment.hireDialog==null){
            fragment.hireDialog = new ValuationTipDialog(fragment.getActivity());
            fragment.hireDialog.setTvToDetailOnClick(view -> {
                fragment.onHireDetailClick(view);
            });
            // On dismiss, HireToolBoxDismissListener stores a preference flag, selects the first
            // evaluation item, sets funnelType to "1" and switches back to the quick child.
            // Closing the dialog in any way therefore undoes the survey selection.
            fragment.hireDialog.setOnDismissListener(new HireToolBoxDismissListener(fragment));
        }
        if(fragment.hireDialog!=null&&!fragment.hireDialog.isShowing()){
            fragment.hireDialog.show();
        }
    }

    private void onHireDetailClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.hireDetailClickPoint, this, this, v);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, v, point};
            aspect.around(new HireToolBoxFragment.OnHireDetailClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tracks the tap and opens a router page with the fixed url in its bundle. It then dismisses
     * the dialog and selects the quick evaluation. The dismiss listener applies the same reset, so
     * the selection ends on the quick child either way.
     */
    static final void hireDetailClickBody(HireToolBoxFragment fragment, View v, JoinPoint point) {
        String url ="https://special.example/2018/tpl201810/index.html?id=10039";
        TrackManager.trackEvent("YzBtnAlert");
        String uri = "zaldevexCustomer://zrWJSFuctionsModule/mainPage";
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        // Uses fragment.context, which onCreateViewBody sets before any dialog can exist.
        ActivityRouter.open(fragment.context,uri,bundle);
        fragment.hireDialog.dismiss();
        // 选中快速评估
        fragment.hireDialogClicked = true;
        fragment.evaluationTypeAdapter.setSelectPosition(0);
        fragment.funnelType = "1";
        fragment.changeFragment();
        // Click tracking runs after the handling, once per tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置工具箱数据
     * @param list 列表
     */
    @Override
    public void setToolBoxData(List<ToolBoxModel> list) {
        // Each call builds a new adapter and a four-column grid, replacing whatever was shown
        // before. Item taps go through onToolBoxItemClick, so they are wrapped by the aspect like
        // the other handlers.
        HireToolBoxAdapter adapter = new HireToolBoxAdapter(getActivity(), list);
        adapter.setOnItemClickListener((view, model, position) -> {
            onToolBoxItemClick(view, model, position);
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        toolBoxRecycler.setLayoutManager(layoutManager);
        toolBoxRecycler.setAdapter(adapter);
    }

    /**
     * 工具箱列表item点击事件
     */
    private void onToolBoxItemClick(View view, ToolBoxModel model, int position) {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.toolBoxItemClickPoint, this, this, new Object[]{view, model, Conversions.intObject(position)});
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, view, model, Conversions.intObject(position), point};
            aspect.around(new HireToolBoxFragment.OnToolBoxItemClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs the tapped item's title, then dispatches on model.url. One fixed code opens
     * HousePriceMeasurementActivity with villageInfo serialised by fastjson. A second opens
     * ToolBoxActivity with villageInfo as an extra plus the id from resolveParentId. Any other
     * value is passed, with the item id, to ToolBoxEntry. A JSON error only prints its stack
     * trace, and navigation still proceeds. villageInfo holds the last village selection, or a
     * freshly constructed model if none was made.
     */
    static final void toolBoxItemClickBody(HireToolBoxFragment fragment, View view, ToolBoxModel model, int position, JoinPoint joinPoint) {
        try {
            JSONObject event = new JSONObject();
            event.put("title", model.title);
            TrackManager.trackEvent("GJ_gongju_zonghe_cilck",event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(model.url.equals("700001")){
            Intent intent = new Intent(fragment.getActivity(), HousePriceMeasurementActivity.class);
            intent.putExtra("villageInfo", com.alibaba.fastjson.JSONObject.toJSONString(fragment.villageInfo));
            fragment.getActivity().startActivity(intent);
        }else if(model.url.equals("88888888")){
            Intent intent = new Intent(fragment.context, ToolBoxActivity.class);
            intent.putExtra("villageInfo", fragment.villageInfo);
            // The parent id comes from the web environment, not from the parentId argument given
            // to onCreateView.
            intent.putExtra("parentId", fragment.resolveParentId());
            fragment.context.startActivity(intent);
        }else{
            ToolBoxEntry.ToolBoxEntry(fragment.getActivity(), model.url, model.id);
        }
    }

    /**
     * 最近小区新闻查看更多
     * @param type
     */
    @Override
    public void setNewsMoreVisible(int type) {
        // type is passed straight to setVisibility, so callers must send View.VISIBLE, INVISIBLE
        // or GONE.
        newsMoreText.setVisibility(type);
    }

    /**
     * 设置小区新闻
     * @param newsList 新闻列表
     */
    @Override
    public void setNewsData(List<CommunityNewsModel.XinwenBean> newsList) {
        // A fresh adapter and a vertical, non-reversed layout manager replace the previous ones on
        // every call.
        CommunityNewsAdapter adapter = new CommunityNewsAdapter(getActivity(),newsList,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(false);
        newsRecycler.setLayoutManager(linearLayoutManager);
        newsRecycler.setAdapter(adapter);
    }

    /**
     * 设置折线图
     * @param lineLabels
     * @param map 数据索引
     */
    @Override
    public void setChartLineData(List<String> lineLabels, HashMap<String, List<PriceTrendModel.CompanyListBean>> map) {
        // View-contract callback; the labels and the map travel through the closure state to
        // setChartLineDataBody.
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.setChartLineDataPoint, this, this, lineLabels, map);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, lineLabels, map, point};
            aspect.around(new HireToolBoxFragment.SetChartLineDataClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the labels and map for LineLabelItemClickListener, then shows the first label and
     * draws its entry. Requires a non-empty lineLabels and a map entry for its first label holding
     * at least two companies with six prices each, because setLineChart reads them by index.
     */
    static final void setChartLineDataBody(HireToolBoxFragment fragment, List lineLabels, HashMap map, JoinPoint point) {
        fragment.lineLabels = lineLabels;
        fragment.lineMap = map;
        // 设置按钮显示label
        fragment.lineLabelText.setText((CharSequence) lineLabels.get(0));
        // 设置折线图
        fragment.setLineChart((List) map.get(lineLabels.get(0)));
    }

    /**
     * 设置柱状图
     * @param barLabels 标签
     * @param map 数据索引
     */
    @Override
    public void setChartBarData(List<String> barLabels, HashMap<String, List<MarketCoverageAmountModel.ProductListBean.CompanyListBean>> map) {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.setChartBarDataPoint, this, this, barLabels, map);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, barLabels, map, point};
            aspect.around(new HireToolBoxFragment.SetChartBarDataClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores both values first, even when null. It shows the first label only if the labels exist,
     * and draws only if the map exists too. A null here therefore leaves the previous bars on
     * screen while BarLabelItemClickListener ignores taps. When barLabels is non-null it must not
     * be empty, since index 0 is read.
     */
    static final void setChartBarDataBody(HireToolBoxFragment fragment, List barLabels, HashMap map, JoinPoint point) {
        fragment.barLabels = barLabels;
        fragment.barMap = map;
        if(barLabels!=null){
            // 设置按钮显示label
            fragment.barLabelText.setText((CharSequence) barLabels.get(0));
            // 设置图表数据
            if(map!=null){
                fragment.setBarChart((List) map.get(barLabels.get(0)));
            }
        }
    }

    //region 图表相关
    //================================= 配置图表 Start =================================
    private void initLineChart() {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.initLineChartPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.InitLineChartClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * One-time line chart styling: no description, legend, grid background or zoom; a bottom
     * x-axis stepping one unit; five dashed left-axis labels; no right axis. Colors come from
     * fragment.context, which must already be set.
     */
    static final void initLineChartBody(HireToolBoxFragment fragment, JoinPoint point) {
        fragment.lineChart.getDescription().setEnabled(false);
        // 绘制网格背景
        fragment.lineChart.setDrawGridBackground(false);
        // 禁止缩放
        fragment.lineChart.setScaleEnabled(false);
        // 去除图例
        fragment.lineChart.getLegend().setEnabled(false);

        // X 轴设置
        XAxis xAxis = fragment.lineChart.getXAxis();
        // 设置间隔数1
        xAxis.setGranularity(1f);
        // 设置x轴显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否绘制X轴上的网格线（背景内部的竖线）
        xAxis.setDrawGridLines(false);
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 设置字体颜色
        xAxis.setTextColor(ContextCompat.getColor(fragment.context,R.color.cf09c5c));

        // setLabelCount with force true puts exactly five labels between the minimum and maximum
        // that setLineChart assigns later, so those bounds decide the label values.
        YAxis leftAxis = fragment.lineChart.getAxisLeft();
        // 标签个数
        leftAxis.setLabelCount(5, true);
        // 设置虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // 设置间隔数 防止y轴标签重复
        leftAxis.setGranularity(1f);
        // 设置字体颜色
        leftAxis.setTextColor(ContextCompat.getColor(fragment.context,R.color.cf09c5c));


        // 禁用右Y轴
        YAxis rightAxis = fragment.lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // x轴动画
        fragment.lineChart.animateX(750);
        // 设置图表顶部的偏移量
        fragment.lineChart.setExtraTopOffset(50f);
    }

    private void initBarChart() {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.initBarChartPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.InitBarChartClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * One-time bar chart styling. The left axis is pinned at 0 here, and setBarChart later sets
     * only its maximum and formatter. Values are drawn inside the bars; each chart has six bars,
     * which stays below the limit of 40 given to setMaxVisibleValueCount, so the values show.
     */
    static final void initBarChartBody(HireToolBoxFragment fragment, JoinPoint point) {
        fragment.barChart.getDescription().setEnabled(false);
        // 最多显示数值的条目数
        fragment.barChart.setMaxVisibleValueCount(40);
        // 条形图缩放
        fragment.barChart.setPinchZoom(false);
        // 绘制网格背景
        fragment.barChart.setDrawGridBackground(false);
        // 绘制条形背景
        fragment.barChart.setDrawBarShadow(false);
        // 值不绘制在柱形上方
        fragment.barChart.setDrawValueAboveBar(false);
        // 禁用突出显示完整的柱形条
        fragment.barChart.setHighlightFullBarEnabled(false);
        // 禁止缩放
        fragment.barChart.setScaleEnabled(false);

        // 禁用右Y轴
        YAxis rightAxis = fragment.barChart.getAxisRight();
        rightAxis.setEnabled(false);

        // x轴动画
        fragment.barChart.animateX(750);

        // barChart轴的最小值是0
        YAxis leftAxis = fragment.barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        // 设置虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // 标签个数
        leftAxis.setLabelCount(5, true);
        // 设置字体颜色
        leftAxis.setTextColor(ContextCompat.getColor(fragment.context,R.color.cf09c5c));


        // Bottom x-axis without vertical grid lines; its labels come from the DateAxisFormatter
        // that setBarChart installs.
        XAxis xLabels = fragment.barChart.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否绘制X轴上的网格线（背景内部的竖线）
        xLabels.setDrawGridLines(false);
        // 设置字体颜色
        xLabels.setTextColor(ContextCompat.getColor(fragment.context,R.color.cf09c5c));


        // 去除图例
        fragment.barChart.getLegend().setEnabled(false);

        fragment.barChart.setExtraTopOffset(50f);

    }

    /**
     * Draws two price lines from the first two companies in the list, six points each at x 0 to 5,
     * then derives the left-axis range from the spread of all twelve prices. Needs a non-null list
     * with at least two companies, each holding at least six prices. It runs again with a new list
     * whenever a line label is chosen.
     */
    void setLineChart(List<PriceTrendModel.CompanyListBean> companyListBeans) {
        ArrayList<Entry> firstPrices = new ArrayList<>();
        ArrayList<Entry> secondPrices = new ArrayList<>();
        List<Integer> entries = new ArrayList<>();
        // One loop fills both series, and entries collects all twelve prices truncated to int for
        // the range calculation.
        for (int i = 0; i < 6; i++) {
            float getprice = companyListBeans.get(0).getPriceList().get(i).getPrice();
            firstPrices.add(new Entry(i, getprice));
            entries.add((int) getprice);
            getprice = companyListBeans.get(1).getPriceList().get(i).getPrice();
            secondPrices.add(new Entry(i, getprice));
            entries.add((int) getprice);
        }
        // The first series is green with drawn circles and the second below is blue; neither draws
        // value text.
        LineDataSet firstSet;
        firstSet = new LineDataSet(firstPrices, "");
        firstSet.setLineWidth(2.5f);
        firstSet.setDrawValues(false);
        firstSet.setDrawCircles(true);
        firstSet.setCircleRadius(5f);
        firstSet.setCircleHoleRadius(4f);
        firstSet.setHighLightColor(context.getResources().getColor(R.color.blue_highlight));
        firstSet.setColor(context.getResources().getColor(R.color.green));
        firstSet.setCircleColor(context.getResources().getColor(R.color.green));
        firstSet.setCircleHoleColor(context.getResources().getColor(R.color.green));
        firstSet.setFillColor(Color.RED);

        LineDataSet secondSet;
        secondSet = new LineDataSet(secondPrices, "");
        secondSet.setLineWidth(2.5f);
        secondSet.setCircleRadius(5f);
        secondSet.setCircleHoleRadius(4f);
        secondSet.setHighLightColor(context.getResources().getColor(R.color.blue_highlight));
        secondSet.setColor(context.getResources().getColor(R.color.blue));
        secondSet.setCircleColor(context.getResources().getColor(R.color.blue));
        secondSet.setCircleHoleColor(context.getResources().getColor(R.color.blue));
        secondSet.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(firstSet);
        dataSets.add(secondSet);

        LineData data = new LineData(dataSets);
        XAxis xAxis = lineChart.getXAxis();
        // Month labels come from the first company's price list only.
        xAxis.setValueFormatter(new MonthAxisFormatter(companyListBeans.get(0).getPriceList()));

        float axisMaximum;
        float axisMinimum;
        // mMax and mMin are the extremes over both lines, and lowest is their spread, not a
        // minimum. Example: prices between 42000 and 43500 give a spread of 1500, which falls in
        // the second bucket.
        int mMax = (int) Collections.max(entries);
        int mMin = (int) Collections.min(entries);
        int lowest = mMax - mMin;
        YAxis axisLeft = lineChart.getAxisLeft();
        AxisRangeFormatter axisRangeFormatter = null;
        // The spread picks one of four buckets: at most 1000, up to 2000, up to 5000, or above
        // 5000. Each bucket passes its own pair of constants to AxisRangeFormatter for the
        // minimum, for the maximum (with 4), and for the label formatter. The spread is never
        // negative and the four conditions cover every value, so a formatter is always set.
        if (lowest <= 1000) {
            // When the highest price is 0, the axis is fixed at 0 to 100 instead of being computed
            // from the data.
            if (mMax == 0) {
                axisLeft.setAxisMinimum(0f);
                axisLeft.setAxisMaximum(100f);
                axisRangeFormatter = new AxisRangeFormatter(0, 100, 50f, 50f);
            } else {
                axisMinimum = AxisRangeFormatter.getAxisMinimum(mMin, mMax, 50f, 50f);
                axisLeft.setAxisMinimum(axisMinimum);
                axisMaximum = AxisRangeFormatter.getAxisMaximum(mMin, mMax, 50f, 50f, 4);
                axisLeft.setAxisMaximum(axisMaximum);
                axisRangeFormatter = new AxisRangeFormatter(mMin, mMax, 50f, 50f);
            }
        } else if (1000 < lowest && lowest <= 2000) {
            axisMinimum = AxisRangeFormatter.getAxisMinimum(mMin, mMax, 100f, 100f);
            axisLeft.setAxisMinimum(axisMinimum);
            axisMaximum = AxisRangeFormatter.getAxisMaximum(mMin, mMax, 100f, 100f, 4);
            axisLeft.setAxisMaximum(axisMaximum);
            axisRangeFormatter = new AxisRangeFormatter(mMin, mMax, 100f, 100f);
        } else if (2000 < lowest && lowest <= 5000) {
            axisMinimum = AxisRangeFormatter.getAxisMinimum(mMin, mMax, 500f, 100f);
            axisLeft.setAxisMinimum(axisMinimum);
            axisMaximum = AxisRangeFormatter.getAxisMaximum(mMin, mMax, 500f, 100f, 4);
            axisLeft.setAxisMaximum(axisMaximum);
            axisRangeFormatter = new AxisRangeFormatter(mMin, mMax, 500f, 100f);
        } else if (lowest > 5000) {
            axisMinimum = AxisRangeFormatter.getAxisMinimum(mMin, mMax, 1000f, 1000f);
            axisLeft.setAxisMinimum(axisMinimum);
            axisMaximum = AxisRangeFormatter.getAxisMaximum(mMin, mMax, 1000f, 1000f, 4);
            axisLeft.setAxisMaximum(axisMaximum);
            axisRangeFormatter = new AxisRangeFormatter(mMin, mMax, 1000f, 1000f);
        }

        // The label formatter is built from the same values as the bounds set above.
        axisLeft.setValueFormatter(axisRangeFormatter);

        // The marker receives the whole company list, and the chart gets a new marker each time
        // its data changes.
        LineXYMarkerView mvLine = new LineXYMarkerView(context, R.layout.chart_tip_marker, companyListBeans);
        lineChart.setLineXYMarker(mvLine);
        // 绘制折线
        lineChart.setData(data);
        // 取消选中
        lineChart.highlightValues(null);
        // invalidate redraws the chart with the new lines and the cleared highlight.
        lineChart.invalidate();
    }

    /**
     * Draws six stacked bars from the first two companies; each bar stacks the second company's
     * count at the bottom and the first's on top. A null list returns without touching the chart.
     * A null company, count list or count entry adds 0 for that segment. Otherwise the list needs
     * two elements, and each non-null count list needs six entries.
     */
    void setBarChart(List<MarketCoverageAmountModel.ProductListBean.CompanyListBean> list) {
        if(list==null) {
            return;
        }
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Integer> integers = new ArrayList<>();
        // firstData is list.get(0), so the conditions below test the same element under both
        // names.
        MarketCoverageAmountModel.ProductListBean.CompanyListBean firstData = list.get(0);
        for (int i = 0; i < 6; i++) {
            float firstCount = 0;
            if (firstData != null && list.get(0).getCountList() != null && list.get(0).getCountList().get(i) != null) {
                firstCount = (float) firstData.getCountList().get(i).getCount();
            }

            float secondCount = 0;
            if (list.get(1) != null && list.get(1).getCountList() != null && list.get(1).getCountList().get(i) != null) {
                secondCount = (float) list.get(1).getCountList().get(i).getCount();
            }
            // Stack order from bottom to top is the second company, then the first. The colors and
            // stack labels below follow that order: blue and index 0 for the second company, green
            // and index 1 for the first.
            barEntries.add(new BarEntry(i, new float[]{secondCount, firstCount}));
            // integers keeps each bar's total height, so the axis top fits the tallest stack.
            // Example: counts of 12 and 7 in one month store 19.
            integers.add((int) (firstCount + secondCount));
        }

        XAxis xAxis = barChart.getXAxis();
        // X labels change only when the first company has a count list; otherwise the formatter
        // from an earlier call stays.
        if (firstData != null && firstData.getCountList() != null) {
            xAxis.setValueFormatter(new DateAxisFormatter(firstData.getCountList()));
        }

        BarDataSet set = new BarDataSet(barEntries, "");
        set.setDrawValues(true);
        set.setColors(new int[]{context.getResources().getColor(R.color.blue),
                context.getResources().getColor(R.color.green)});
        set.setStackLabels(new String[]{"示例品牌", "普租"});
        // A highlight alpha of 0 means tapped bars show no highlight overlay.
        set.setHighLightAlpha(0);
        set.setValueTextSize(10f);

        // 标记视图
        BarXYMarkerView mv = new BarXYMarkerView(context, R.layout.chart_tip_marker, list);
        barChart.setBarXYMarker(mv);

        YAxis axisLeft = barChart.getAxisLeft();
        // max is the tallest stack, and it feeds both the axis maximum and the label formatter
        // together with megaCount 40. Six totals are always present, so Collections.max never
        // receives an empty list.
        int max = (int) Collections.max(integers);
        int megaCount = 40;
        axisLeft.setAxisMaximum(AxisMaxFormatter.getAxisMaximum(max, megaCount, 4));
        AxisMaxFormatter axisMaxFormatter = new AxisMaxFormatter(max, megaCount);
        axisLeft.setValueFormatter(axisMaxFormatter);

        BarData data = new BarData(set);
        // 值格式化
        data.setValueFormatter(new IntValueFormatter());
        data.setValueTextColor(Color.WHITE);
        // Each bar takes half of its one-unit x slot, leaving a gap of 0.5 between neighbours.
        data.setBarWidth(0.5f);

        barChart.setData(data);
        // 清除所有突出显示
        barChart.highlightValues(null);
        // Redraws with the new bars after the highlight reset.
        barChart.invalidate();
    }
    //================================= 配置图表 End =================================
    //endregion


    private void initEvaluationType(){
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.initEvaluationTypePoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.InitEvaluationTypeClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two-column grid of the options from ReportOptions.getEvaluationTypeNotHot(). The adapter is
     * kept in a package-visible field, so HireToolBoxDismissListener and hireDetailClickBody can
     * reset its selection to position 0.
     */
    static final void initEvaluationTypeBody(HireToolBoxFragment fragment, JoinPoint point) {
        fragment.evaluationRecycler.setLayoutManager(new GridLayoutManager(fragment.getActivity(),2));
        fragment.evaluationTypeAdapter = new EvaluationTypeAdapter(fragment.getActivity(), ReportOptions.getEvaluationTypeNotHot());
        fragment.evaluationTypeAdapter.setOnItemClickListener((view, data,position) -> {
            fragment.onEvaluationTypeClick(view,data,position);
        });
        fragment.evaluationRecycler.setAdapter(fragment.evaluationTypeAdapter);
    }

    private void onEvaluationTypeClick(View view, ParamStatus data, int position) {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.evaluationTypeClickPoint, this, this, new Object[]{view, data, Conversions.intObject(position)});
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, view, data, Conversions.intObject(position), point};
            aspect.around(new HireToolBoxFragment.EvaluationTypeClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Highlights the tapped item, stores its value as funnelType and switches the child fragment.
     * For any value other than "1" it also logs an event and shows the tip dialog, whose dismissal
     * resets funnelType to "1". Example: tapping an item whose value is "2" shows the survey child
     * and opens the dialog, and closing the dialog returns to the quick child.
     */
    static final void evaluationTypeClickBody(HireToolBoxFragment fragment, View view, ParamStatus data, int position, JoinPoint joinPoint) {
        fragment.evaluationTypeAdapter.setSelectPosition(position);
        fragment.funnelType = data.value;
        fragment.changeFragment();
        if(!"1".equals(fragment.funnelType)){
            TrackManager.trackEvent("YzBtnSYshikanGujia");
            fragment.showHireDialog();
        }
    }

    // 初始化快速评估/调研Fragment
    private void initFragment(){
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.initFragmentPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.InitFragmentClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both children are built from the same Bundle instance holding type 0. They are not added
     * here; only changeFragmentBody adds them.
     */
    static final void initFragmentBody(HireToolBoxFragment fragment, JoinPoint point) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",0);
        fragment.quickFragment = QuickEvaluationFragment.newInstance(bundle);
        fragment.surveyFragment = SurveyEvaluationFragment.newInstance(bundle);
    }

    void changeFragment(){
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.changeFragmentPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.ChangeFragmentClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses the target from funnelType. If the target was never added, the current child is
     * hidden (when one exists) and the target is added to R.id.container; otherwise the current
     * child is hidden and the target shown. Example: the first call adds quick; choosing survey
     * hides quick and adds survey; choosing quick again hides survey and shows quick. When the
     * target is already current, the hide and show in one transaction leave it visible.
     */
    static final void changeFragmentBody(HireToolBoxFragment fragment, JoinPoint point) {
        Fragment to;
        if("1".equals(fragment.funnelType)){
            to = fragment.quickFragment;
        }else{
            to = fragment.surveyFragment;
        }
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();

        if(!to.isAdded()){
            if(fragment.currentFragment != null){
                transaction.hide(fragment.currentFragment);
            }
            // commitAllowingStateLoss lets the switch commit after the host state has been saved,
            // for instance from the dialog dismiss path, instead of throwing; such a change may be
            // lost if that state is restored.
            transaction.add(R.id.container,to).commitAllowingStateLoss();
        }else{
            transaction.hide(fragment.currentFragment).show(to).commitAllowingStateLoss();
        }

        // Updated right away even though the transaction commits asynchronously, so the next call
        // hides the right fragment.
        fragment.currentFragment = to;

    }

    private void showLinePopupWindow() {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.showLinePopupWindowPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.ShowLinePopupWindowClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Toggles the room-type popup under lineLabelText. The window is created once at 120 by 290
     * dp, focusable, and closable by an outside touch because a background is set. On each call
     * its list gets a new adapter holding the current label and a new LineLabelItemClickListener.
     * If the popup is showing, it is dismissed and dropped, so the next call builds a new window;
     * otherwise the labels are bound and it is shown.
     */
    static final void showLinePopupWindowBody(HireToolBoxFragment fragment, JoinPoint point) {
        // A layout is inflated on every call but becomes the content only when the window is
        // created; later calls use the list from the existing content view.
        View view = LayoutInflater.from(fragment.context).inflate(R.layout.layout_pop, null);
        if (fragment.linePopup == null) {
            // 创建一个PopuWidow对象
            fragment.linePopup = new PopupWindow(view, DensityUtils.dip2px(fragment.context,120), DensityUtils.dip2px(fragment.context,290));

            fragment.linePopup.setContentView(view);
            fragment.linePopup.setFocusable(true);
            fragment.linePopup.setOutsideTouchable(true);
            fragment.linePopup.setBackgroundDrawable(new BitmapDrawable());
        }
        ListView listView = fragment.linePopup.getContentView().findViewById(R.id.listView);
        listView.setDividerHeight(1);
        listView.setDivider(new ColorDrawable(Color.GRAY));

        ChartHouseTypeAdapter lineBarLabelAdapter = new ChartHouseTypeAdapter(fragment.context, fragment.lineLabelText.getText().toString());
        listView.setOnItemClickListener(new LineLabelItemClickListener(fragment));

        // A popup closed by an outside touch is no longer showing but is still held, so the next
        // tap reopens that same window instead of building a new one.
        if (fragment.linePopup.isShowing()) {
            fragment.linePopup.dismiss();
            fragment.linePopup = null;
        } else {
            lineBarLabelAdapter.setList(fragment.lineLabels);
            listView.setAdapter(lineBarLabelAdapter);
            fragment.linePopup.showAsDropDown(fragment.lineLabelText);
        }
    }

    private void showPopupWindowB() {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.showPopupWindowBPoint, this, this);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            aspect.around(new HireToolBoxFragment.ShowPopupWindowBClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same toggle as showLinePopupWindowBody, using barPopup, barLabelText, barLabels and
     * BarLabelItemClickListener.
     */
    static final void showPopupWindowBBody(HireToolBoxFragment fragment, JoinPoint point) {
        View view = LayoutInflater.from(fragment.context).inflate(R.layout.layout_pop, null);
        if (fragment.barPopup == null) {
            // 创建一个PopuWidow对象
            fragment.barPopup = new PopupWindow(view, DensityUtils.dip2px(fragment.context,120), DensityUtils.dip2px(fragment.context,290));

            fragment.barPopup.setContentView(view);
            fragment.barPopup.setFocusable(true);
            fragment.barPopup.setOutsideTouchable(true);
            fragment.barPopup.setBackgroundDrawable(new BitmapDrawable());
        }
        ListView listView = fragment.barPopup.getContentView().findViewById(R.id.listView);
        listView.setDividerHeight(1);
        listView.setDivider(new ColorDrawable(Color.GRAY));

        ChartHouseTypeAdapter lineBarLabelAdapter = new ChartHouseTypeAdapter(fragment.context, fragment.barLabelText.getText().toString());
        listView.setOnItemClickListener(new BarLabelItemClickListener(fragment));

        if (fragment.barPopup.isShowing()) {
            fragment.barPopup.dismiss();
            fragment.barPopup = null;
        } else {
            lineBarLabelAdapter.setList(fragment.barLabels);
            listView.setAdapter(lineBarLabelAdapter);
            fragment.barPopup.showAsDropDown(fragment.barLabelText);
        }
    }

    /**
     * Public hook that pushes a village into both children. Unlike onCitySelect, it leaves
     * villageInfo, the label, the presenter and the charts unchanged.
     */
    public void setVillageData(String villageId, String villageName, int villageTag, String cityCode) {
        try {
            JoinPoint point = Factory.makeJP(HireToolBoxFragment.setVillageDataPoint, this, this, new Object[]{villageId, villageName, Conversions.intObject(villageTag), cityCode});
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, villageId, villageName, Conversions.intObject(villageTag), cityCode, point};
            aspect.around(new HireToolBoxFragment.SetVillageDataClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same forwarding as the second half of applyVillage; the survey child again receives the
     * values both as arguments and through setVillageData.
     */
    static final void setVillageDataBody(HireToolBoxFragment fragment, String villageId, String villageName, int villageTag, String cityCode, JoinPoint joinPoint) {
        if(fragment.quickFragment != null){
            fragment.quickFragment.setVillageData(villageId, villageName, villageTag, cityCode);
        }
        if(fragment.surveyFragment != null){
            Bundle bundle = new Bundle();
            bundle.putString("villageId", villageId);
            bundle.putString("villageName", villageName);
            bundle.putInt("villageTag", villageTag);
            bundle.putString("cityCode", cityCode);
            fragment.surveyFragment.setArguments(bundle);

            fragment.surveyFragment.setVillageData(villageId, villageName, villageTag, cityCode);
        }
    }

    /**
     * Shared click handler for the eight views registered in findViewsBody.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
            Object[] os = new Object[]{this, v, point};
            aspect.around(new HireToolBoxFragment.FragmentOnClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches on the view id. The village name and the arrow open or close the search popup and
     * swap the arrow icon. The question icon and the two chart icons call getIconQuestionData with
     * "1", "2" and "3". The news link opens CommunityNewsActivity, and the two labels toggle their
     * popups. Click tracking runs after every branch, unmatched ids included.
     */
    static final void onClickBody(HireToolBoxFragment fragment, View view, JoinPoint point) {
        int id = view.getId();
        if (id == R.id.villageNameText || id == R.id.arrowIcon) {
            // Opens the popup when it exists and is closed, and closes it when it is open; with no
            // popup, neither branch acts.
            if (fragment.villageSearchPopWindow != null && !fragment.villageSearchPopWindow.isShow()) {
                fragment.arrowIcon.setImageResource(R.drawable.icon_open);
                fragment.villageSearchPopWindow.showPopView(fragment.villageLayout);
            } else {
                if (fragment.villageSearchPopWindow != null) {
                    fragment.arrowIcon.setImageResource(R.drawable.icon_drop);
                    fragment.villageSearchPopWindow.dismissPop();
                }
            }
        } else if (id == R.id.questionIcon) {
            fragment.presenter.getIconQuestionData("1");
        } else if (id == R.id.newsMoreText) {
            Intent communityNewIntent = new Intent(fragment.getActivity(), CommunityNewsActivity.class);
            fragment.getActivity().startActivity(communityNewIntent);
        } else if (id == R.id.lineLabelText) {
            fragment.showLinePopupWindow();
        } else if (id == R.id.barLabelText) {
            fragment.showPopupWindowB();
        } else if (id == R.id.chartIconOne) {
            fragment.presenter.getIconQuestionData("2");
        } else if (id == R.id.chartIconTwo) {
            fragment.presenter.getIconQuestionData("3");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns one of three fixed ids: one for environment 1, one for environment 2, and a third
     * for any other value.
     */
    private String resolveParentId() {
        String id = "";
        if(WebEnvironment.getsEnvironment() == 1){
            id = "1305";
        }else if(WebEnvironment.getsEnvironment() == 2){
            id = "1017";
        }else{
            id = "1042";
        }
        return id;
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so any Throwable, checked ones
        // included, is thrown as is without wrapping. The RuntimeException return type only lets
        // callers write throw rethrow(t), so the compiler sees the path end; this line always
        // throws first.
        throw (T) thrown;
    }

    /**
     * Lets the static onHiddenChangedBody reach the superclass method, which a static context
     * cannot call directly.
     */
    private void superOnHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    static {
        // Runs once when the class loads, so every descriptor is set before any wrapped method
        // builds a join point.
        HireToolBoxFragment.initPoints();
    }

    /**
     * Fills each static descriptor from one Factory tied to this class and its source name. Each
     * call passes the join-point kind, a method signature (modifier string, name, declaring type,
     * parameter types and names, exception types, return type) and a number. Every descriptor
     * field declared above is assigned exactly once here.
     */
    private static void initPoints() {
        Factory factory = new Factory("HireToolBoxFragment.java", HireToolBoxFragment.class);
        newInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "com.zaldevex.android.manager.main.service.HireToolBoxFragment"), 113);
        onCreateViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 137);
        setChartBarDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChartBarData", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "java.util.List:java.util.HashMap", "houseRoomTypes:barMap", "", "void"), 338);
        initLineChartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "intLineChart", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 350);
        initBarChartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initBarChart", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 383);
        initEvaluationTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initEvaluationType", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 556);
        initFragmentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initFragment", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 574);
        changeFragmentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "changeFragment", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 581);
        showLinePopupWindowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showLinePopupWindowL", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 600);
        showPopupWindowBPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showPopupWindowB", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 640);
        setVillageDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVillageData", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "java.lang.String:java.lang.String:int:java.lang.String", "villageId:villageName:villageTag:cityCode", "", "void"), 679);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "android.view.View", "v", "", "void"), 0);
        onHiddenChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHiddenChanged", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "boolean", "hidden", "", "void"), 154);
        evaluationTypeClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initEvaluationType$3", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "android.view.View:com.gallera.commonlib.bean.ParamStatus:int", "view:data:position", "", "void"), 561);
        toolBoxItemClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setToolBoxData$2", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "android.view.View:com.zaldevex.android.manager.bean.ToolBoxModel:int", "view:model:position", "", "void"), 293);
        hireDetailClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showHireDialog$1", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "android.view.View", "v", "", "void"), 255);
        onCitySelectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$findView$0", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "android.view.View:com.gallera.commonlib.bean.ParamStatus", "view:model", "", "void"), 198);
        onActivityCreatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 160);
        fillDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "fillData", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 166);
        findViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "findView", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 171);
        initRuleDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initRuleDialog", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 238);
        showRuleDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showRuleDialog", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "java.lang.String:java.lang.String", "title:content", "", "void"), 244);
        showHireDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showHireDialog", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "", "", "", "void"), 252);
        setChartLineDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChartLineData", "com.zaldevex.android.manager.main.service.HireToolBoxFragment", "java.util.List:java.util.HashMap", "houseRoomTypes:lineMap", "", "void"), 330);
    }

    /**
     * Closure for the static factory; its state holds only the join point, since there is no
     * target. Like every closure here, run ignores args and reads the values captured when the
     * wrapper built it.
     */
    private static class NewInstanceClosure extends AroundClosure {
        NewInstanceClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            return HireToolBoxFragment.newInstanceBody((JoinPoint) values[0]);
        }
    }

    /**
     * State order is this, inflater, container, saved state, join point, matching the array built
     * in onCreateView; changing that order would break the casts in run.
     */
    private static class HireToolBoxFragmentCreateViewInvocation extends AroundClosure {
        HireToolBoxFragmentCreateViewInvocation(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            return HireToolBoxFragment.onCreateViewBody((HireToolBoxFragment) values[0], (LayoutInflater) values[1],
                    (ViewGroup) values[2], (Bundle) values[3], (JoinPoint) values[4]);
        }
    }

    /**
     * The boxed boolean in slot 1 is unboxed with Conversions.booleanValue before the body runs.
     */
    private static class OnHiddenChangedClosure extends AroundClosure {
        OnHiddenChangedClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.onHiddenChangedBody((HireToolBoxFragment) values[0], Conversions.booleanValue(values[1]),
                    (JoinPoint) values[2]);
            // Void bodies hand null back to the aspect.
            return null;
        }
    }

    private static class OnActivityCreatedClosure extends AroundClosure {
        OnActivityCreatedClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.onActivityCreatedBody((HireToolBoxFragment) values[0], (Bundle) values[1], (JoinPoint) values[2]);
            return null;
        }
    }

    private static class FillDataClosure extends AroundClosure {
        FillDataClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.fillDataBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    private static class FindViewClosure extends AroundClosure {
        FindViewClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.findViewsBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    /**
     * Slot 2 may hold a null status, which onCitySelectBody handles by only resetting the arrow.
     */
    private static class OnCitySelectClosure extends AroundClosure {
        OnCitySelectClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.onCitySelectBody((HireToolBoxFragment) values[0], (View) values[1], (ParamStatus) values[2],
                    (JoinPoint) values[3]);
            return null;
        }
    }

    private static class InitRuleDialogClosure extends AroundClosure {
        InitRuleDialogClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.initRuleDialogBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    private static class ShowRuleDialogClosure extends AroundClosure {
        ShowRuleDialogClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.showRuleDialogBody((HireToolBoxFragment) values[0], (String) values[1], (String) values[2],
                    (JoinPoint) values[3]);
            return null;
        }
    }

    private static class ShowHireDialogClosure extends AroundClosure {
        ShowHireDialogClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.showHireDialogBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    private static class OnHireDetailClickClosure extends AroundClosure {
        OnHireDetailClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.hireDetailClickBody((HireToolBoxFragment) values[0], (View) values[1], (JoinPoint) values[2]);
            return null;
        }
    }

    /**
     * The position travels boxed by Conversions.intObject and is unboxed with Conversions.intValue
     * here.
     */
    private static class OnToolBoxItemClickClosure extends AroundClosure {
        OnToolBoxItemClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.toolBoxItemClickBody((HireToolBoxFragment) values[0], (View) values[1], (ToolBoxModel) values[2],
                    Conversions.intValue(values[3]), (JoinPoint) values[4]);
            return null;
        }
    }

    private static class SetChartLineDataClosure extends AroundClosure {
        SetChartLineDataClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.setChartLineDataBody((HireToolBoxFragment) values[0], (List) values[1], (HashMap) values[2],
                    (JoinPoint) values[3]);
            return null;
        }
    }

    /**
     * Raw List and HashMap casts; the generic element types are not checked at this point.
     */
    private static class SetChartBarDataClosure extends AroundClosure {
        SetChartBarDataClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.setChartBarDataBody((HireToolBoxFragment) values[0], (List) values[1], (HashMap) values[2],
                    (JoinPoint) values[3]);
            return null;
        }
    }

    private static class InitLineChartClosure extends AroundClosure {
        InitLineChartClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.initLineChartBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    private static class InitBarChartClosure extends AroundClosure {
        InitBarChartClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.initBarChartBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    private static class InitEvaluationTypeClosure extends AroundClosure {
        InitEvaluationTypeClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.initEvaluationTypeBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    /**
     * Same int unboxing as the toolbox click closure, here for the tapped evaluation position.
     */
    private static class EvaluationTypeClickClosure extends AroundClosure {
        EvaluationTypeClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.evaluationTypeClickBody((HireToolBoxFragment) values[0], (View) values[1], (ParamStatus) values[2],
                    Conversions.intValue(values[3]), (JoinPoint) values[4]);
            return null;
        }
    }

    private static class InitFragmentClosure extends AroundClosure {
        InitFragmentClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.initFragmentBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    /**
     * Runs changeFragmentBody, which every evaluation-type path eventually reaches.
     */
    private static class ChangeFragmentClosure extends AroundClosure {
        ChangeFragmentClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.changeFragmentBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    private static class ShowLinePopupWindowClosure extends AroundClosure {
        ShowLinePopupWindowClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.showLinePopupWindowBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    private static class ShowPopupWindowBClosure extends AroundClosure {
        ShowPopupWindowBClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.showPopupWindowBBody((HireToolBoxFragment) values[0], (JoinPoint) values[1]);
            return null;
        }
    }

    /**
     * Six-slot state: this, the village id and name, the boxed tag, the city code, then the join
     * point.
     */
    private static class SetVillageDataClosure extends AroundClosure {
        SetVillageDataClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.setVillageDataBody((HireToolBoxFragment) values[0], (String) values[1], (String) values[2],
                    Conversions.intValue(values[3]), (String) values[4], (JoinPoint) values[5]);
            return null;
        }
    }

    /**
     * Routes every click on the registered views to onClickBody.
     */
    private static class FragmentOnClickClosure extends AroundClosure {
        FragmentOnClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] values = this.state;
            HireToolBoxFragment.onClickBody((HireToolBoxFragment) values[0], (View) values[1], (JoinPoint) values[2]);
            return null;
        }
    }
}
