/*
 * Shows the modules returned for a fixed role code as a vertical list. onActivityCreated first
 * stores the context, then builds the RecyclerView and its adapter around reformList, and only
 * then fetches data. That order matters because the success callback notifies the adapter. Each
 * entry of the list is itself a list of child items, as delivered in the response's data field.
 */
package com.zaldevex.android.manager.reform;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReformBussinessBean;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessFragment extends BaseFragment {

    private View rootView;
    /**
     * This same list object is handed to the adapter. getData clears and refills it in place
     * rather than assigning a new list.
     */
    ArrayList<ArrayList<ReformBussinessBean.Childitem>> reformList = new ArrayList<ArrayList<ReformBussinessBean.Childitem>>();
    private RecyclerView recyclerView;
    public ReformAdapter reformAdapter;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reformbusinessragmentlayout, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before initRecyclerView and getData, since the layout manager, the adapter and the
        // request all take it.
        context = getContext();
        initRecyclerView(rootView);
        getData();
    }

    private void initRecyclerView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        reformAdapter = new ReformAdapter(context, getActivity(), reformList);
        recyclerView.setAdapter(reformAdapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

    }


    public void getData() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The role code is fixed at 3 for this screen.
        params.put("roleCode", String.valueOf(3));
        NetRequest<ReformBussinessBean> apiRequest = new NetRequest<ReformBussinessBean>(context, "orderUser/getAllModuleForGroup", params, ReformBussinessBean.class) {
            @Override
            public void onSuccess(ReformBussinessBean result) {
                // A null result or null data leaves the current rows untouched. Otherwise the rows
                // are replaced wholesale, so repeated calls do not duplicate entries.
                if (result != null && result.data != null) {
                    reformList.clear();
                    reformList.addAll(result.data);
                    LogUtils.i("reformBussinesslist=====",reformList.size()+"");
                    reformAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                // Runs the base error handling first, then also toasts the server's message when
                // it is non-empty.
                super.onError(baseResponse, error);
                if (baseResponse != null && !TextUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        };
        apiRequest.crmrequest();
    }

}
