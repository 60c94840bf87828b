/*
 * Lists the work orders for one owner's house, collapsed to the first two when there are more. The
 * phone number goes from newInstance through the arguments to fetchIntents, and initDatas asks
 * WorkOrderPresenter for the orders. queryWorkOrderSuccess stores the full list and fills the
 * adapter's backing list. The expand toggle later refills that same backing list from the stored
 * full list, and tapping a row opens its H5 page through the activity router.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic.renewworkorderinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewWorkOrderInfoAdapter;
import com.gallera.housekeeperhire.model.renew.RenewWorkOrderInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class RenewOwnerHouseWorkOrderInformationFragment extends GodFragment<WorkOrderPresenter> implements RenewWorkOrderContract.View2 {

    @BindView(17787)
    View mViewLineTop;
    @BindView(14661)
    RecyclerView mRvWorkOrder;
    @BindView(14370)
    RelativeLayout mRlWorkinfolist;
    @BindView(15111)
    ZOTextView mTvAllWorkOrder;
    @BindView(16371)
    ZOTextView mTvNone;
    private String ownerPhone;
    private RenewWorkOrderInfoAdapter adapter;
    /**
     * The adapter is built over this exact list object, so updates must clear and refill it in
     * place and then notify the adapter; reassigning the field would detach it from the adapter.
     */
    private List<RenewWorkOrderInfoModel> displayedWorkOrders = new ArrayList<>();
    /**
     * Holds the full result from the last successful query and stays null until then; the expand
     * toggle and its label both read it.
     */
    private List<RenewWorkOrderInfoModel> workOrders;
    /**
     * True when every work order is shown; each new result resets it to collapsed.
     */
    private boolean expanded = false;

    @Override
    public void fetchIntents(Bundle bundle) {
        ownerPhone = bundle.getString("ownerPhone");
    }

    public static RenewOwnerHouseWorkOrderInformationFragment newInstance(String ownerPhone) {
        RenewOwnerHouseWorkOrderInformationFragment fragment = new RenewOwnerHouseWorkOrderInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ownerPhone", ownerPhone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_owner_house_work_order_information_fragment;
    }

    @Override
    public WorkOrderPresenter getPresenter() {
        return new WorkOrderPresenter(this);
    }

    @Override
    public void initDatas() {
        mPresenter.queryWorkOrder(ownerPhone);
    }

    @Override
    public void initViews(View rootView) {
        // Vertical scrolling is turned off so the list does not scroll inside its parent.
        mRvWorkOrder.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new RenewWorkOrderInfoAdapter(displayedWorkOrders);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a click position beyond the rows currently shown, since that
                // count changes when the list is expanded or collapsed.
                if (displayedWorkOrders.size() <= position) {
                    return;
                }
                RenewWorkOrderInfoModel workOrderInfoModel = displayedWorkOrders.get(position);
                // Rows without a model or with an empty H5 address do nothing; otherwise the
                // address is passed under "url" to the routed page.
                if(workOrderInfoModel != null && !HousekeeperUtils.isEmpty(workOrderInfoModel.getH5Url())){
                    Bundle bundle = new Bundle();
                    bundle.putString("url",workOrderInfoModel.getH5Url());
                    ActivityRouter.open(mContext,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
                }
            }
        });
        mRvWorkOrder.setAdapter(adapter);
    }

    @Override
    public void queryWorkOrderSuccess(List<RenewWorkOrderInfoModel> renewWorkOrderInfoModels) {
        if (CollectionUtils.isEmpty(renewWorkOrderInfoModels)) {
            mRlWorkinfolist.setVisibility(View.GONE);
            mTvNone.setVisibility(View.VISIBLE);
        } else {
            mTvNone.setVisibility(View.GONE);
            mRlWorkinfolist.setVisibility(View.VISIBLE);
            mRvWorkOrder.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            workOrders = renewWorkOrderInfoModels;
            displayedWorkOrders.clear();
            expanded = false;
            // Worked example: with 5 orders the first two are shown and the toggle reads "expand
            // all 5 work orders". With 2 or fewer, every order is shown and the toggle and its
            // divider are hidden.
            if (workOrders.size() > 2) {
                mTvAllWorkOrder.setVisibility(View.VISIBLE);
                mViewLineTop.setVisibility(View.VISIBLE);
                mTvAllWorkOrder.setText(getExpandText());
                displayedWorkOrders.addAll(renewWorkOrderInfoModels.subList(0, 2));
            } else {
                mTvAllWorkOrder.setVisibility(View.GONE);
                mViewLineTop.setVisibility(View.GONE);
                displayedWorkOrders.addAll(renewWorkOrderInfoModels);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(15111)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_work_order:
                // queryWorkOrderSuccess makes the toggle visible only when there are more than two
                // orders, so the subList(0, 2) below has enough elements.
                expanded = !expanded;
                displayedWorkOrders.clear();
                if (expanded) {
                    mTvAllWorkOrder.setText("收起");
                    displayedWorkOrders.addAll(workOrders);
                } else {
                    displayedWorkOrders.addAll(workOrders.subList(0, 2));
                    mTvAllWorkOrder.setText(getExpandText());
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the "expand all N work orders" label from the full list size, so workOrders must be
     * set before this is called.
     */
    private String getExpandText() {
        return "展开全部" + workOrders.size() + "个工单";
    }
}
