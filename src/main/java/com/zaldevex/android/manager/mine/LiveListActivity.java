package com.zaldevex.android.manager.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.mine.paging.LiveListItem;

import java.util.List;

import butterknife.BindView;
import butterknife.Unbinder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * All lives of the owner user center, page by page: pull down reloads page 1, pulling up fetches
 * the next page until the server reports the last one. The row opens the live room.
 */
public class LiveListActivity extends BaseActivity {
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_live_list)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    private PCF_LivesAdapter adapter;
    /** Page last requested, 1-based. */
    private int lastPos = 1;
    private boolean noMoreData;
    private String token;

    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart initTitleStaticPart = null;
    private static JoinPoint.StaticPart initRvStaticPart = null;
    private static JoinPoint.StaticPart initPanelsStaticPart = null;
    private static JoinPoint.StaticPart initDataStaticPart = null;
    private static JoinPoint.StaticPart onRefreshStaticPart = null;
    private static JoinPoint.StaticPart onLoadMoreStaticPart = null;
    private static JoinPoint.StaticPart requestDataStaticPart = null;
    private static JoinPoint.StaticPart fillDataStaticPart = null;
    private static JoinPoint.StaticPart onLeftClickStaticPart = null;
    private static JoinPoint.StaticPart getAdapterStaticPart = null;
    private static JoinPoint.StaticPart setNoMoreDataStaticPart = null;
    private static JoinPoint.StaticPart getLastPosStaticPart = null;
    private static JoinPoint.StaticPart setLastPosStaticPart = null;
    private static JoinPoint.StaticPart invokeFillDataStaticPart = null;
    private static JoinPoint.StaticPart invokeOnLoadMoreStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LiveListActivity.java", LiveListActivity.class);
        String self = "com.zaldevex.android.manager.mine.LiveListActivity";
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", self, "android.os.Bundle", "savedInstanceState", "", "void"), 50);
        initTitleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTitle", self, "", "", "", "void"), 60);
        initRvStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initRv", self, "", "", "", "void"), 66);
        initPanelsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initPanels", self, "", "", "", "void"), 73);
        initDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initData", self, "", "", "", "void"), 79);
        onRefreshStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", self, "", "", "", "void"), 84);
        onLoadMoreStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onLoadMore", self, "", "", "", "void"), 91);
        requestDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requestData", self, "", "", "", "void"), 101);
        fillDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillData", self, "java.util.List:int", "list:page", "", "void"), 115);
        onLeftClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onLeftClick", self, "android.view.View", "v", "", "void"), 130);
        getAdapterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "adapterOf", self, self, "activity", "", "com.zaldevex.android.manager.mine.PCF_LivesAdapter"), 0);
        setNoMoreDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "noMoreData", self, self + ":boolean", "activity:noMoreData", "", "boolean"), 0);
        getLastPosStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "lastPosOf", self, self, "activity", "", "int"), 0);
        setLastPosStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "lastPos", self, self + ":int", "activity:lastPos", "", "int"), 0);
        invokeFillDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "callFillData", self, self + ":java.util.List:int", "activity:list:page", "", "void"), 0);
        invokeOnLoadMoreStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "callOnLoadMore", self, self, "activity", "", "void"), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new LiveListActivityCreateInvoker(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onCreateBody(LiveListActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_live_list);
        activity.unbinder = new LiveListActivity_ViewBinding(activity);
        activity.initTitle();
        activity.initRv();
        activity.initData();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initTitle() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTitleStaticPart, this, this);
            TraceAspect.aspectOf().around(new LiveListActivityInitTitleInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initTitleBody(LiveListActivity activity, JoinPoint joinPoint) {
        activity.commonTitles.setMiddleTitle("直播");
        activity.commonTitles.showLeftButton(true);
        activity.commonTitles.setOnLeftClickListener(v -> activity.onLeftClick(v));
    }

    private void onLeftClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeftClickStaticPart, this, this, v);
            TraceAspect.aspectOf().around(new LiveListActivityViewInvoker(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onLeftClickBody(LiveListActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    private void initRv() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initRvStaticPart, this, this);
            TraceAspect.aspectOf().around(new LiveListActivityInitRvInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initRvBody(LiveListActivity activity, JoinPoint joinPoint) {
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        activity.adapter = new PCF_LivesAdapter(activity);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.initPanels();
    }

    private void initPanels() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initPanelsStaticPart, this, this);
            TraceAspect.aspectOf().around(new LiveListActivityNoArgInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Pull down reloads from page 1; pull up asks for the next page.
     */
    static final void initPanels(LiveListActivity activity, JoinPoint joinPoint) {
        activity.refreshLayout.setEnableRefresh(true);
        activity.refreshLayout.setEnableLoadMore(true);
        activity.refreshLayout.setOnRefreshListener(refreshLayout -> activity.onRefresh());
        activity.refreshLayout.setOnLoadMoreListener(refreshLayout -> callOnLoadMore(activity));
    }

    private void initData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initDataStaticPart, this, this);
            TraceAspect.aspectOf().around(new LiveListActivityInitDataInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initDataBody(LiveListActivity activity, JoinPoint joinPoint) {
        activity.token = activity.getIntent().getStringExtra("token");
        activity.onRefresh();
    }

    public void onRefresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRefreshStaticPart, this, this);
            TraceAspect.aspectOf().around(new LiveListActivityRefreshInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onRefreshBody(LiveListActivity activity, JoinPoint joinPoint) {
        activity.lastPos = 1;
        activity.noMoreData = false;
        activity.refreshLayout.setNoMoreData(false);
        activity.requestData();
    }

    private void onLoadMore() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLoadMoreStaticPart, this, this);
            TraceAspect.aspectOf().around(new LiveListActivityLoadMoreInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * After the last page nothing is requested; the footer shows that there is no more data.
     */
    static final void onLoadMoreBody(LiveListActivity activity, JoinPoint joinPoint) {
        if (activity.noMoreData) {
            activity.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        activity.lastPos++;
        activity.requestData();
    }

    private void requestData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestDataStaticPart, this, this);
            TraceAspect.aspectOf().around(new LiveListActivityRequestDataInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void requestDataBody(LiveListActivity activity, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("appCode", "zo-app");
        params.put("userCode", UserPreferences.getUser_account());
        params.put("token", activity.token);
        params.put("page", activity.lastPos);
        params.put("pageSize", PAGE_SIZE);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/owner/liveList", params,
                new LiveListActivity$2(activity, new ResponseParser2<>(LiveListItem.class, new BiweeklyCleanResponseHandler())));
    }

    private void fillData(List<RP_OwnerUserCenter.ZaldevexLive> list, int page) {
        try {
            JoinPoint joinPoint = Factory.makeJP(fillDataStaticPart, this, this, list, Conversions.intObject(page));
            TraceAspect.aspectOf().around(new LiveListActivityListIntInvoker(new Object[]{this, list, Conversions.intObject(page), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Page 1 replaces the rows, later pages append to them.
     */
    static final void fillDataBody(LiveListActivity activity, List list, int page, JoinPoint joinPoint) {
        if (page <= 1) {
            activity.adapter.setData(list);
            activity.refreshLayout.finishRefresh();
        } else {
            activity.adapter.addData(list);
        }
        if (activity.noMoreData) {
            activity.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            activity.refreshLayout.finishLoadMore();
        }
    }

    static PCF_LivesAdapter adapterOf(LiveListActivity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAdapterStaticPart, null, null, activity);
            return (PCF_LivesAdapter) TraceAspect.aspectOf().around(new LiveListActivityAdapterInvoker(new Object[]{activity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final PCF_LivesAdapter getAdapter(LiveListActivity activity, JoinPoint joinPoint) {
        return activity.adapter;
    }

    static boolean noMoreData(LiveListActivity activity, boolean noMoreData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNoMoreDataStaticPart, null, null, activity, Conversions.booleanObject(noMoreData));
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new LiveListActivityBoolResultInvoker(new Object[]{activity, Conversions.booleanObject(noMoreData), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean setNoMoreData(LiveListActivity activity, boolean noMoreData, JoinPoint joinPoint) {
        activity.noMoreData = noMoreData;
        return noMoreData;
    }

    static int lastPosOf(LiveListActivity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLastPosStaticPart, null, null, activity);
            return Conversions.intValue(TraceAspect.aspectOf().around(new LiveListActivityGetLastPosInvoker(new Object[]{activity, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int getLastPos(LiveListActivity activity, JoinPoint joinPoint) {
        return activity.lastPos;
    }

    static int lastPos(LiveListActivity activity, int lastPos) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLastPosStaticPart, null, null, activity, Conversions.intObject(lastPos));
            return Conversions.intValue(TraceAspect.aspectOf().around(new LiveListActivityIntResultInvoker(new Object[]{activity, Conversions.intObject(lastPos), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int setLastPos(LiveListActivity activity, int lastPos, JoinPoint joinPoint) {
        activity.lastPos = lastPos;
        return lastPos;
    }

    static void callFillData(LiveListActivity activity, List list, int page) {
        try {
            JoinPoint joinPoint = Factory.makeJP(invokeFillDataStaticPart, null, null, new Object[]{activity, list, Conversions.intObject(page)});
            TraceAspect.aspectOf().around(new LiveListActivityInvokeFillDataInvoker(new Object[]{activity, list, Conversions.intObject(page), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void invokeFillData(LiveListActivity activity, List list, int page, JoinPoint joinPoint) {
        activity.fillData(list, page);
    }

    static void callOnLoadMore(LiveListActivity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(invokeOnLoadMoreStaticPart, null, null, activity);
            TraceAspect.aspectOf().around(new LiveListActivityInvokeLoadMoreInvoker(new Object[]{activity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void invokeOnLoadMore(LiveListActivity activity, JoinPoint joinPoint) {
        activity.onLoadMore();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
