/*
 * Single-choice list of product types, fetched from the product select endpoint when the view is
 * created. The adapter's selectedPosition (-1 for none) is the only state. Taps and
 * setSelectStatus set it and reset clears it, while isCheck, setRequestJson and getStateText read
 * it to report an active filter, add productType to a request, or label the filter. An optional
 * click listener hears each tap.
 */
package com.zaldevex.housekeeperstock.stopcolleting.view;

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

public class ProductFilterView extends FrameLayout {

    private RecyclerView recyclerView;
    private CommonFilterAdapter<FilterItemBean> adapter;
    private View.OnClickListener itemClickListener;

    public ProductFilterView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_filter, this);

        initRecyclerView();

        requestData();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_product_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new CommonFilterAdapter<>();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reselecting the current row still refreshes the list and still notifies the listener. The
     * listener receives the tapped row view, not the item.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();

        if (itemClickListener != null) {
            itemClickListener.onClick(view);
        }
    }

    private void requestData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // The request body holds the employee account and a fixed type of 1.
        jsonObject.put("type", 1);
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "wardenservice/api/inv/warden/product/select", jsonObject,
                new ContextCallback<List<FilterItemBean>>(getContext(), new ListJsonParser<FilterItemBean>(FilterItemBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int resultCode, List<FilterItemBean> value) {
                        super.onSuccess(resultCode, value);
                        // Replaces the whole list without adjusting selectedPosition. A
                        // setSelectStatus call made before this reply finds no rows and leaves the
                        // selection at -1.
                        adapter.setList(value);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Maps an item code to its row: the first row whose code matches becomes selected, and with no
     * match the selection is -1. For example, with codes [-1, 3, 5], code 5 selects row 2.
     */
    public void setSelectStatus(int code) {
        adapter.selectedPosition = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (code == adapter.getData().get(i).getCode()) {
                adapter.selectedPosition = i;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public boolean isCheck() {
        // An item coded -1 does not count as a filter even when it is selected, so isCheck returns
        // false for it.
        if (adapter.selectedPosition != -1 && adapter.getItem(adapter.selectedPosition).getCode() != -1) {
            return true;
        }
        return false;
    }

    public void reset() {
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike isCheck, this adds productType whenever a row is selected, even when that item's code
     * is -1.
     */
    public void setRequestJson(JSONObject object) {
        if (adapter.selectedPosition != -1) {
            object.put("productType", adapter.getItem(adapter.selectedPosition).getCode());
        }
    }

    /**
     * Returns the fixed label when nothing is selected, and otherwise the chosen item's name.
     */
    public String getStateText() {
        if (adapter.selectedPosition == -1) {
            return "产品";
        }
        return adapter.getItem(adapter.selectedPosition).getName();
    }
}
