/*
 * Shows a customer list fetched from the gateway endpoint, filtered by up to three conditions
 * (label, lease and building) and navigable by a letter index bar. The hosting screen calls
 * setStatus before the fragment is attached, which seeds the lease and label filters.
 * onActivityCreated then wires the RecyclerView and makes the first request. Each dialog selection
 * writes its QueryBean, updates the matching header text and reloads. A usable response flattens
 * the grouped customers into customerData, the list the adapter shares, and posts a handler
 * message that installs the index bar listener, which scrolls to the first row for a tapped
 * letter.
 */
package com.gallera.customer;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.DrillDownDialogFragment;
import com.gallera.commonlib.ui.fragment.BaseManageFragment;
import com.gallera.customer.adapter.CustomerRentAdapter;
import com.gallera.customer.bean.CustomerRentBean;
import com.gallera.customer.bean.QueryBean;
import com.gallera.customer.dialog.BuildDialog;
import com.gallera.customer.dialog.StatusDialog;
import com.gallera.customer.view.QuickIndexBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerFragment extends BaseManageFragment implements View.OnClickListener {

    RecyclerView recyclerView;
    QuickIndexBar quickIndexBar;
    TextView letterHint;
    private LinearLayoutManager layoutManager;
    private CustomerRentAdapter adapter;
    /**
     * Grouped response as received; customerData below is its flattened form.
     */
    private List<CustomerRentBean.Customer> customers = new ArrayList<>();
    /**
     * Passed to the adapter in initData, so it must be cleared and refilled in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<CustomerRentBean.CustomerDataModel> customerData = new ArrayList<>();
    private FragmentActivity activity2;
    private TextView emptyView;
    LinearLayout filterLayout;
    /**
     * Label value from setStatus; the lease and status dialogs get it when they are first built.
     */
    private String labelValue = "";
    /**
     * Each filter is sent only once its query type is non-null; the three objects live as long as
     * the fragment and are overwritten on each selection.
     */
    private QueryBean labelQuery = new QueryBean();
    private QueryBean leaseQuery = new QueryBean();
    private QueryBean buildQuery = new QueryBean();
    private LinearLayout leaseLayout, buildLayout, statusLayout;
    private DrillDownDialogFragment drillDownDialog;
    private BuildDialog buildDialog;
    private StatusDialog statusDialog;
    private TextView leaseText, buildText, statusText;
    private String queryValue, queryType, titleText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here because initData and loadCustomers do nothing while it is null.
        activity2 = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer_lease_layout,container,false);
        recyclerView = rootView.findViewById(R.id.c_rent_recycler);
        quickIndexBar = rootView.findViewById(R.id.c_rent_quick_index_bar);
        letterHint = rootView.findViewById(R.id.c_rent_letter_hint_text);
        filterLayout = rootView.findViewById(R.id.c_rent_filter_layout);
        emptyView = rootView.findViewById(R.id.c_rent_empty_view);
        // Tapping the filter bar re-sends the request with the current filters unchanged.
        filterLayout.setOnClickListener(v -> {
            onFilterClick(v);
        });
        leaseText = rootView.findViewById(R.id.c_rent_lease_text);
        buildText = rootView.findViewById(R.id.c_rent_build_text);
        statusText = rootView.findViewById(R.id.c_rent_status_text);
        leaseLayout = rootView.findViewById(R.id.c_rent_lease_layout);
        buildLayout = rootView.findViewById(R.id.c_rent_build_layout);
        statusLayout = rootView.findViewById(R.id.c_rent_status_layout);
        leaseLayout.setOnClickListener(this);
        buildLayout.setOnClickListener(this);
        statusLayout.setOnClickListener(this);
        // titleText is only set by setStatus, so that call must come before the view is created
        // for the lease label to show it.
        if (!TextUtils.isEmpty(titleText)){
            leaseText.setText(titleText);
        }
        // Hides the lease filter when the stored steward type contains 管家.
        if (UserPreferences.getStewardType().contains("管家")){
            leaseLayout.setVisibility(View.GONE);
        }else{
            leaseLayout.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    private void onFilterClick(View v){
        loadCustomers();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first so the adapter is bound to customerData before any response
        // fills it; both rely on the views from onCreateView and the activity cached in onAttach.
        initData();
        loadCustomers();
    }

    private void loadCustomers(){
        JSONObject obj = new JSONObject();
        List<QueryBean> queryList = new ArrayList<>();
        // Conditions are listed in the order label, lease, building. With no filter set, the
        // queryConditionList key is left out and an empty JSON object is sent.
        if (labelQuery != null && labelQuery.getQueryType() != null){
            queryList.add(labelQuery);
        }
        if (leaseQuery != null && leaseQuery.getQueryType() != null){
            queryList.add(leaseQuery);
        }
        if (buildQuery != null && buildQuery.getQueryType() != null){
            queryList.add(buildQuery);
        }
        if (queryList.size() > 0){
            obj.put("queryConditionList", queryList);
        }
        // Checked after the body is built, so an unattached fragment builds it but sends nothing.
        if (activity2 == null){
            return;
        }
        GateWayService.requestGateWayService(activity2, ApiUrls.toreadUrl + "tenancy/zo/renter/myCustomer", obj, new ContextCallback<CustomerRentBean>(activity2, new ResponseParser2<>(CustomerRentBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CustomerRentBean responseObject) {
                super.onSuccess(statusCode, responseObject);
                if (responseObject != null && responseObject.customerList != null){
                    // Both lists are rebuilt on a usable response; otherwise they are cleared
                    // and the empty view is shown.
                    customers.clear();
                    customers.addAll(responseObject.customerList);
                    customerData.clear();
                    for (CustomerRentBean.Customer customer : customers){
                        // Entries of the group named star get ★ as their index letter, so the
                        // index bar lookup reaches them only through a ★ letter, not an alphabetic
                        // one.
                        if ("star".equals(customer.groupName) && customer.customerDataList != null){
                            for (CustomerRentBean.CustomerDataModel model : customer.customerDataList){
                                model.userLetter = "★";
                            }
                        }
                    }
                    // Flattens the groups in response order, so adapter positions line up with the
                    // indices the letter search in letterHandler scrolls to.
                    for (int i = 0; i < customers.size(); i++){
                        if (customers.get(i).customerDataList != null){
                            customerData.addAll(customers.get(i).customerDataList);
                        }
                    }
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    if (customerData.size() > 0){
                        emptyView.setVisibility(View.GONE);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // Installs the index bar listener after each usable response; the listener
                    // reads customerData when a letter is tapped, so it sees the latest rows.
                    letterHandler.sendEmptyMessage(0);
                }else{
                    customers.clear();
                    customerData.clear();
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    protected void initData() {
        if (activity2 == null){
            return;
        }
        // Vertical, non-reversed layout; the letter lookup scrolls it by adapter position.
        layoutManager = new LinearLayoutManager(activity2,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomerRentAdapter(activity2,customerData);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Fixed user type string passed to the adapter before it is attached.
        adapter.setUserType("zk");
        recyclerView.setAdapter(adapter);
    }

    //设置首次进来传入的状态
    public void setStatus(String type, String code, String status, String text){
        // Maps the launch values onto the filters: status becomes the lease query type and code
        // its value. The label filter is set, with query type labelType, only when type is
        // non-empty; for example, type "" leaves labelQuery untouched. LeaseCustomerActivity calls
        // this before committing the fragment, so the first loadCustomers already carries these
        // filters.
        this.labelValue = type;
        this.queryValue = code;
        this.queryType = status;
        this.titleText = text;
        if (leaseQuery != null) {
            leaseQuery.setQueryType(status);
            leaseQuery.setQueryValue(code);
        }
        if (!TextUtils.isEmpty(type) && labelQuery != null){
            labelQuery.setQueryType("labelType");
            labelQuery.setQueryValue(labelValue);
        }
    }

    /**
     * Message 0, sent after each usable response, installs the letter listener on the main thread;
     * the same handler also schedules hiding the hint bubble.
     */
    private Handler letterHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    if (quickIndexBar != null){
                        quickIndexBar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
                            @Override
                            public void onLetterUpdate(String letter) {
                                // Linear scan for the first row whose index letter, upper-cased,
                                // equals the tapped letter. With letters ★, A, b, B, a tap on B
                                // scrolls to position 2, because b upper-cases to B and the loop
                                // stops there. No match leaves the scroll position unchanged.
                                for (int i = 0; i < customerData.size(); i++){
                                    if (TextUtils.isEmpty(customerData.get(i).userLetter)){
                                        continue;
                                    }
                                    String checkName = String.valueOf(customerData.get(i).userLetter.charAt(0));
                                    if (TextUtils.equals(checkName.toUpperCase(), letter)){
                                        if (recyclerView != null){
                                            recyclerView.getLayoutManager().scrollToPosition(i);
                                        }
                                        break;
                                    }
                                }
                                if (letterHint != null){
                                    letterHint.setVisibility(View.VISIBLE);
                                    letterHint.setText(letter);
                                }
                                // Clears the pending hide from the previous tap, so during a drag
                                // the hint stays up until 500 ms after the last letter.
                                letterHandler.removeCallbacksAndMessages(null);
                                letterHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (letterHint != null){
                                            letterHint.setVisibility(View.GONE);
                                        }
                                    }
                                },500);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 打开租期选择
     */
    private void showLeaseDialog(){
        // Built once and reused, so it keeps the labelValue it had when first opened.
        if (drillDownDialog == null){
            drillDownDialog = new DrillDownDialogFragment("LEASE", labelValue);
            drillDownDialog.setDrillDownCallBack((String code, String name, String parentCode) -> {
                onLeaseSelected(code, name, parentCode);
            });
        }
        drillDownDialog.show(getChildFragmentManager(),"");
    }

    private void onLeaseSelected(String code, String name, String parentCode){
        // The dialog's parent code serves as the lease query type and the chosen code as its
        // value, overwriting what setStatus put there.
        leaseQuery.setQueryType(parentCode);
        leaseQuery.setQueryValue(code);
        leaseText.setText(name);
        drillDownDialog.dismiss();
        loadCustomers();
    }

    /**
     * 打开楼栋选择
     */
    private void showBuildDialog(){
        if (buildDialog == null){
            // Created on first use with the current context and reused afterwards.
            buildDialog = new BuildDialog(getContext(), (parentCode, subCode, name) -> {
                onBuildSelected(parentCode, subCode, name);
            });
        }
        buildDialog.show();
    }

    private void onBuildSelected(String parentCode, String subCode, String name){
        // Parent code becomes the building query type and sub code its value, then the list
        // reloads with all active filters.
        buildQuery.setQueryType(parentCode);
        buildQuery.setQueryValue(subCode);
        buildText.setText(name);
        buildDialog.dismiss();
        loadCustomers();
    }

    /**
     * 打开状态选择
     */
    private void showStatusDialog(){
        if (statusDialog == null) {
            // StatusDialog is given an empty string in place of a null label value.
            if (labelValue == null) {
                labelValue = "";
            }
            statusDialog = new StatusDialog(getContext(), labelValue, (type, code, name) -> {
                onStatusSelected(type, code, name);
            });
        }
        statusDialog.show();
    }

    private void onStatusSelected(String type, String code, String name){
        labelQuery.setQueryType(type);
        labelQuery.setQueryValue(code);
        statusDialog.dismiss();
        statusText.setText(name);
        // Passes the newly chosen label code to the adapter before the reload.
        if (adapter != null){
            adapter.setLabelType(labelQuery.getQueryValue());
        }
        loadCustomers();
    }

    @Override
    public void onClick(View view) {
        // Routes clicks from the three filter headers by view id; the analytics call runs for
        // every click, including ids that match none.
        int id = view.getId();
        if (id == R.id.c_rent_lease_layout){
            showLeaseDialog();
        } else if (id == R.id.c_rent_build_layout){
            showBuildDialog();
        } else if (id == R.id.c_rent_status_layout){
            showStatusDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
