/*
 * A single-list product filter. The constructor fetches the options from the product select
 * endpoint. Taps move the highlight and notify an optional host listener. The host reads the
 * chosen code through setRequestJson and the label through getStateText. All state lives in the
 * adapter's selectedPosition, where -1 means nothing is chosen.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CommonFilterAdapter;
import com.zaldevex.housekeeperstock.model.FilterItemBean;

import java.util.List;

/**
 * 产品筛选View
 */
public class ProductFilterView extends FrameLayout {
    private RecyclerView recyclerView;
    private CommonFilterAdapter<FilterItemBean> productAdapter;
    /**
     * Called after every tap with the tapped item's view, so the host can close or refresh its
     * menu.
     */
    private OnClickListener itemClickListener;

    public ProductFilterView(Context context) {
        super(context);
        // Reuses the status filter's layout, which is why the list is found under status_recycler.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_status_filter_view, this);
        initRecyclerView();
        loadProducts();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.status_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        productAdapter = new CommonFilterAdapter<>();
        productAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        recyclerView.setAdapter(productAdapter);
    }

    /**
     * There is no same-item check: re-tapping the current item still redraws and notifies the
     * listener.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        productAdapter.selectedPosition = position;
        productAdapter.notifyDataSetChanged();
        if (itemClickListener != null) {
            itemClickListener.onClick(view);
        }
    }


    private void loadProducts() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // The fixed type value 1 is sent along with the account in the request body.
        jsonObject.put("type", 1);
        ContextCallback<List<FilterItemBean>> callback = new ContextCallback<List<FilterItemBean>>(getContext(), new ListJsonParser<>(FilterItemBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<FilterItemBean> object) {
                super.onSuccess(code, object);
                productAdapter.setList(object);
                productAdapter.notifyDataSetChanged();
            }
        };
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "censorService/api/inv/houseCheck/product/select", jsonObject, callback);
    }


    /**
     * Finds the first loaded item whose code matches and highlights it. If nothing matches, or the
     * list has not arrived yet, the selection is left at -1 and is not retried after loading.
     */
    public void setSelectStatus(int productCode) {
        productAdapter.selectedPosition = -1;
        for (int i = 0; i < productAdapter.getItemCount(); i++) {
            if (productCode == productAdapter.getData().get(i).getCode()) {
                productAdapter.selectedPosition = i;
                break;
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    public void setListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A selected item whose code is 0 does not count as an active filter. Selecting code 0 returns
     * false, while code 5 returns true.
     */
    public boolean isCheck() {
        if (productAdapter.selectedPosition != -1) {
            if(productAdapter.getItem(productAdapter.selectedPosition).getCode() != 0){
                return true;
            }

        }
        return false;
    }

    public void reset() {
        productAdapter.selectedPosition = -1;
        productAdapter.notifyDataSetChanged();
    }

    /**
     * productType is added only when some item is selected, and it may be 0.
     */
    public void setRequestJson(JSONObject requestJson) {
        if(productAdapter.selectedPosition!=-1){
            requestJson.put("productType", productAdapter.getItem(productAdapter.selectedPosition).getCode());
        }
    }

    /**
     * Shows a fixed placeholder text while nothing is selected, and the chosen item's name
     * otherwise.
     */
    public String getStateText() {
        if(productAdapter.selectedPosition == -1){
            return "产品";
        }else{
            return productAdapter.getItem(productAdapter.selectedPosition).getName();
        }
    }
}
