/*
 * Shows the team statistics for the current user's group in a vertical list. onCreate and each
 * init step hand a closure and a join point to TraceAspect's around advice, while the real bodies
 * sit in the static apply, get and request methods that take the activity and a JoinPoint. The
 * static block builds the StaticPart descriptors those join points are made from. On create, the
 * activity sets its layout, binds its views and reads its intent extras, then sets up the title,
 * the list and its adapter, and finally requests statistics from the gateway. The response is
 * appended to teamStatistics and the adapter is refreshed, with both fields read back through the
 * access helpers.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderManagerBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderManagerActivity extends BaseActivity {

    /**
     * Starts empty and is passed to the adapter's constructor before any data arrives. Responses
     * append to this instance rather than replace it.
     */
    private List<WorkOrderManagerBean.TeamStatisticBean> teamStatistics = new ArrayList<>();
    private WorkOrderManagerAdapter adapter;
    /**
     * Both values are read from the launching intent in initJoinPoints and are null when the extra
     * is absent.
     */
    private String deptCode;
    private String deptName;

    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.order_little_title)
    TextView orderLittleTitle;
    @BindView(R.id.order_list)
    RecyclerView orderList;

    static {
        // Runs once at class load, so every StaticPart is set before any instance method builds a
        // join point from it.
        initStaticParts();
    }

    // Builds the join point descriptors handed to the aspect.
    private static void initStaticParts() {
        Factory factory = new Factory("WorkOrderManagerActivity.java", WorkOrderManagerActivity.class);
        onCreateSJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 48);
        initTitleSJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initTitle",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity", "", "", "", "void"), 68);
        initViewSJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initView",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity", "", "", "", "void"), 79);
        initDataSJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initData",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity", "", "", "", "void"), 85);
        // Descriptors for the two static accessors that the response callback uses to reach the
        // private fields.
        teamStatisticsSJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity", "x0", "", "java.util.List"), 32);
        adapterSJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity", "x0", "",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter"), 32);
    }

    /**
     * The closure carries this, the bundle and a join point. The aspect's around advice decides
     * when the body runs.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        try {
            TraceAspect.aspectOf().
                around(new WorkOrderManagerActivityBundleCall(
                new Object[]{this, savedInstanceState, Factory.makeJP(onCreateSJP, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, propagates unchanged. The throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onCreateSJP;

    /**
     * Order matters here. setContentView must run before ButterKnife.bind so the views exist, and
     * bind must run before initJoinPoints, which writes to orderLittleTitle. initView must run
     * before initData so the adapter field is set before the response callback uses it.
     */
    static final void applyOnCreate(WorkOrderManagerActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // A static method cannot call super.onCreate directly, so it goes through this private
        // helper.
        activity.callSuperOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_work_order_manager);
        ButterKnife.bind(activity);
        activity.initJoinPoints();
        activity.initTitle();
        activity.initView();
        activity.initData();
    }

    private void initJoinPoints(){
        // Sets a fixed label on the small heading above the list.
        orderLittleTitle.setText("业务组");
        this.deptCode = getIntent().getStringExtra("deptCode");
        this.deptName = getIntent().getStringExtra("deptName");
    }

    private void initTitle(){
        try {
            TraceAspect.aspectOf().around(new WorkOrderManagerActivityCall(
                new Object[]{this, Factory.makeJP(initTitleSJP, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart initTitleSJP;

    /**
     * Hides the title's right action and shows the agent group from UserPreferences in the middle.
     * The left button closes the activity.
     */
    static final void applyTitle(WorkOrderManagerActivity activity, JoinPoint point) {
        activity.commonTitles.hideRight();
        activity.commonTitles.setMiddleTitle(UserPreferences.getAgentGroup());
        activity.commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to the
                // analytics SDKs around finish().
                VdsAgent.onClick(this,v);
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView(){
        try {
            TraceAspect.aspectOf().around(new WorkOrderManagerActivityOrderListCall(
                    new Object[]{this, Factory.makeJP(initViewSJP, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart initViewSJP;

    static final void applyOrderList(WorkOrderManagerActivity activity, JoinPoint point) {
        // Vertical and not reversed, so the first statistic appears at the top.
        activity.orderList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the list while it is still empty. Rows appear only after the
        // response calls notifyDataSetChanged.
        activity.adapter = new WorkOrderManagerAdapter(activity, activity.teamStatistics);
        activity.orderList.setAdapter(activity.adapter);
    }

    private void initData(){
        try {
            TraceAspect.aspectOf().around(new WorkOrderManagerActivityStatisticsRequestCall(
                    new Object[]{this, Factory.makeJP(initDataSJP, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart initDataSJP;

    static JoinPoint.StaticPart teamStatisticsSJP;

    // Reads the statistics list through the aspect's around advice.
    static List accessTeamStatistics(WorkOrderManagerActivity activity) {
        try {
            // The join point has no this or target, only the activity as its argument, matching
            // the static accessor's descriptor. The advice's return value is cast back to List.
            return (List) TraceAspect.aspectOf().around(new WorkOrderManagerActivityStatisticsCall(
                    new Object[]{activity, Factory.makeJP(teamStatisticsSJP, null, null, activity)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final List getTeamStatistics(WorkOrderManagerActivity activity, JoinPoint point) {
        return activity.teamStatistics;
    }

    static JoinPoint.StaticPart adapterSJP;

    // Reads the adapter through the aspect's around advice.
    static WorkOrderManagerAdapter accessAdapter(WorkOrderManagerActivity activity) {
        try {
            return (WorkOrderManagerAdapter) TraceAspect.aspectOf().around(new WorkOrderManagerActivityAdapterCall(
                    new Object[]{activity, Factory.makeJP(adapterSJP, null, null, activity)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final WorkOrderManagerAdapter getAdapter(WorkOrderManagerActivity activity, JoinPoint point) {
        return activity.adapter;
    }

    /**
     * Both request parameters are taken from UserPreferences. The callback parses the body into
     * WorkOrderManagerBean through GateWayHandler.
     */
    static final void requestTeamStatistics(WorkOrderManagerActivity activity, JoinPoint point) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("deptCode", UserPreferences.getGroupCode());
        // The endpoint is ApiUrls.toreadUrl followed by rentFormStatisticsPath.
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl + ApiUrls.rentFormStatisticsPath, params, new GateWayCallback<WorkOrderManagerBean>(activity, new ModelHandlerParser<>(WorkOrderManagerBean.class, new GateWayHandler())) {
            @Override
            public void onSuccess(int statusCode, WorkOrderManagerBean bean) {
                // A null bean or a null teamStatistic leaves the list and the view unchanged. An
                // empty list still reaches addAll and the refresh.
                if(bean == null || bean.teamStatistic == null){
                    return;
                }
                // Appends rather than replaces. For example, a response with two teams adds two
                // rows to whatever the list already holds.
                accessTeamStatistics(activity).addAll(bean.teamStatistic);
                // Refreshes the whole list, because the number of inserted rows is not tracked.
                accessAdapter(activity).notifyDataSetChanged();
            }
        });
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked exception leaves without being
        // wrapped or declared.
        throw (T) thrown;
    }

    /**
     * Lets the static applyOnCreate invoke the superclass onCreate.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
