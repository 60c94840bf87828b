/*
 * Lists completed repair orders for a contract in a paged recycler list. onCreateView reads the
 * contract codes from the arguments and inflates the layout. onActivityCreated wires the adapter
 * and the refresh and load-more callbacks, and onResume loads page 1. loadRepairs is the single
 * request path for all three triggers: page 1 replaces repairItems, later pages append to it, and
 * the adapter reads that list directly.
 */
package com.gallera.customer.owner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.customer.R;
import com.gallera.customer.bean.RepairResultBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RepairFragment extends BaseFragment {
    /**
     * Number of items requested per page. The same value is the threshold that decides whether
     * another page may exist.
     */
    private int pageSize = 10;
    private List<RepairResultBean.Content> repairItems = new ArrayList<>();
    private FragmentActivity activity4;
    private String hireContractCode;
    private String rentContractNum;
    XRecyclerContentLayout contentLayout;
    private XRecyclerView recyclerView;
    private CommonAdapter<RepairResultBean.Content> repairAdapter;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments both codes stay null, and loadRepairs then shows a toast instead of
        // sending a request.
        if (getArguments() != null) {
            hireContractCode = getArguments().getString("hireContractCode");
            rentContractNum = getArguments().getString("rentContractNum");
        }
        activity4 = getActivity();
        rootView = inflater.inflate(R.layout.activity_repair_list, container, false);
        contentLayout = rootView.findViewById(R.id.content_layout);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment reloads from page 1 and drops any
        // pages that were appended earlier.
        loadRepairs(1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so contentLayout is already bound here.
        recyclerView = contentLayout.getRecyclerView();
        repairAdapter = new CommonAdapter<RepairResultBean.Content>(activity4, R.layout.item_repair_list, repairItems) {
            @Override
            protected void a(ViewHolder holder, RepairResultBean.Content content, int position) {
            }

            @Override
            public void convert(ViewHolder holder, RepairResultBean.Content content) {
                super.convert(holder, content);
                // The space name and goods name are joined with no separator, and the staff line
                // gets a fixed label prefix.
                holder.setText(R.id.tv_repair_submit_type, content.getSpaceName() + content.getGoodsName());
                holder.setText(R.id.tv_staff_name, "维修员 " + content.getServicerName());
                holder.setText(R.id.tv_submit_date, content.getActualTime());

            }
        };
        LinearLayoutManager linearLayout = new LinearLayoutManager(activity4);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(repairAdapter);
        recyclerView.useDefLoadMoreView();
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadRepairs(1);
            }

            @Override
            public void onLoadMore(int page) {
                // The page number is supplied by the recycler view's own load-more paging.
                loadRepairs(page);
            }
        });
    }


    private void loadRepairs(final int page) {
        JSONObject jsonObject = new JSONObject();
        // The hire contract code takes precedence. The rent contract number is sent, under the key
        // rentContractCode, only when the hire code is empty.
        if (!HousekeeperUtils.isEmpty(hireContractCode)) {
            jsonObject.put("hireContractCode", hireContractCode);
        } else if (!HousekeeperUtils.isEmpty(rentContractNum)) {
            jsonObject.put("rentContractCode", rentContractNum);
        } else {
            ToastUtils2.showToast("合同号为空");
            return;
        }
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
        // Only orders in the COMPLETE state are requested.
        jsonObject.put("orderState", "COMPLETE");
        GateWayService.requestGateWayService(activity4, ApiUrls.toreadUrl + "swxApi/order/cache/query", jsonObject, new ContextCallback<RepairResultBean>(activity4, new ResponseParser2<>(RepairResultBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, RepairResultBean response) {
                super.onSuccess(code, response);
                if (response != null) {
                    // Page 1, whether from resume or pull-to-refresh, replaces the list; any
                    // higher page appends to it.
                    if (page > 1) {
                        repairItems.addAll(response.getContent());
                    } else {
                        repairItems.clear();
                        repairItems.addAll(response.getContent());
                    }
                    repairAdapter.notifyDataSetChanged();
                    // a full page means another page may follow
                    double pageCount = pageSize == response.getContent().size() ? (double) repairItems.size() / pageSize + 1.0 : (double) repairItems.size() / pageSize;
                    // With pageSize 10, page 1 returning 10 items gives 10/10+1 = 2, so the total
                    // is 2 pages. If page 2 then returns 4 items, the list holds 14, and 1.4
                    // rounds up to 2, which equals the current page.
                    recyclerView.setPage(page, (int) Math.ceil(pageCount));
                    // The empty view appears only when the whole list has no rows, for example
                    // when page 1 returned nothing.
                    if (repairAdapter.getItemCount() < 1) {
                        contentLayout.showEmpty();
                    }

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }
}
