/*
 * Runs the first step of a back-rent cancellation, where goods fetched from the server for the
 * current order are shown in groups, each row holding its own nested CancelFirstStepAdapter list.
 * onAttach copies the order id, contract code and belongType from the host CancelContractActivity
 * and marks step 0. onActivityCreated binds the views and calls loadGoods, and onResume reloads
 * only after the fragment has been stopped. When belongType is 1, the next button simply advances.
 * Otherwise it checks every item's count against its three amounts, posts the flattened item list
 * as JSON, and advances to step 1 once the server accepts it.
 */
package com.zaldevex.backrent;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.R;
import com.zaldevex.bean.CancelFirstStep;
import com.zaldevex.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第一步 填写客户物品数量
 */
public class CancelFirstStepFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read in onActivityCreated, which runs after it, so the findViewById
     * calls there see the inflated layout.
     */
    private View rootView;
    private ListView listView;

    /**
     * Copied from the host activity. A value of 1 makes onClick skip validation and upload, and it
     * is also handed to every nested CancelFirstStepAdapter.
     */
    private int belongType;

    private Button nextButton;

    private String cancelId;
    private String contractCode;

    private CommonAdapter2<CancelFirstStep.DataBean> adapter;

    private List<CancelFirstStep.DataBean> goodsList;

    /**
     * Becomes true in onStop, so onResume reloads only when the fragment comes back after being
     * stopped and not on its first resume, which onActivityCreated has already covered.
     */
    private boolean needRefresh = false;

    private String stepCode = "1";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is CancelContractActivity; any other host throws
        // ClassCastException here.
        CancelContractActivity parent = (CancelContractActivity) getActivity();
        cancelId = parent.getCancelId();
        contractCode = parent.getContractCode();
        belongType = parent.getBelongType();

        // Tells the host that this fragment is step index 0.
        parent.addProgress("0");
        parent.setCurrentStep(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset because loadGoods is called just below, so the first onResume must not trigger a
        // second load.
        needRefresh = false;
        listView = rootView.findViewById(R.id.list_view);

        nextButton = rootView.findViewById(R.id.button_next);

        nextButton.setOnClickListener(this);

        loadGoods();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout_* attributes on the layout's root element are not
        // applied.
        rootView = inflater.inflate(R.layout.fragment_cancel, null);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh) {
            loadGoods();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(CancelFirstStepFragment.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefresh = true;
    }

    /**
     * Each call builds a fresh goodsList and adapter before the request. Until onSuccess fills the
     * list, checkCount and updateGoodList therefore see an empty list.
     */
    private void loadGoods() {
        goodsList = new ArrayList<>();
        adapter = new CommonAdapter2<CancelFirstStep.DataBean>(getActivity(), goodsList, R.layout.adapter_cancel_first_step) {
            @Override
            public void convert(ViewHolder2 holder, CancelFirstStep.DataBean dataBean) {
                // Each group row shows its key text and a nested list built from that group's
                // value items.
                holder.setText(R.id.text_content, dataBean.key);

                CancelFirstStepAdapter stepAdapter = new CancelFirstStepAdapter(CancelFirstStepFragment.this.getActivity(), dataBean.value,belongType);
                holder.setAdapter(R.id.lv_goods, stepAdapter);
            }
        };

        Map<String, String> map = new HashMap<>();
        map.put("backRentOrderId", cancelId);

        NetRequest request = new NetRequest<CancelFirstStep>(getActivity(), "backRentHouseKeeper/getGoodsList", map, CancelFirstStep.class) {
            @Override
            public void onSuccess(CancelFirstStep json) {
                // A null data field leaves the list empty, but the adapter is still attached, so
                // an empty list is shown.
                if(json.data != null) {
                    goodsList.clear();
                    goodsList.addAll(json.data);
                }
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                // Failures show a toast only when the server sent a non-empty error_message; any
                // other failure is silent.
                if(json != null && !CommonUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        };
        request.crmrequest();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.button_next) {
            // With belongType 1, the fragment moves on to step 1 with no count check and no
            // upload.
            if(belongType == 1) {
                CancelContractActivity parent = (CancelContractActivity) getActivity();
                if(parent != null) {
                    parent.nextStep(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if(checkCount()) {
                updateGoodList(1);
            } else {
                ToastUtils2.showToast("物品数量有误，请修改");
            }
        }
    }

    /**
     * Every item in every group must satisfy count == amount1 + amount2 + amount3. For example,
     * count 5 with amounts 2, 2 and 1 passes, while 2, 2 and 0 returns false at once. An empty
     * list returns true.
     */
    public boolean checkCount() {
        for(int j = 0; j < goodsList.size(); j++) {
            for(int i = 0; i < goodsList.get(j).value.size(); i++) {
                if(goodsList.get(j).value.get(i).count != goodsList.get(j).value.get(i).amount1 + goodsList.get(j).value.get(i).amount2 + goodsList.get(j).value.get(i).amount3) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Flattens all groups into one list and sends it as a JSON string under "goodsList". If any
     * item has an empty name, it shows a toast and returns before sending anything. Only step 1
     * advances the host on success.
     */
    public void updateGoodList(final int step) {
        Map<String, String> map = new HashMap<>();
        map.put("backRentOrderId", cancelId);

        List goodList = new ArrayList<>();
        goodList.clear();
        for(int j = 0; j < goodsList.size(); j++) {
            for(int i = 0; i < goodsList.get(j).value.size(); i++) {
                goodList.add(goodsList.get(j).value.get(i));

                // The check runs after the item is added, but the early return discards the partly
                // built list, so no request goes out.
                if(CommonUtils.isEmpty(goodsList.get(j).value.get(i).name)) {
                    ToastUtils2.showToast("物品名称不能为空");
                    return;
                }
            }
        }

        map.put("goodsList", new Gson().toJson(goodList));

        NetRequest request = new NetRequest<BaseJson>(getActivity(), "backRentHouseKeeper/updateGoodsList", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson json) {
                // getActivity() can be null if the fragment was detached before the response
                // arrived; the null check avoids a crash in that case.
                CancelContractActivity parent = (CancelContractActivity) CancelFirstStepFragment.this.getActivity();
                if (parent != null && 1 == step) {
                    parent.nextStep(1);
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if(json != null && !CommonUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        };
        request.crmrequest();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These remaining overrides only forward lifecycle and visibility changes to SensorsData
        // tracking.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(CancelFirstStepFragment.this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(CancelFirstStepFragment.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(CancelFirstStepFragment.this, isVisibleToUser);
    }
}
