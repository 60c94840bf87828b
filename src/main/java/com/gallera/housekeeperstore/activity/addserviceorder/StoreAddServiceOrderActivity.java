/*
 * Collects a customer's service requirements in an embedded fragment and submits them as a new
 * service order for the customer id taken from the intent. Either of two buttons submits the
 * order; they differ only in the isTransfer flag. The presenter's result decides the next step:
 * show error hints in the fragment, or open the customer detail screen, post refresh events and
 * close. Leaving through the title bar asks for confirmation first.
 */
package com.gallera.housekeeperstore.activity.addserviceorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityAddServiceOrderBinding;
import com.gallera.housekeeperstore.fragment.customerrequirement.StoreCustomerRequirementFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 这个类描述的是：为客户创建服务订单
 */
@SuppressLint("NonConstantResourceId")
public class StoreAddServiceOrderActivity extends GodActivity<AddServiceOrderPresenterImpl> implements AddServiceOrderContract.AddServiceOrderContractView, View.OnClickListener {
    /**
     * Set in getViewDataBinding; initViews dereferences it, so the binding must exist before views
     * are initialised.
     */
    private StoreActivityAddServiceOrderBinding binding;
    /**
     * Created in initViews; onClick, the result callback and onActivityResult all read it, so it
     * must be set before any of them runs.
     */
    private StoreCustomerRequirementFragment requirementFragment;
    /**
     * Read once from the intent extra; it stays null if the extra is absent and is sent as is.
     */
    private String customerId;

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_add_service_order;
    }

    @Override
    public AddServiceOrderPresenterImpl getPresenter() {
        return new AddServiceOrderPresenterImpl(this);
    }

    @Override
    public StoreActivityAddServiceOrderBinding getViewDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.store_activity_add_service_order);
        return binding;
    }

    @Override
    public void fetchIntents() {
        customerId = getIntent().getStringExtra("customerId");
    }

    @Override
    public void initViews() {
        TrackManager.trackEvent("StoreAddservice");
        requirementFragment = StoreCustomerRequirementFragment.newInstance(2);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_requirement, requirementFragment);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the risk of it being lost on restore.
        transaction.commitAllowingStateLoss();

        binding.textView1.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);

        // The title bar's back action goes through the confirmation dialog instead of finishing
        // directly.
        binding.titleView.setOnLeftClickListener(() -> {
            confirmExit();
        });
    }

    private void confirmExit() {

        // Only the right-hand confirm handler is overridden; it finishes the activity and drops
        // whatever was entered.
        DialogUtils.showBottomTwoButtonDialog(this, "",
                "返回后内容不保存，确认返回？", "取消", "确认", 0, 0,
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        finish();
                    }
                });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both submit buttons build the same request; any other click falls through to tracking
        // only.
        if (id == R.id.textView1 || id == R.id.textView2){
            ArrayList<Integer> infosList = new ArrayList<>();

            // Every selected requirement button adds its code, so selected codes 1 and 3 give [1,
            // 3]; with none selected an empty list is sent.
            List<StoreRequirementButton> storeRequirementButtons = requirementFragment.getStoreRequirementButtons();
            for (StoreRequirementButton storeRequirementButton : storeRequirementButtons) {
                if (storeRequirementButton.isSelect()){
                    infosList.add(storeRequirementButton.getButtonCode());
                }
            }

            // textView1 submits with isTransfer 0 and textView2 with 1.
            int isTransfer = 0;
            if (id == R.id.textView1){
                isTransfer = 0;
            }else if (id == R.id.textView2){
                isTransfer = 1;
            }
            mPresenter.createServiceOrder(customerId,infosList,requirementFragment.getCustomerRequirementInfo(),isTransfer);
        }

        // Click tracking runs on every click, after any submission.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 判断创建服务订单是否成功
     */
    @Override
    public void createServiceOrderResult(CustomerCreateResultBean customerCreateResultBean) {
        // A null result is ignored silently.
        if (null == customerCreateResultBean) return;

        // An existing-record message is shown as a toast whenever present, even if the order then
        // succeeds.
        if (null != customerCreateResultBean.getErrHintInfo() && !TextUtils.isEmpty(customerCreateResultBean.getErrHintInfo().getExistErrInfo())){
            ToastUtils2.showToast( customerCreateResultBean.getErrHintInfo().getExistErrInfo());
        }

        // When isShowErrInfo is 1 the screen stays open: without hint data a generic failure toast
        // is shown, otherwise the fragment receives the hints and the returned customer id.
        if (customerCreateResultBean.getIsShowErrInfo() == 1){
            if (null == customerCreateResultBean.getErrHintInfo()){
                ToastUtils2.showToast( "创建服务订单失败");
                return;
            }
            requirementFragment.setErrHintInfo(true, customerCreateResultBean.getErrHintInfo(), customerCreateResultBean.getCustomerId());
        }else {
            // Any other value counts as success: the detail page opens for the returned customer
            // id, the detail and list pages are told to refresh, and this screen closes.
            Bundle bundle = new Bundle();
            bundle.putString("customerId", customerCreateResultBean.getCustomerId());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreCustomerDetailActivity", bundle);

            //刷新客户详情页面的数据
            EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
            //刷新客户列表页页面的数据
            EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 4 and 5 with result code 3 and non-null data are forwarded to the
        // requirement fragment; anything else is dropped after the base handling.
        switch (requestCode) {
            case 4:
            case 5:
                if (resultCode == 3 && data != null) {
                    requirementFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }
}
