/*
 * Shows one owner delivery-management record for a hire contract and lets the user start the
 * confirm-owner-delivery step. newInstance packs the record and contract code into arguments,
 * fetchIntents reads them back, and initViews shows or hides each label/value pair and the bottom
 * button bar depending on which fields are filled. Tapping a button whose code is
 * confirm_owner_delivery asks the presenter to check the contract. The presenter reports back
 * through checkOwnerDeliverySuccess, which either opens the confirmation screen or explains in a
 * dialog why delivery is not possible yet.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.deliverymanagementitem;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.adapter.QuoteBottomAdapter;
import com.gallera.housekeeperhire.model.HireOwnerDeliveryManage;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.deliverymanagement.CheckOwnerDeliveryBean;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class BusoppDetailDeliveryManagementItemFragment extends GodFragment<BusoppDetailDeliveryManagementPresenter> implements DeliveryManagementContract.ViewContract {

    @BindView(15713)
    TextView mTvExpectedStartTime;
    @BindView(15714)
    TextView mTvExpectedStartTimeValue;
    @BindView(15715)
    TextView mTvExpectedTime;
    @BindView(15392)
    TextView mTvConfirmTime;
    @BindView(15393)
    TextView mTvConfirmTimeValue;
    @BindView(17736)
    View mViewDiver;
    @BindView(17281)
    TextView mTvTipInfo;
    @BindView(14407)
    RecyclerView mRvBottombutton;
    @BindView(15716)
    TextView mTvExpectedTimeValue;

    /**
     * Contract code from the arguments; it is sent with the delivery check and passed on to the
     * confirmation screen.
     */
    private String contractCode;
    /**
     * Record from the arguments; when it is null, initViews leaves every view as the layout
     * defines it.
     */
    private HireOwnerDeliveryManage manage;

    /**
     * The argument keys written here must match the ones fetchIntents reads, or both fields come
     * back null.
     */
    public static BusoppDetailDeliveryManagementItemFragment newInstance(HireOwnerDeliveryManage hireOwnerDeliveryManage, String hireContractCode) {
        BusoppDetailDeliveryManagementItemFragment fragment = new BusoppDetailDeliveryManagementItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hireContractCode", hireContractCode);
        bundle.putSerializable("ownerDeliveryManage", hireOwnerDeliveryManage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates a presenter with this fragment as its view; each call returns a new instance.
     */
    @Override
    public BusoppDetailDeliveryManagementPresenter getPresenter() {
        return new BusoppDetailDeliveryManagementPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_detail_delivery_management_item_fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        contractCode = bundle.getString("hireContractCode");
        manage = (HireOwnerDeliveryManage) bundle.getSerializable("ownerDeliveryManage");
    }

    @Override
    public void initViews(View view) {
        // With no record, nothing is filled in or hidden.
        if (manage == null) {
            return;
        }
        // Each label/value pair below is hidden together when its value is empty and otherwise
        // shown with the value text; for example, an empty agent start date hides both
        // mTvExpectedTime and mTvExpectedTimeValue.
        if (HousekeeperUtils.isEmpty(manage.getAgentStartDate())) {
            mTvExpectedTime.setVisibility(View.GONE);
            mTvExpectedTimeValue.setVisibility(View.GONE);
        } else {
            mTvExpectedTime.setVisibility(View.VISIBLE);
            mTvExpectedTimeValue.setVisibility(View.VISIBLE);
            mTvExpectedTimeValue.setText(manage.getAgentStartDate());
        }
        if (HousekeeperUtils.isEmpty(manage.getPredictStartTime())) {
            mTvExpectedStartTime.setVisibility(View.GONE);
            mTvExpectedStartTimeValue.setVisibility(View.GONE);
        } else {
            mTvExpectedStartTime.setVisibility(View.VISIBLE);
            mTvExpectedStartTimeValue.setVisibility(View.VISIBLE);
            mTvExpectedStartTimeValue.setText(manage.getPredictStartTime());
        }
        if (HousekeeperUtils.isEmpty(manage.getConfirmDeliveryDate())) {
            mTvConfirmTime.setVisibility(View.GONE);
            mTvConfirmTimeValue.setVisibility(View.GONE);
        } else {
            mTvConfirmTime.setVisibility(View.VISIBLE);
            mTvConfirmTimeValue.setVisibility(View.VISIBLE);
            mTvConfirmTimeValue.setText(manage.getConfirmDeliveryDate());
        }
        // The tip has no separate label, so only this one view is toggled.
        if (HousekeeperUtils.isEmpty(manage.getTips())) {
            mTvTipInfo.setVisibility(View.GONE);
        } else {
            mTvTipInfo.setVisibility(View.VISIBLE);
            mTvTipInfo.setText(manage.getTips());
        }
        // An empty button list hides the divider together with the button row; otherwise the
        // adapter sends each button click to onBottomButtonClick.
        if (CollectionUtils.isEmpty(manage.getButtonList())) {
            mViewDiver.setVisibility(View.GONE);
            mRvBottombutton.setVisibility(View.GONE);
        } else {
            mViewDiver.setVisibility(View.VISIBLE);
            mRvBottombutton.setVisibility(View.VISIBLE);
            QuoteBottomAdapter bottomAdapter = new QuoteBottomAdapter(manage.getButtonList());
            bottomAdapter.setOnClickBottonListener(this::onBottomButtonClick);
            mRvBottombutton.setAdapter(bottomAdapter);
        }
    }

    /**
     * Handles a bottom button by its code string. Only confirm_owner_delivery does anything, and
     * it starts the delivery check for contractCode; a null button or any other code is ignored.
     */
    private void onBottomButtonClick(SurveyOfferListItemModel.ButtonCode code) {
        if (code == null) {
            return;
        }
        String code2 = code.getCode();
        int i = -1;
        // The hash match only narrows the choice and equals confirms it, so a different string
        // with the same hash still leaves i at -1 and nothing runs.
        switch (code2.hashCode()) {
            case -1102453921:
                if (code2.equals("confirm_owner_delivery")) {
                    i = 0;
                }
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                mPresenter.checkOwnerDelivery(contractCode);
                break;
            default:
                break;
        }
    }

    /**
     * Shows why delivery cannot happen yet in a dialog with one button that can be dismissed by
     * back or by touching outside; its confirm handler does nothing.
     */
    public void showCheckDialog(String tips) {
        CommonEditDialog
                .newBuilder(mContext)
                .setTitle("暂时不可交房")
                .setContent(tips)
                .hiddenCancelButton(true)
                .setCanceledOnTouchOutside(true)
                .setConfirmText("确定")
                .setIsCancelable(true)
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener((view, confirmed) -> {
                })
                .build()
                .show();
    }

    /**
     * Receives the delivery check result from the presenter. On success it opens the confirmation
     * screen with the same contract code; on failure it shows the tips from the response; a null
     * response is ignored.
     */
    @Override
    public void checkOwnerDeliverySuccess(CheckOwnerDeliveryBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isSuccess()) {
            Bundle bundle = new Bundle();
            bundle.putString("hireContractCode", contractCode);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ConfireOwnerDeliveryActivity", bundle);
        } else {
            showCheckDialog(bean.getTips());
        }
    }
}
