/*
 * Shows a paged list of cleaning bills for one rental contract, whose code arrives as the
 * hireContractCode argument. onCreateView reads that argument and finds the content layout.
 * onActivityCreated, which runs after it, builds the adapter over bills and wires pull-to-refresh
 * and load-more to loadBills. onResume and refresh request page 1, which replaces the list, while
 * load-more appends later pages. Each request asks for pageSize rows and is skipped when no
 * contract code is known.
 */
package com.gallera.customer.renter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.customer.R;
import com.gallera.customer.bean.CleanRentData;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CleanRentFragment extends BaseFragment {
    private FragmentActivity activity;
    private String contractCode;
    XRecyclerContentLayout contentLayout;
    private XRecyclerView recyclerView;
    /**
     * Rows requested per page; sent to the server as pageSize.
     */
    private int pageSize = 10;
    private CommonAdapter<CleanRentData.CleanBill> adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<CleanRentData.CleanBill> bills = new ArrayList<>();

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            contractCode = getArguments().getString("hireContractCode");
        }
        rootView = inflater.inflate(R.layout.fragment_clean_rent, container, false);
        activity = getActivity();
        contentLayout = rootView.findViewById(R.id.xrcl_content_layout);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the fragment resumes, replacing any pages loaded
        // before.
        loadBills(1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // contentLayout is found in onCreateView, which runs before this callback.
        recyclerView = contentLayout.getRecyclerView();
        adapter = new CommonAdapter<CleanRentData.CleanBill>(activity, R.layout.item_clean_info, bills) {
            @Override
            public void convert(ViewHolder holder, CleanRentData.CleanBill bill) {
                super.convert(holder, bill);
                holder.setText(R.id.tv_clean_type, bill.cleanType);
                holder.setText(R.id.tv_clean_people, "保洁员 " + bill.cleaner);
                holder.setText(R.id.tv_clean_time, bill.cleanTime);
            }

            @Override
            protected void a(ViewHolder holder, CleanRentData.CleanBill o, int position) {

            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.useDefLoadMoreView();
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadBills(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadBills(page);
            }
        });
    }

    private void loadBills(final int page) {
        JSONObject object = new JSONObject();
        // Without a contract code no request is made, so the list stays as it is.
        if (HousekeeperUtils.isEmpty(contractCode)) return;
        object.put("timestamp", System.currentTimeMillis());
        object.put("cityCode", UserPreferences.getCityCode());
        object.put("osType", "Android");
        object.put("rentContractCode", contractCode);
        object.put("page", page);
        object.put("pageSize", pageSize);

        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + ApiUrls.cleanBillListPath, object, new ContextCallback<CleanRentData>(activity, new ResponseParser2<>(CleanRentData.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CleanRentData cleanRentData) {
                super.onSuccess(code, cleanRentData);
                // The guard drops any response that carries no bill list.
                if (cleanRentData == null ||
                        cleanRentData.bills == null ||
                        recyclerView == null ||
                        adapter == null ||
                        bills == null) {
                    return;
                }
                // Page 1 or lower replaces the list, and higher pages are appended. For example,
                // page 3 adds its rows after those of pages 1 and 2.
                if (page <= 1) {
                    bills.clear();
                }

                bills.addAll(cleanRentData.bills);
                adapter.notifyDataSetChanged();
                // Passes the page just loaded and the server's total to the recycler view's
                // paging.
                recyclerView.setPage(page, cleanRentData.total);
                // The empty view appears only when the list holds no rows after the update.
                if (adapter.getItemCount() < 1) {
                    contentLayout.showEmpty();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });


    }


}
