/*
 * Renders a customer's profile card from a CustomerDetailInfoBean passed in the fragment arguments
 * and lets the user add receptionists. fetchIntents reads the bean, and initViews fills each row
 * from it and shows or hides it. initDatas asks the presenter for the store's employees, which
 * arrive in getStoreAllEmployeeSuc and are cached in allEmployees. The receptionist click opens a
 * popup loaded with that cached list, with current receptionists pre-marked. The popup's commit
 * callback forwards only newly chosen employees to the presenter, and updateCustomerSuccess posts
 * refresh events so the detail and list pages reload.
 */
package com.gallera.housekeeperstore.fragment.customerdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.activity.addcustomer.StoreReceptionClerkPopup;
import com.gallera.housekeeperstore.adapter.CustomerRequirementListAdapter;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreEmployeeBean;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerInfoBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoFragment extends GodFragment<CustomerDetailPresenter> implements View.OnClickListener, CustomerDetailContract.View2 {
    private StoreFragmentCustomerInfoBinding b;
    /**
     * Set once from the arguments in fetchIntents; when it is null, initViews returns before
     * binding anything.
     */
    private CustomerDetailInfoBean customerInfo;
    /**
     * Created on the first receptionist click and reused afterwards, so the same popup and
     * listener serve every later opening.
     */
    private StoreReceptionClerkPopup addCustomerDialog;
    /**
     * Buffer of employees to submit, reused between commits and cleared at the start of each one
     * so only the latest selection is sent.
     */
    private List<StoreEmployeeBean> selectedEmployees;
    /**
     * Store employee list cached from getStoreAllEmployeeSuc; it stays null until that response
     * arrives, and the popup is then given null.
     */
    private List<StoreEmployeeBean> allEmployees;
    /**
     * Display name shown on the card and also passed to the order list page; it falls back to the
     * source plus a suffix when the bean has no name.
     */
    private String customerName;
    private String pendingName = "";

    /**
     * Stores the bean under the same key that fetchIntents reads back, so both sides must keep
     * that key in step.
     */
    public static CustomerInfoFragment getInstance(CustomerDetailInfoBean info) {
        CustomerInfoFragment fragment = new CustomerInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("CustomerDetailInfoBean", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CustomerDetailPresenter getPresenter() {
        // Returns a new presenter with this fragment as its View2, which receives
        // updateCustomerSuccess and getStoreAllEmployeeSuc.
        return new CustomerDetailPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        customerInfo = (CustomerDetailInfoBean) bundle.getSerializable("CustomerDetailInfoBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_info;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Without a bean the method returns before binding, so no text is filled and no listener
        // is set.
        if (customerInfo == null) {
            return;
        }
        b = DataBindingUtil.bind(view);
        customerName = customerInfo.getName();
        // Example: with an empty name and a source of X, the display name becomes X followed by
        // the customer suffix.
        if (TextUtils.isEmpty(customerName)) {
            customerName = customerInfo.getSource() + "顾客";
        }
        b.zoTextView2.setText(customerName);
        int gender = customerInfo.getGender();

        // Gender 1 picks the male icon and 2 the female icon; any other value hides the icon.
        b.imageView.setVisibility(View.VISIBLE);
        if (gender == 1) {
            b.imageView.setBackgroundResource(R.drawable.store_icon_man);
        } else if (gender == 2) {
            b.imageView.setBackgroundResource(R.drawable.store_icon_woman);
        } else {
            b.imageView.setVisibility(View.GONE);
        }

        List<String> customerRequirementList = customerInfo.getRequirements();
        // Requirements appear as a horizontal list only when there is at least one entry; null or
        // empty hides the list.
        if (customerRequirementList != null && customerRequirementList.size() > 0) {
            b.recyclerView.setVisibility(View.VISIBLE);
            b.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            CustomerRequirementListAdapter customerRequirementListAdapter = new CustomerRequirementListAdapter(customerRequirementList);
            b.recyclerView.setAdapter(customerRequirementListAdapter);
        } else {
            b.recyclerView.setVisibility(View.GONE);
        }

        b.zoTextView7.setText(customerInfo.getSource());
        // Example: receptionists A and B are joined as A、B; an empty list shows a placeholder text
        // instead.
        if (CollectionUtils.isEmpty(customerInfo.getReceptionistList())) {
            b.zoTextView10.setText("暂无");
        } else {
            b.zoTextView10.setText(TextUtils.join("、", customerInfo.getReceptionists()));
        }
        if (CollectionUtils.isEmpty(customerInfo.getVisitedStores())) {
            b.zoTextView6.setText("暂无");
        } else {
            b.zoTextView6.setText(TextUtils.join("、", customerInfo.getVisitedStores()));
        }
        // The edit tap goes through onEditClick so that, besides opening the editor, the tap is
        // reported to the analytics helper.
        b.zoTextView4.setOnClickListener(v -> onEditClick(v));

        // The code, status and deal-type rows are each hidden when their value is empty rather
        // than shown blank.
        if (HousekeeperUtils.isEmpty(customerInfo.getCustomerCode())) {
            b.linearLayout2.setVisibility(View.GONE);
        } else {
            b.linearLayout2.setVisibility(View.VISIBLE);
            b.zoTextView12.setText(customerInfo.getCustomerCode());
        }
        if (HousekeeperUtils.isEmpty(customerInfo.getBizStatus())) {
            b.linearLayout4.setVisibility(View.GONE);
        } else {
            b.linearLayout4.setVisibility(View.VISIBLE);
            b.zoTextView8.setText(customerInfo.getBizStatus());
        }

        if (customerInfo.getDealBizTypes() != null && customerInfo.getDealBizTypes().size() > 0) {
            b.zoTextView9.setText(TextUtils.join("、", customerInfo.getDealBizTypes()));
            b.linearLayout5.setVisibility(View.VISIBLE);
        } else {
            b.linearLayout5.setVisibility(View.GONE);
        }
        // The order tip, zoTextView5 and linearLayout3 share one visibility, and zoTextView5 gets
        // its click listener only when a tip exists.
        if (TextUtils.isEmpty(customerInfo.getOrderTip())) {
            b.zoTextView5.setVisibility(View.GONE);
            b.linearLayout3.setVisibility(View.GONE);
        } else {
            b.zoTextView3.setText(customerInfo.getOrderTip());
            b.zoTextView5.setVisibility(View.VISIBLE);
            b.linearLayout3.setVisibility(View.VISIBLE);
            b.zoTextView5.setOnClickListener(this);
        }

        // linearLayout1 is shown and made clickable only when the customer has no phone; onClick
        // also uses it as the popup anchor.
        if (TextUtils.isEmpty(customerInfo.getPhone())) {
            b.linearLayout1.setVisibility(View.VISIBLE);
            b.linearLayout1.setOnClickListener(this);
        } else {
            b.linearLayout1.setVisibility(View.GONE);
        }

        // zoTextView1 is always visible and clickable, whatever the bean holds.
        b.zoTextView1.setVisibility(View.VISIBLE);
        b.zoTextView1.setOnClickListener(this);
    }

    private void onEditClick(View view) {
        openEditCustomer();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // Loads the store's employees up front so the receptionist popup has a list; the result
        // lands in getStoreAllEmployeeSuc.
        mPresenter.getStoreAllEmployee();
    }

    /**
     * Opens the add-customer page in edit mode with the current bean under detailInfo; does
     * nothing when no bean was passed.
     */
    private void openEditCustomer() {
        if (customerInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putSerializable("detailInfo", customerInfo);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity", bundle);
        }
    }

    @Override
    public void onClick(View v) {
        // Branches by view id; the analytics report at the end runs for every click, whether or
        // not an id matched.
        int id = v.getId();
        if (id == R.id.tv_sendMarketingTeam) {
            if (addCustomerDialog == null) {
                addCustomerDialog = new StoreReceptionClerkPopup(getActivity(), employeeSelectListener);
            }

            if (customerInfo != null) {
                // Mark employees that are already receptionists of this customer as preselected
                if (customerInfo.receptionistList != null &&
                        customerInfo.receptionistList.size() > 0) {
                    if (allEmployees != null && allEmployees.size() > 0) {
                        for (int i = 0; i < allEmployees.size(); i++) {
                            StoreEmployeeBean employee = allEmployees.get(i);
                            for (int j = 0; j < customerInfo.receptionistList.size(); j++) {
                                StoreEmployeeBean receptionistEmployee = customerInfo.receptionistList.get(j);
                                // Matching uses equals on a non-null employeeId, so an employee
                                // without an id is never pre-marked. The flags are written onto
                                // the cached objects, and isPreSelect is what the commit listener
                                // uses to skip existing receptionists.
                                if (employee.employeeId != null && employee.employeeId.equals(receptionistEmployee.employeeId)) {
                                    employee.isPreSelect = true;
                                    employee.isSelect = true;
                                }
                            }
                        }
                    }
                }
                // The list is handed over only when a bean exists; if the employee response has
                // not arrived yet, the popup receives null.
                addCustomerDialog.setList(allEmployees);
            }
            // Shows the popup at the bottom centre of the window; linearLayout1 serves only as the
            // anchor view for showAtLocation.
            addCustomerDialog.showAtLocation(b.linearLayout1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.tv_look_more_order) {
            // Opens the customer's order list with the display name from initViews and the bean's
            // id.
            Bundle bundle = new Bundle();
            bundle.putString("customerName", customerName);
            bundle.putString("customerId", customerInfo.getId());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreCustomerOrderActivity", bundle);
        } else if (id == R.id.iv_edit) {
            openEditCustomer();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Commit callback from the popup, which rebuilds selectedEmployees from scratch on each
     * commit.
     */
    StoreReceptionClerkPopup.OnCommitListener employeeSelectListener = new StoreReceptionClerkPopup.OnCommitListener() {
        @Override
        public void onCommitClick(List<StoreEmployeeBean> list) {
            if (selectedEmployees == null) {
                selectedEmployees = new ArrayList<>();
            }
            selectedEmployees.clear();
            if (list != null && list.size() > 0) {
                // Only newly selected employees are submitted
                for (int i = 0; i < list.size(); i++) {
                    StoreEmployeeBean bean = list.get(i);
                    // Example: with A already a receptionist and ticked, B newly ticked and C
                    // unticked, only B gets the city code, store code and store name from
                    // preferences and is submitted.
                    if (bean.isSelect && !bean.isPreSelect) {
                        bean.setCityCode(UserPreferences.cityCode);
                        bean.setStoreCode(UserPreferences.storeCode);
                        bean.setStoreName(PreferenceUtils.getInstance().getString("StoreName"));
                        selectedEmployees.add(bean);
                    }
                }
                // Nothing is sent when the user confirmed without adding anyone new; a null or
                // empty list returns without any call.
                if (selectedEmployees.size() == 0) {
                    return;
                }
                // Sends only the new receptionists together with the current bean; success comes
                // back in updateCustomerSuccess.
                mPresenter.updateCustomer(selectedEmployees, customerInfo);
            }
        }
    };

    @Override
    public void updateCustomerSuccess() {
        // Both events are posted so the detail page and the customer list reload, then a toast
        // confirms the save.
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
        ToastHelper.showToast("保存成功");
    }

    @Override
    public void getStoreAllEmployeeSuc(StoreAllEmployeeBean responseBean) {
        // A null response keeps any list cached earlier.
        if (responseBean != null) {
            allEmployees = responseBean.list;
        }
    }
}
