/*
 * Shows the cleaning records of one hire contract, whose code comes from the fragment arguments,
 * as a paged list. onCreateView reads the code and finds the layout. onActivityCreated builds the
 * adapter over cleanList and wires refresh and load-more to loadCleanPage, which requests a page
 * and merges it into the list. onResume reloads page 1 every time the fragment resumes; by then
 * onActivityCreated has already set up the adapter and recycler that the response handler uses.
 */
package com.gallera.customer.owner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.customer.R;
import com.gallera.customer.bean.CleanResultBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 保洁记录
 */

public class CleanFragment extends BaseFragment {

    XRecyclerContentLayout contentLayout;
    private CommonAdapter<CleanResultBean> cleanAdapter;
    private XRecyclerView recyclerView;
    /**
     * Host activity captured in onCreateView. It serves as the context for the adapter, the layout
     * manager and the requests.
     */
    private FragmentActivity activity3;
    private String hireContractCode;
    /**
     * Sent to the server as the page size, and also used to estimate the page count.
     */
    private int pageSize = 10;
    /**
     * The adapter holds this same list instance, so loads change it in place instead of replacing
     * it.
     */
    private List<CleanResultBean> cleanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            hireContractCode = getArguments().getString("hireContractCode");
        }
        rootView = inflater.inflate(R.layout.fragment_clean, container, false);
        activity3 = getActivity();
        contentLayout = (XRecyclerContentLayout) rootView.findViewById(R.id.contentLayout);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCleanPage(1);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView = contentLayout.getRecyclerView();
        cleanAdapter = new CommonAdapter<CleanResultBean>(activity3, R.layout.item_clean_fragment, cleanList) {
            @Override
            protected void convert(ViewHolder holder, CleanResultBean item, int position) {
            }

            @Override
            public void convert(ViewHolder holder, CleanResultBean item) {
                // Each row shows the type, the servant name after a fixed cleaner prefix, and the
                // appointment date.
                super.convert(holder, item);
                holder.setText(R.id.content1, item.type);
                holder.setText(R.id.content2, "保洁员 " + item.servant);
                holder.setText(R.id.content3, item.appointDate);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity3);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(cleanAdapter);
        recyclerView.useDefLoadMoreView();
        // Pull-to-refresh restarts at page 1, while load-more passes the page number the recycler
        // asks for.
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadCleanPage(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadCleanPage(page);
            }
        });
    }

    private void loadCleanPage(final int page) {
        JSONObject params = new JSONObject();
        // Without a contract code no request is made, and the list stays as it is.
        if (TextUtils.isEmpty(hireContractCode)) {
            return;
        }
        ArrayList<String> contractList = new ArrayList<>();
        contractList.clear();
        contractList.add(hireContractCode);
        // The server takes an array of contracts; here the array holds the single code.
        params.put("contracts", contractList.toArray());
        params.put("page", page);
        params.put("pageSize", pageSize);
        GateWayService.requestGateWayService(
                activity3, ApiUrls.toreadUrl + ApiUrls.cleanListPath, params,
                new ContextCallback<List<CleanResultBean>>(activity3,
                        new ListJsonParser<>(CleanResultBean.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, List<CleanResultBean> startInfo) {
                        super.onSuccess(code, startInfo);
                        if (startInfo != null) {
                            // Page 1 replaces the list contents, and later pages append to them.
                            if (page > 1) {
                                cleanList.addAll(startInfo);
                            } else {
                                cleanList.clear();
                                cleanList.addAll(startInfo);
                            }
                            cleanAdapter.notifyDataSetChanged();
                            // A full page suggests at least one more page. With pageSize 10, a
                            // first page of 10 items gives 10/10+1 = 2 pages, so more can load. A
                            // first page of 7 gives ceil(0.7) = 1. An empty page 2 after 10 items
                            // gives ceil(10/10) = 1, which ends paging.
                            if (!startInfo.isEmpty()) {
                                double page1 = 0;
                                if (pageSize == startInfo.size()) {
                                    page1 = Double.valueOf(cleanList.size()) / pageSize + 1;
                                } else {
                                    page1 = (double) Double.valueOf(cleanList.size()) / pageSize;
                                }
                                recyclerView.setPage(page, (int) Math.ceil(page1));
                            } else {
                                recyclerView.setPage(page, (int) Math.ceil((double) Double.valueOf(cleanList.size()) / pageSize));
                            }

                            // The empty view appears only when nothing is loaded at all. A null
                            // response skips this whole block.
                            if (cleanAdapter.getItemCount() < 1) {
                                contentLayout.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }

                });
    }
}
