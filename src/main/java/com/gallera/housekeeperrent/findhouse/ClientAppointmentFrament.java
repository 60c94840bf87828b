/*
 * Shows a client's appointment records in a paged list with pull-to-refresh. Views are found in
 * onCreateView, and the arguments are read and the adapter built in onActivityCreated. Each
 * resume, pull-down or adapter callback reloads from page one. loadData posts the page request,
 * its success handler switches between the list and the empty view, and bindData merges the rows
 * into reserveList, the same list the adapter holds. A scroll listener asks for the next page when
 * the last row is visible, and hasMore and loadingMore, which bindData and the callbacks update,
 * hold back useless or duplicate requests.
 */
package com.gallera.housekeeperrent.findhouse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ReserveBean;

import java.util.ArrayList;

public class ClientAppointmentFrament extends BaseFragment {
    private RecyclerView recyclerView;
    private LinearLayout emptyView;

    private Context context;
    private Activity activity;

    private String userId;
    private ClientAppointmentAdapterN adapter;
    private String userName;
    private String keeperId;
    private String relationCode;
    private String orderNum;

    /**
     * Handed to the adapter by reference, so the clear and addAll in bindData change what the list
     * shows once notifyDataSetChanged runs.
     */
    public ArrayList<ReserveBean.ReserveListDataVO> reserveList = new ArrayList<>();
    public int isExistingAppoint;
    LinearLayoutManager layoutManager;
    public int isFirstFollowUp;

    /***
     * 下拉刷新
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Page to request next; starts at 1, is raised by the scroll listener and is overwritten in
     * bindData with the page number the server reports.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Recomputed by bindData from the server total; while false the scroll listener requests
     * nothing more.
     */
    private boolean hasMore = true;
    /**
     * True between a scroll-triggered request and its response, so a second idle scroll at the end
     * does not fire the same page again.
     */
    private boolean loadingMore = false;

    private View rootView;

    public static ClientAppointmentFrament newInstance() {
        return new ClientAppointmentFrament();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager built in setupViews, which runs later, from onCreateView.
        this.context = getContext();
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rent_clientappointment_fragment, null);
        setupViews();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            keeperId = getArguments().getString("keeperId");
            relationCode = getArguments().getString("relationCode");
            userName = getArguments().getString("userName");
            orderNum = getArguments().getString("orderNum");
            // Both flags default to 0 when absent; they go to the adapter together with userId and
            // orderNum, so they must be read before initAdapter runs.
            isExistingAppoint = getArguments().getInt("isExistingAppoint", 0);
            isFirstFollowUp = getArguments().getInt("isFirstFollowUp", 0);
        }
        // recyclerView was already found by setupViews during onCreateView, which initAdapter
        // relies on.
        initAdapter();
    }

    private void setupViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.itemEmptyView);
        refreshLayout = rootView.findViewById(R.id.swipe_reflash);

        initScrollListener();
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.stopNestedScroll();
                // The spinner is hidden at once instead of after the response arrives.
                refreshLayout.setRefreshing(false);
                //刷新数据
                pageNum = 1;
                pageSize = 10;
                loadData();
            }
        });

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    public void initAdapter() {
        adapter = new ClientAppointmentAdapterN(activity, reserveList);
        recyclerView.setAdapter(adapter);

        // reloadData is passed as a callback so the adapter can make the list restart from page
        // one.
        adapter.setIsExistingAppoint(isExistingAppoint, isFirstFollowUp, userId, orderNum, this::reloadData);
    }

    private void reloadData() {
        pageNum = 1;
        pageSize = 10;
        loadData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one every time the fragment becomes visible, including the first time, so
        // the initial data comes from here.
        pageNum = 1;
        pageSize = 10;
        loadData();
    }

    private void loadData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        // The size sent is always 20, independent of the pageSize field; bindData takes the size
        // back from the response.
        jsonObject.put("pageSize", 20);
        jsonObject.put("uid", userId);
        jsonObject.put("keeperId", keeperId);
        jsonObject.put("relationCode", relationCode);
        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + "order/reserve/list",
                jsonObject, new ContextCallback<ReserveBean>(activity,
                        new ResponseParser2<>(ReserveBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, ReserveBean respBean) {
                        super.onSuccess(code, respBean);
                        loadingMore = false;
                        // An empty first page swaps in the empty view and stops; an empty later
                        // page falls through to bindData, which ignores it and keeps the rows
                        // already shown.
                        if (pageNum == 1) {
                            if (respBean == null || respBean.result == null || respBean.result.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                return;
                            }
                        }

                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);

                        bindData(respBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // A failed later page is asked for again by the next scroll to the end.
                        if (loadingMore) {
                            loadingMore = false;
                            // The decrement undoes the pageNum++ made by the scroll listener; page
                            // 1 is never lowered.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                        }
                    }
                });
    }

    private void bindData(ReserveBean respBean) {
        if (respBean == null || respBean.result == null || respBean.result.size() == 0) {
            return;
        }

        //已加载条数超过总数时不再加载更多
        pageNum = respBean.pageNum;
        pageSize = respBean.pageSize;

        // Example: pageNum 2, pageSize 20 and total 35 give 40 >= 35, so hasMore becomes false;
        // with total 50 it stays true.
        if (pageNum * pageSize >= respBean.total) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        // Page one replaces the list, later pages append to it.
        if (pageNum == 1) {
            reserveList.clear();

        }
        reserveList.addAll(respBean.result);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 滚动列表自动加载更多
     */
    private void initScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!hasMore) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();

                // Fires only when scrolling has stopped, no page is in flight, rows exist and the
                // last visible position is the final item; with 20 items position 19 must be on
                // screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore && layoutManager.getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                    //加载下一页数据
                    pageNum++;
                    loadingMore = true;
                    loadData();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


}
