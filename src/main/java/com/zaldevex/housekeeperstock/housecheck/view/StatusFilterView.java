/*
 * A single-list check-status filter fed by the status select endpoint. The constructor starts the
 * load. setSelectStatus both highlights a matching code and remembers it in defaultCode, which the
 * load callback re-applies. A selection made before the list arrives therefore still takes effect.
 * Taps update the highlight and notify an optional host listener. setRequestJson falls back to
 * defaultCode while the list is empty.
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
 * 状态筛选View
 */
public class StatusFilterView extends FrameLayout {
    private RecyclerView recyclerView;
    private CommonFilterAdapter<FilterItemBean> statusAdapter;
    private OnClickListener itemClickListener;
    /**
     * The last code passed to setSelectStatus. The value 0 means "none" for hasDefaultCode, so a
     * code of 0 is never re-applied after loading.
     */
    private int defaultCode = 0;

    public StatusFilterView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_status_filter_view, this);
        initRecyclerView();
        loadStatuses();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.status_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        statusAdapter = new CommonFilterAdapter<>();
        statusAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        recyclerView.setAdapter(statusAdapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        statusAdapter.selectedPosition = position;
        statusAdapter.notifyDataSetChanged();
        if (itemClickListener != null) {
            itemClickListener.onClick(view);
        }
    }


    /**
     * The request body holds only the user account, and the reply replaces the whole list.
     */
    private void loadStatuses() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        ContextCallback<List<FilterItemBean>> callback = new ContextCallback<List<FilterItemBean>>(getContext(), new ListJsonParser<>(FilterItemBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<FilterItemBean> object) {
                super.onSuccess(code, object);
                statusAdapter.setList(object);
                // Applies a selection requested before the data arrived. For example, if
                // setSelectStatus(3) ran first, it found nothing. Now the item with code 3 is
                // highlighted.
                if (hasDefaultCode()) {
                    setSelectStatus(defaultCode);
                }
                statusAdapter.notifyDataSetChanged();
            }
        };
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "censorService/api/inv/houseCheck/status/select", jsonObject, callback);
    }


    /**
     * The code is stored before the search, so it survives even when no item matches yet.
     */
    public void setSelectStatus(int defaultStatus) {
        this.defaultCode = defaultStatus;
        statusAdapter.selectedPosition = -1;
        for (int i = 0; i < statusAdapter.getItemCount(); i++) {
            if (defaultStatus == statusAdapter.getData().get(i).getCode()) {
                statusAdapter.selectedPosition = i;
                break;
            }
        }
        statusAdapter.notifyDataSetChanged();
    }

    public void setListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A selected item whose code is -1 does not count as an active filter.
     */
    public boolean isCheck() {
        if (statusAdapter.selectedPosition != -1) {
            if(statusAdapter.getItem(statusAdapter.selectedPosition).getCode() != -1){
                return true;
            }

        }
        return false;
    }

    public boolean hasDefaultCode() {
        return this.defaultCode != 0;
    }

    public void reset() {
        statusAdapter.selectedPosition = -1;
        statusAdapter.notifyDataSetChanged();
    }

    public void setRequestJson(JSONObject requestJson) {
        // Once the list is loaded, checkStatus is written only when an item is selected. While the
        // list is empty, defaultCode is written instead, which is 0 if setSelectStatus was never
        // called.
        if (this.statusAdapter != null && this.statusAdapter.getItemCount() != 0) {
            if(statusAdapter.selectedPosition !=-1){
                requestJson.put("checkStatus", statusAdapter.getItem(statusAdapter.selectedPosition).getCode());
            }
        }else{
            requestJson.put("checkStatus", defaultCode);
        }
    }

    /**
     * Shows a fixed placeholder while nothing is selected, and the item's name otherwise.
     */
    public String getStateText() {
        if(statusAdapter.selectedPosition == -1){
            return "状态";
        }else{
            return statusAdapter.getItem(statusAdapter.selectedPosition).getName();
        }
    }
}
