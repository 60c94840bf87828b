/*
 * Shows one customer's service orders in a paged, pull-to-refresh list and acts on the buttons
 * each order carries. The customer id and detail bean arrive as intent extras; onRefresh and
 * loadMore ask the presenter for a page, and the success callback advances pageNo, replaces or
 * appends adapter data and decides whether more can be loaded. Button clicks go through
 * handleOrderButton, keyed by button code, to delete, edit, transfer or open a resource pack page.
 * After a successful transfer or deletion, refresh events are posted on EventBus for the customer
 * detail and customer list pages.
 */
package com.gallera.housekeeperstore.activity.serviceorderlist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.ServiceOrderListAdapter;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;
import com.gallera.housekeeperstore.bean.customer.ResponseRedeployOrder;
import com.gallera.housekeeperstore.bean.customer.ResponseServiceOrderList;
import com.gallera.housekeeperstore.bean.customer.ServiceOrderInfoBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreServiceOrderListBinding;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class StoreServiceOrderListActivity extends GodActivity<ServiceOrderListPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, ServiceOrderListContract.ServiceOrderListViewContract {

    /**
     * Assigned in getViewDataBinding; initViews and every callback dereference it, so it must be
     * set before they run.
     */
    private StoreActivityStoreServiceOrderListBinding binding;

    private ServiceOrderListAdapter adapter;

    /**
     * May be null when the extra is missing; a transfer then shows the incomplete-phone dialog and
     * openEditCustomer does nothing.
     */
    private CustomerDetailInfoBean customerDetailInfo;
    private String customerId;

    /**
     * Next page to request, starting at 1: reset by onRefresh and incremented after each
     * successful load, so loadMore asks for the page after the last one received.
     */
    private int pageNo = 1;
    /**
     * Also the end-of-data threshold: a page shorter than this turns load more off.
     */
    private final int pageSize = 10;

    @Override
    public ServiceOrderListPresenter getPresenter() {
        return new ServiceOrderListPresenter(this);
    }

    @Override
    public StoreActivityStoreServiceOrderListBinding getViewDataBinding() {
        // Sets the content view from getLayoutId and keeps the binding for all later view access.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return binding;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // Sent with every list request and appended to the resource pack URLs.
        customerId = getIntent().getStringExtra("customerId");
        customerDetailInfo = (CustomerDetailInfoBean) getIntent().getSerializableExtra("CustomerDetailInfoBean");
    }

    @Override
    public void initViews() {
        super.initViews();
        TrackManager.trackEvent("StoreServiceorder");

        binding.titleView.setMiddleTitle("服务订单");

        binding.swipeControlDataLayout.setOnRefreshListener(this);
        binding.swipeControlDataLayout.setOnLoadMoreListener(this);
        // Starts enabled; getServiceOrderListSuccess then switches it according to each page's
        // size.
        binding.swipeControlDataLayout.setCanLoadMore(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 12dp below it and only the first also gets 12dp above, so the
                // list keeps even 12dp gaps including at the top.
                outRect.bottom = DensityUtils.dip2px(mContext, 12);
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtils.dip2px(mContext, 12);
                } else {
                    outRect.top = 0;
                }
            }
        });
        // The adapter reports dial and button clicks back here, and getItemBgRes returns the
        // drawable it asks for.
        adapter = new ServiceOrderListAdapter(new ServiceOrderListAdapter.OrderOperateListener() {
            @Override
            public void callPhone(String phone) {
                DialogUtils.showCallPhoneDialog(phone, mContext);
            }

            @Override
            public void onButtonClick(ServiceOrderInfoBean order, ServiceOrderInfoBean.Button button) {
                handleOrderButton(order, button);
            }

            @Override
            public int getItemBgRes() {
                return R.drawable.store_bg_rect_fff9eb_8px;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on the button code; the codes are distinct strings, so at most one branch runs
     * and an unknown code does nothing.
     */
    private void handleOrderButton(ServiceOrderInfoBean order, ServiceOrderInfoBean.Button button) {

        String code = button.getCode();
        if ("to_del_order".equals(code)) {
            // The request is sent only from the right-hand button; cancelling sends nothing.
            DialogUtils.showBottomTwoButtonDialog(mContext, "", "删除后不可恢复，确认是否删除？", "取消", "删除", 24, 4, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    mPresenter.deleteOrder(order.getOrderCode());
                }
            });
        }
        if ("to_update_order".equals(code)) {
            openEditOrder(order.getOrderCode());
        }
        if ("to_transfer_order".equals(code)) {

            // The phone check comes first: with no detail bean or an empty phone, no transfer is
            // attempted at all.
            if (customerDetailInfo == null || HousekeeperUtils.isEmpty(customerDetailInfo.getPhone())) {//手机号为空
                showPhoneIncompleteDialog();
            } else {
                // For type "1" orders an empty address opens the order editor instead, a complete
                // address with transferStatus "0" needs confirmation first, and every other case
                // transfers at once; for example type "1", address set, status "0" gives the
                // confirm dialog, while type "2" sends the request directly.
                if ("1".equals(order.getOrderType()) && HousekeeperUtils.isEmpty(order.getAddress())) {//房源地址为空
                    openEditOrder(order.getOrderCode());
                } else if ("1".equals(order.getOrderType()) && "0".equals(order.getTransferStatus())) {//房源地址完整&未转派

                    showRedeployConfirm(order.getOrderCode());

                } else {
                    mPresenter.redeployOrder(order.getOrderCode());
                }
            }

        }
        if ("to_recommend".equals(code)) {//推荐资料包
            if ("2".equals(order.getOrderType())) {
                Bundle bundle = new Bundle();
                // Appends item type, item name, store code, account and customerId as query
                // parameters to the button's URL; the type "2" and "4" branches differ only in
                // itemType and itemName, and other order types open nothing.
                bundle.putString("url", button.getUrl() + "?itemType=2"
                        + "&itemName=租客服务资料包"
                        + "&storeCode=" + UserPreferences.storeCode
                        + "&keeperCode=" + UserPreferences.getUser_account()
                        + "&customerId=" + customerId);
                ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            } else if ("4".equals(order.getOrderType())) {//家服
                Bundle bundle = new Bundle();
                bundle.putString("url", button.getUrl() + "?itemType=4"
                        + "&itemName=家服资料包"
                        + "&storeCode=" + UserPreferences.storeCode
                        + "&keeperCode=" + UserPreferences.getUser_account()
                        + "&customerId=" + customerId);
                ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }

    }

    /**
     * Confirmation for a type "1" order not yet transferred; only the right-hand button sends the
     * request.
     */
    private void showRedeployConfirm(String orderCode) {
        DialogUtils.showBottomTwoButtonDialog(mContext
                , ""
                , "未完善房源信息，顾客会被转派成收房线索，是否继续转派？"
                , "取消"
                , "去转派"
                , 24
                , 4
                , new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        mPresenter.redeployOrder(orderCode);
                    }
                });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The first load runs as a refresh, so page 1 replaces any adapter content.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting before the request means a refresh asks for page 1 however far the user had
        // paged.
        pageNo = 1;
        mPresenter.getServiceOrderList(customerId, pageNo, pageSize, true);
    }

    @Override
    public void loadMore() {
        // Uses pageNo without changing it; it advances only when a page arrives, so a failed load
        // retries the same page.
        mPresenter.getServiceOrderList(customerId, pageNo, pageSize, false);
    }

    @Override
    public void getServiceOrderListSuccess(ResponseServiceOrderList response, boolean isRefresh) {
        // Example: a refresh requests page 1, success sets pageNo to 2, and the next loadMore
        // requests page 2.
        pageNo++;
        // Loading ends before the null checks, so the indicator stops even when the response
        // carries no list.
        binding.swipeControlDataLayout.finishLoading();
        if (response != null && response.getOrderList() != null) {
            List<ServiceOrderInfoBean> list = response.getOrderList();

            if (isRefresh) {
                adapter.newData(list);
            } else {
                adapter.appendData(list);
            }
            // With pageSize 10, a page of 10 keeps load more on and a page of 7 turns it off; an
            // exactly full last page needs one further empty load to turn it off.
            binding.swipeControlDataLayout.setCanLoadMore(!(list.size() < pageSize));
            // The empty-state text shows only when a refresh returns no orders; an empty page
            // after earlier pages keeps it hidden.
            if (list.size() > 0 || !isRefresh) {
                binding.textView.setVisibility(View.GONE);
            } else {
                binding.textView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getServiceOrderListFail() {
        // pageNo is left as it was, so the next attempt asks for the same page.
        binding.swipeControlDataLayout.finishLoading();
    }

    @Override
    public void redeployOrderSuccess(String orderCode, ResponseRedeployOrder response) {
        if (response != null) {
            // Any flag other than 1 gets a toast and the order editor; a null response does
            // nothing.
            if (response.getRedeployFlag() == 1) {
                ToastUtils2.showToast("转派成功");
                // After a successful transfer the list reloads from page 1, then the customer
                // detail and list pages are told to refresh.
                onRefresh();
                EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
                EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
            } else {
                ToastUtils2.showToast("请完善服务订单后转派");
                openEditOrder(orderCode);
            }
        }
    }

    @Override
    public void deleteOrderSuccess(String orderCode) {
        if (adapter != null) {
            // The row is removed locally rather than by reloading, so pageNo stays unchanged.
            adapter.deleteOrder(orderCode);
        }
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
    }

    private void openEditOrder(String orderCode) {
        //跳转编辑服务订单页面
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", orderCode);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreEditServiceOrderActivity", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_store_service_order_list;
    }

    private void showPhoneIncompleteDialog() {
        DialogUtils.showBottomTwoButtonDialog(mContext, "", "顾客手机号未完善，请先完善顾客手机号！", "取消", "去完善", 24, 4, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickRight() {
                openEditCustomer();
            }
        });
    }

    private void openEditCustomer() {
        // Nothing opens without a detail bean, because the edit page is given the bean itself as
        // detailInfo in edit mode.
        if (customerDetailInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putSerializable("detailInfo", customerDetailInfo);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity", bundle);
        }
    }
}
