/*
 * Shows a preview of a customer's service orders from the CustomerDetailInfoBean in the arguments
 * and handles the actions on each order card. initViews prints the total and lists up to four
 * orders through a ServiceOrderListAdapter, whose listener sends button taps to handleOrderButton.
 * That method maps button codes to delete, edit, transfer or recommend flows, calling the
 * ServiceOrderListPresenter directly or after a confirm dialog. The presenter reports back through
 * redeployOrderSuccess and deleteOrderSuccess, which post a list refresh event and ask the hosting
 * detail activity to reload.
 */
package com.gallera.housekeeperstore.fragment.customerdetail;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.activity.customerdetail.StoreCustomerDetailActivity;
import com.gallera.housekeeperstore.activity.serviceorderlist.ServiceOrderListContract;
import com.gallera.housekeeperstore.activity.serviceorderlist.ServiceOrderListPresenter;
import com.gallera.housekeeperstore.adapter.ServiceOrderListAdapter;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;
import com.gallera.housekeeperstore.bean.customer.ResponseRedeployOrder;
import com.gallera.housekeeperstore.bean.customer.ResponseServiceOrderList;
import com.gallera.housekeeperstore.bean.customer.ServiceOrderInfoBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreFragmentServiceOrderBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ServiceOrderFragment extends GodFragment<ServiceOrderListPresenter> implements View.OnClickListener, ServiceOrderListContract.ServiceOrderListViewContract {
    private StoreFragmentServiceOrderBinding binding;
    /**
     * Set from the arguments in fetchIntents; initViews and the transfer and recommend flows read
     * it without a null check.
     */
    private CustomerDetailInfoBean customerDetail;

    public static ServiceOrderFragment getInstance(CustomerDetailInfoBean customerDetailInfoBean) {
        ServiceOrderFragment fragment = new ServiceOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("CustomerDetailInfoBean", customerDetailInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_service_order;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        customerDetail = (CustomerDetailInfoBean) bundle.getSerializable("CustomerDetailInfoBean");
    }

    @Override
    public ServiceOrderListPresenter getPresenter() {
        return new ServiceOrderListPresenter(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        binding = DataBindingUtil.bind(view);
        // This listener is registered before the early return, so it is set even when the bean has
        // no order block.
        binding.orderContainer.setOnClickListener(this);
        // With no order block, the count, list and empty-state views keep their layout defaults.
        if (customerDetail.getStoreOrders() == null) {
            return;
        }
        List<ServiceOrderInfoBean> list = customerDetail.getStoreOrders().getList();
        // Example: a total of 12 prints 共12条记录, even though at most four cards are listed below
        // it.
        binding.orderAmountView.setText("共" + customerDetail.getStoreOrders().getTotal() + "条记录");
        // A null or empty list shows the empty-state view instead of the order group.
        if (list != null && list.size() > 0) {
            binding.orderGroup.setVisibility(View.VISIBLE);
            binding.orderStatusView.setVisibility(View.GONE);
            setupOrderList(list);
        } else {
            binding.orderGroup.setVisibility(View.GONE);
            binding.orderStatusView.setVisibility(View.VISIBLE);
        }
    }

    private void setupOrderList(List<ServiceOrderInfoBean> list) {
        // The count label gets its click listener only when there are orders to list.
        binding.orderAmountView.setOnClickListener(this);

        final ServiceOrderListAdapter orderAdapter;
        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // on its own.
        binding.orderList.setNestedScrollingEnabled(false);
        binding.orderList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Adds 12 dp, converted to pixels, below every card.
        binding.orderList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dip2px(getContext(), 12f);
            }
        });
        // The listener sends phone taps to the call dialog and button taps to handleOrderButton,
        // and supplies the white card background for items.
        orderAdapter = new ServiceOrderListAdapter(new ServiceOrderListAdapter.OrderOperateListener() {
            @Override
            public void callPhone(String phone) {
                DialogUtils.showCallPhoneDialog(phone, getContext());
            }

            @Override
            public void onButtonClick(ServiceOrderInfoBean orderInfoBean, ServiceOrderInfoBean.Button button) {
                handleOrderButton(orderInfoBean, button);
            }

            @Override
            public int getItemBgRes() {
                return R.drawable.store_white_8dp_card_bg;
            }
        });
        binding.orderList.setAdapter(orderAdapter);
        // Example: seven orders show only the first four through subList, a view over the original
        // list; four or fewer are shown in full.
        if (list.size() > 4) {
            orderAdapter.newData(list.subList(0, 4));
        } else {
            orderAdapter.newData(list);
        }
    }

    private void handleOrderButton(ServiceOrderInfoBean orderInfoBean, ServiceOrderInfoBean.Button button) {
        // Each code is checked in its own if, and a code equals at most one of them, so at most
        // one flow runs; unknown codes do nothing.
        String buttonCode = button.getCode();
        if ("to_del_order".equals(buttonCode)) {
            // Deletion needs confirmation; only the right button calls the presenter, whose
            // success lands in deleteOrderSuccess.
            DialogUtils.showBottomTwoButtonDialog(mContext, "", "删除后不可恢复，确认是否删除？", "取消", "删除", 24, 4,
                    new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            mPresenter.deleteOrder(orderInfoBean.getOrderCode());
                        }
                    });
        }
        if ("to_update_order".equals(buttonCode)) {
            openEditOrder(orderInfoBean.getOrderCode());
        }
        if ("to_transfer_order".equals(buttonCode)) {
            // Transfer requires a customer phone first; without one, a dialog leads to the
            // edit-customer page.
            if (HousekeeperUtils.isEmpty(customerDetail.getPhone())) {
                showCompleteInfoDialog();
            } else {
                // With a phone: type 1 with no address opens the order editor, and type 1 with
                // transfer status 0 asks for confirmation first. Anything else transfers straight
                // away; for example, type 2 calls redeployOrder at once.
                if ("1".equals(orderInfoBean.getOrderType()) && HousekeeperUtils.isEmpty(orderInfoBean.getAddress())) {
                    openEditOrder(orderInfoBean.getOrderCode());
                } else if ("1".equals(orderInfoBean.getOrderType()) && "0".equals(orderInfoBean.getTransferStatus())) {
                    showRedeployDialog(orderInfoBean.getOrderCode());
                } else {
                    mPresenter.redeployOrder(orderInfoBean.getOrderCode());
                }
            }
        }
        if ("to_recommend".equals(buttonCode)) {
            // Recommendation builds the button's url with a query for types 2 and 4 only, adding
            // the store code, keeper account and customer id; other types do nothing.
            if ("2".equals(orderInfoBean.getOrderType())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", button.getUrl() + "?itemType=2&itemName=租客服务资料包&storeCode="
                        + UserPreferences.storeCode
                        + "&keeperCode=" + UserPreferences.getUser_account()
                        + "&customerId=" + customerDetail.getId());
                ActivityRouter.open(getActivity(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            } else if ("4".equals(orderInfoBean.getOrderType())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", button.getUrl() + "?itemType=4&itemName=家服资料包&storeCode="
                        + UserPreferences.storeCode
                        + "&keeperCode=" + UserPreferences.getUser_account()
                        + "&customerId=" + customerDetail.getId());
                ActivityRouter.open(getActivity(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }
    }

    /**
     * Confirmation for type 1 orders whose transfer status is 0; only the right button runs
     * redeployOrder.
     */
    private void showRedeployDialog(String orderCode) {
        DialogUtils.showBottomTwoButtonDialog(mContext, "", "未完善房源信息，顾客会被转派成收房线索，是否继续转派？", "取消", "去转派", 24, 4,
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        mPresenter.redeployOrder(orderCode);
                    }
                });
    }

    /**
     * The right button opens the edit-customer page so the missing phone can be filled in before
     * transferring.
     */
    private void showCompleteInfoDialog() {
        DialogUtils.showBottomTwoButtonDialog(getActivity(), "", "顾客手机号未完善，请先完善顾客手机号！", "取消", "去完善", 0, 0,
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        openEditCustomerPage();
                    }
                });
    }

    /**
     * Opens the add-customer page in edit mode with the current bean under detailInfo, the same
     * route CustomerInfoFragment uses; nothing happens without a bean.
     */
    private void openEditCustomerPage() {
        if (customerDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putSerializable("detailInfo", customerDetail);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity", bundle);
        }
    }

    /**
     * Opens the service-order editor for one order code; it is reached from the edit button, from
     * transfers of type 1 orders with no address, and after a transfer the server did not accept.
     */
    private void openEditOrder(String orderCode) {
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", orderCode);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreEditServiceOrderActivity", bundle);
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the GrowingIO agent before the ids are handled and to the
        // Sensors helper afterwards, for every id.
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.tv_all_order) {
            if (customerDetail != null) {
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerDetail.getId());
                bundle.putSerializable("CustomerDetailInfoBean", customerDetail);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreServiceOrderListActivity", bundle);
            }
        }
        // The add-order track event fires even when there is no bean; the page opens only when a
        // bean exists.
        if (i == R.id.tv_add_order) {
            TrackManager.trackEvent("StoreCustomerAddService");
            if (customerDetail != null) {
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerDetail.getId());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAddServiceOrderActivity", bundle);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void getServiceOrderListSuccess(ResponseServiceOrderList data, boolean isLoadMore) {

    }

    @Override
    public void getServiceOrderListFail() {

    }

    @Override
    public void redeployOrderSuccess(String orderCode, ResponseRedeployOrder responseRedeployOrder) {
        // A flag of 1 shows a success toast and refreshes the list and detail pages. Any other
        // value opens the order editor with a prompt to complete it, and a null response does
        // nothing.
        if (responseRedeployOrder != null) {
            if (responseRedeployOrder.getRedeployFlag() == 1) {
                ToastUtils2.showToast("转派成功");
                EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
                refreshDetailPage();
            } else {
                openEditOrder(orderCode);
                ToastUtils2.showToast("请完善服务订单后转派");
            }
        }
    }

    @Override
    public void deleteOrderSuccess(String orderCode) {
        // After deletion, both the hosting detail page and the customer list are refreshed.
        refreshDetailPage();
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
    }

    private void refreshDetailPage() {
        // Reloads only when hosted by StoreCustomerDetailActivity; with another host, or no
        // activity, instanceof is false and nothing happens.
        if (getActivity() instanceof StoreCustomerDetailActivity) {
            ((StoreCustomerDetailActivity) getActivity()).onRefresh();
        }
    }
}
