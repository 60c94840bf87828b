/*
 * Shows tool box menus as a four-column grid of grouped entries fetched from a gateway.
 * onCreateView reads the options from the arguments. onActivityCreated builds the views and then
 * asks for menus: user type "3" uses the role menu request, and every other type uses the full
 * menu request. The retry view and pull-to-refresh repeat that same choice. Each request replies
 * through a DialogCallback subclass whose onSuccess and onFailure are routed through TraceAspect's
 * around advice. In the static bodies a received list ends in showMenus, and a failure ends in
 * showRetry. toolBoxList is shared by reference with the adapter and the span lookup, so it is
 * cleared and refilled rather than reassigned.
 */
package com.zaldevex.android.manager.main.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.parser.ResponseParser;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ToolBoxFragment extends BaseFragment {
    public SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    public TextView retryView;
    public ToolBoxAdapter adapter;
    private View rootView;
    /**
     * The adapter built in showMenus and the span lookup both read this one instance. Assigning a
     * new list here would leave the adapter holding the old one.
     */
    private ArrayList<ToolBoxModel> toolBoxList = new ArrayList<>();
    /**
     * Node of the menu tree whose children are requested. It is set from the arguments in
     * onCreateView and given a default there when empty.
     */
    private String parentId;
    private VillageSearchHistoryModel villageInfo;
    public ReformCommonTitles titleBar;
    /**
     * Set in onAttach, before the view is built. The layout manager, the adapter and both requests
     * take it.
     */
    private Context context;
    /**
     * Passed on to the adapter. It stays null when the no-argument constructor or newInstance is
     * used.
     */
    private Handler handler;

    //title是否显示
    private boolean showTitle = true;
    //顶部占位view是否显示
    private boolean showTopHolderView = true;

    /**
     * Needed when the system re-creates the fragment, and in that case handler stays null.
     */
    public ToolBoxFragment() {
    }

    public ToolBoxFragment(Handler handler) {
        this.handler = handler;
    }

    /**
     * The arguments are an empty Bundle, so onCreateView falls back to parentId 1305 and shows
     * both the title and the top holder view.
     */
    public static ToolBoxFragment newInstance() {
        Bundle args = new Bundle();
        ToolBoxFragment fragment = new ToolBoxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no container's layout parameters are applied to the root.
        rootView = inflater.inflate(R.layout.fragment_tool_box, null);
        // Any option missing from the arguments keeps its default, and both visibility flags
        // default to true.
        if (getArguments() != null) {
            parentId = getArguments().getString("parentId");
            villageInfo = (VillageSearchHistoryModel) getArguments().getSerializable("villageInfo");
            showTitle = getArguments().getBoolean("showTitle", true);
            showTopHolderView = getArguments().getBoolean("showTopHolderView", true);
        }
        // An empty or absent parentId becomes 1305, including when there are no arguments at all.
        if (TextUtils.isEmpty(parentId)) {
            parentId = "1305";
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView comes from onCreateView, which runs first. The request starts only after
        // initView because showMenus and showRetry touch retryView and recyclerView.
        initView(rootView);

        // Only user type "3" asks for the role menus. Every other value, null included, asks for
        // the full tree.
        if ("3".equals(UserPreferences.getUserType())) {
            loadRoleMenus();
        } else {
            getData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void initView(View rootView) {
        titleBar = rootView.findViewById(R.id.common_titles);
        titleBar.showLeftButton(false);
        titleBar.setMiddleTitle("工具箱");
        if (showTitle) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }
        recyclerView = rootView.findViewById(R.id.recyclerView);
        retryView = rootView.findViewById(R.id.tv_retry);
        refreshLayout = rootView.findViewById(R.id.srl_home_page_2);

        View viewTopHolder = rootView.findViewById(R.id.view_top_holder);
        if (showTopHolderView) {
            viewTopHolder.setVisibility(View.VISIBLE);
        } else {
            viewTopHolder.setVisibility(View.GONE);
        }
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("3".equals(UserPreferences.getUserType())) {
                    loadRoleMenus();
                } else {
                    getData();
                }
            }
        });

        // Four columns: a group's title and its closing row each span all four, and each child
        // takes one.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Walks the groups and counts positions until it reaches i, so the cost grows with the
            // position. Each group takes a title position, one position per child and a closing
            // position. Example with group A (3 children) and group B (null children): position 0
            // is A's title (4), 1 to 3 are its children (1 each), 4 is its close (4), 5 is B's
            // title (4), 6 is B's close (4), and any position from 7 on returns 0.
            @Override
            public int getSpanSize(int i) {
                //toolBoxList循环loop，返回对应的模块，4代表title，1代表数据
                int loop = 0;
                for (int j = 0; j < toolBoxList.size(); j++) {
                    ArrayList<ToolBoxModel> childrenList = toolBoxList.get(j).childrenList;
                    //title
                    if (i == loop) {
                        return 4;
                    }
                    loop++;
                    //data
                    if (childrenList != null) {
                        for (int childIndex = 0; childIndex < childrenList.size(); childIndex++) {
                            if (i == loop) {
                                return 1;
                            }
                            loop++;
                        }
                    }

                    //每组末尾一项占满一行
                    if (i == loop) {
                        return 4;
                    }
                    loop++;
                }
                // Positions past the last group's closing row get span 0.
                return 0;
            }
        });
        recyclerView.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, before the request is sent, so it does not wait
                // for the reply.
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);
                if ("3".equals(UserPreferences.getUserType())) {
                    loadRoleMenus();
                } else {
                    getData();
                }
            }
        });
        // Logged each time the views are built, that is, once per onActivityCreated.
        TrackManager.trackEvent("szo_gongju_homepage_view");
    }

    /**
     * Asks for the menu subtree under parentId for this user, job, region and city, with expandAll
     * and isDept set. The reply goes to ToolBoxFragmentRefreshCallback, whose parser reads
     * ToolBoxModel items through GateWayHandler.
     */
    public void getData() {
        JSONObject param = new JSONObject();
        param.put("appCode", "zo-app");
        param.put("userCode", UserPreferences.getUser_account());
        param.put("jobCode", UserPreferences.getJobCode());
        param.put("deptId", UserPreferences.getRegionCode());
        param.put("expandAll", true);
        param.put("isDept", true);
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("parentId", parentId);

        OkServeService.requestGateWayService(context, ApiUrls.toreadUrl + "sso/api/menus", param,
                new ToolBoxFragmentRefreshCallback(this, context, new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void findView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Role-based request used for user type "3". It sends a different appCode, the role code and
     * parentId, and replies through ToolBoxFragmentDataCallback.
     */
    private void loadRoleMenus() {
        JSONObject param = new JSONObject();
        param.put("appCode", "zyu_app");
        param.put("expandAll", true);
        param.put("parentId", parentId);
        param.put("roleCode", UserPreferences.getRoleCode());

        OkServeService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.rolesMenusPath, param,
                new ToolBoxFragmentDataCallback(this, context,
                        new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())));
    }

    /**
     * Static accessors that take the fragment and a JoinPoint. None of them reads the JoinPoint
     * argument.
     */
    static final RecyclerView getRecyclerView(ToolBoxFragment fragment, JoinPoint point) {
        return fragment.recyclerView;
    }

    static final ArrayList getToolBoxList(ToolBoxFragment fragment, JoinPoint point) {
        return fragment.toolBoxList;
    }

    static final Handler getHandler(ToolBoxFragment fragment, JoinPoint point) {
        return fragment.handler;
    }

    /**
     * Runs the role menu request for the given fragment, whatever the user type.
     */
    static final void reloadMenus(ToolBoxFragment fragment, JoinPoint point) {
        fragment.loadRoleMenus();
    }

    /**
     * Empty, like the fillData and findView overrides.
     */
    static final void fillDataBody(ToolBoxFragment fragment, JoinPoint point) {
    }

    static final void findViewBody(ToolBoxFragment fragment, JoinPoint point) {
    }

    /**
     * Reply of the full menu tree request (getData): the groups replace the grid's list.
     */
    static class ToolBoxFragmentRefreshCallback extends DialogCallback<List<ToolBoxModel>> {
        private static JoinPoint.StaticPart onSuccessPoint;
        private static JoinPoint.StaticPart onFailurePoint;
        final ToolBoxFragment fragment;

        static {
            // Built once when the class loads. These static parts describe onSuccess(int, List)
            // and onFailure(Throwable), so each call's JoinPoint carries that signature.
            Factory factory = new Factory("ToolBoxFragment.java", ToolBoxFragmentRefreshCallback.class);
            onSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.main.service.ToolBoxFragment$ToolBoxFragmentRefreshCallback", "int:java.util.List", "code:list", "", "void"), 0);
            onFailurePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.main.service.ToolBoxFragment$ToolBoxFragmentRefreshCallback", "java.lang.Throwable", "e", "", "void"), 0);
        }

        ToolBoxFragmentRefreshCallback(ToolBoxFragment fragment, Context context, ResponseParser<List<ToolBoxModel>> parser) {
            super(context, parser);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(int code, List<ToolBoxModel> list) {
            try {
                // A JoinPoint is built for each call, with this callback as both this and target,
                // plus the boxed code and the list. TraceAspect's around advice receives an
                // invocation that holds the same values and the join point.
                JoinPoint point = Factory.makeJP(onSuccessPoint, this, this, Conversions.intObject(code), list);
                TraceAspect.aspectOf().around(new ToolBoxFragmentRefreshListInvocation(new Object[]{this, Conversions.intObject(code), list, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Whatever the advice throws is rethrown unchanged, checked exceptions included,
                // without being wrapped.
                throw rethrow(thrown);
            }
        }

        /**
         * The DialogCallback handling runs first. Then the list goes to showMenus, which handles a
         * null list itself.
         */
        static final void onSuccess(ToolBoxFragmentRefreshCallback callback, int code, List list, JoinPoint point) {
            callback.superOnSuccess(code, list);
            callback.fragment.showMenus(list);
        }

        @Override
        public void onFailure(Throwable e) {
            try {
                // Same routing as onSuccess, with only the Throwable as argument.
                JoinPoint point = Factory.makeJP(onFailurePoint, this, this, e);
                TraceAspect.aspectOf().around(new ToolBoxFragmentRefreshErrorInvocation(new Object[]{this, e, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The DialogCallback failure handling runs first, then the retry view is shown. The grid
         * keeps whatever it showed before.
         */
        static final void onError(ToolBoxFragmentRefreshCallback callback, Throwable e, JoinPoint point) {
            callback.superOnFailure(e);
            callback.fragment.showRetry();
        }

        /**
         * Gives the static body access to DialogCallback's onSuccess, since a static method has no
         * super of its own. Calling onSuccess there instead would go back through the advice.
         */
        private void superOnSuccess(int code, List<ToolBoxModel> list) {
            super.onSuccess(code, list);
        }

        private void superOnFailure(Throwable e) {
            super.onFailure(e);
        }
    }

    /**
     * Reply of the role menu request (loadRoleMenus): the groups replace the grid's list.
     */
    static class ToolBoxFragmentDataCallback extends DialogCallback<List<ToolBoxModel>> {
        private static JoinPoint.StaticPart onSuccessPoint;
        private static JoinPoint.StaticPart onFailurePoint;
        final ToolBoxFragment fragment;

        static {
            // Same join point setup as the refresh callback, using this class's own signatures.
            Factory factory = new Factory("ToolBoxFragment.java", ToolBoxFragmentDataCallback.class);
            onSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.main.service.ToolBoxFragment$ToolBoxFragmentDataCallback", "int:java.util.List", "code:list", "", "void"), 0);
            onFailurePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.main.service.ToolBoxFragment$ToolBoxFragmentDataCallback", "java.lang.Throwable", "e", "", "void"), 0);
        }

        ToolBoxFragmentDataCallback(ToolBoxFragment fragment, Context context, ResponseParser<List<ToolBoxModel>> parser) {
            super(context, parser);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(int code, List<ToolBoxModel> list) {
            try {
                // Same routing as the refresh callback, using this class's invocation types.
                JoinPoint point = Factory.makeJP(onSuccessPoint, this, this, Conversions.intObject(code), list);
                TraceAspect.aspectOf().around(new ToolBoxFragmentCallbackListInvocation(new Object[]{this, Conversions.intObject(code), list, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * As in the refresh callback, the DialogCallback handling runs first, then showMenus.
         */
        static final void onSuccess(ToolBoxFragmentDataCallback callback, int code, List list, JoinPoint point) {
            callback.superOnSuccess(code, list);
            callback.fragment.showMenus(list);
        }

        @Override
        public void onFailure(Throwable e) {
            try {
                JoinPoint point = Factory.makeJP(onFailurePoint, this, this, e);
                TraceAspect.aspectOf().around(new ToolBoxFragmentCallbackErrorInvocation(new Object[]{this, e, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * As in the refresh callback, the DialogCallback failure handling runs first, then the
         * retry view is shown.
         */
        static final void onError(ToolBoxFragmentDataCallback callback, Throwable e, JoinPoint point) {
            callback.superOnFailure(e);
            callback.fragment.showRetry();
        }

        private void superOnSuccess(int code, List<ToolBoxModel> list) {
            super.onSuccess(code, list);
        }

        private void superOnFailure(Throwable e) {
            super.onFailure(e);
        }
    }

    /**
     * The received groups replace the list; the grid's adapter is made on the first reply and
     * notified on later ones. A null list leaves the grid as it is and offers the retry view.
     */
    private void showMenus(List<ToolBoxModel> list) {
        if (list == null) {
            showRetry();
            return;
        }
        // Hiding the retry view here clears any earlier failure once a list arrives.
        retryView.setVisibility(View.GONE);
        // The list is refilled in place because the adapter and the span lookup hold this same
        // list. An empty reply empties the grid.
        toolBoxList.clear();
        toolBoxList.addAll(list);
        if (adapter == null) {
            adapter = new ToolBoxAdapter(context, getActivity(), toolBoxList, handler);
            recyclerView.setAdapter(adapter);
        } else {
            // A full refresh, because group and child counts can change between replies.
            adapter.notifyDataSetChanged();
        }
    }

    private void showRetry() {
        retryView.setVisibility(View.VISIBLE);
    }

    /**
     * T is inferred as an unchecked type where this is called, so the unchecked cast lets any
     * Throwable leave without being declared. The method never returns; its RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
