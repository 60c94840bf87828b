/*
 * Shows the original contract behind a business opportunity and handles taps in that section. The
 * number from newInstance travels through the argument bundle to fetchIntents, and initDatas asks
 * the presenter for the contract. The success callback caches the model in contractInfo and fills
 * the text views, writing dates with dots instead of dashes. onViewClicked reads that cached model
 * to copy the contract code, open the vacancy-period dialog or open the payment list with the
 * start and end years, and does nothing until the model has arrived.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.yuancontract;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.dialog.KongzhiPeriodDialog;
import com.gallera.housekeeperhire.model.renew.RenewContractInfoModel;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 商机详情-原合同
 */
public class RenewContractInfoFragment extends GodFragment<RenewContractInfoPresenter> implements RenewContractInfoContract.RenewContractInfoViewContract {
    @BindView(R2.id.tv_hire_contract_code_value)
    ZOTextView mTvHireContractCodeValue;
    @BindView(R2.id.tv_receive_price_value)
    ZOTextView mTvReceivePriceValue;
    @BindView(R2.id.tv_sign_time_value)
    ZOTextView mTvSignTimeValue;
    @BindView(R2.id.tv_startend_time_value)
    ZOTextView mTvStartendTimeValue;
    @BindView(R2.id.tv_pay_type_value)
    ZOTextView mTvPayTypeValue;
    @BindView(R2.id.tv_free_time_value)
    ZOTextView mTvFreeTimeValue;
    @BindView(R2.id.tv_free_time_all)
    ZOTextView mTvFreeTimeAll;
    @BindView(R2.id.tv_lastpay_time_value)
    ZOTextView mTvLastpayTimeValue;
    @BindView(R2.id.tv_lastpay_price_value)
    ZOTextView mTvLastpayPriceValue;
    @BindView(R2.id.tv_lastpay_time_zhifu)
    ZOTextView mTvLastpayTimeZhifu;

    private String busOppNum;
    /**
     * Set only by getRenewContractSuccess; onViewClicked returns early while it is still null, so
     * taps before the response arrives are ignored.
     */
    private RenewContractInfoModel contractInfo;

    public static RenewContractInfoFragment newInstance(String busOppNum){
        RenewContractInfoFragment renewFragment = new RenewContractInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        renewFragment.setArguments(bundle);
        return renewFragment;
    }

    @Override
    public RenewContractInfoPresenter getPresenter() {
        return new RenewContractInfoPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        busOppNum = bundle.getString("busOppNum");
    }

    @Override
    public void initDatas() {
        mPresenter.getRenewContract(busOppNum);
    }

    @Override
    public void getRenewContractSuccess(RenewContractInfoModel data) {
        contractInfo = data;

        //合同编号
        mTvHireContractCodeValue.setText(contractInfo.getHireContractCode());

        //应收租金
        mTvReceivePriceValue.setText(contractInfo.getMonthlyRent() + "元/月");

        //签约时间
        String signDate = contractInfo.getSignDate();
        // Every dash becomes a dot, so a yyyy-MM-dd value is shown as yyyy.MM.dd; an empty date
        // leaves the view's existing text untouched.
        if(!HousekeeperUtils.isEmpty(signDate)){
            signDate = signDate.replaceAll("-", ".");
            mTvSignTimeValue.setText(signDate);
        }

        //租期
        String agentStartTime = contractInfo.getAgentStartDate();
        String agentEndTime = contractInfo.getAgentEndDate();
        if(!HousekeeperUtils.isEmpty(agentStartTime)){
            agentStartTime = agentStartTime.replaceAll("-", ".");
        }
        if(!HousekeeperUtils.isEmpty(agentEndTime)){
            agentEndTime = agentEndTime.replaceAll("-", ".");
        }
        // The two dates are joined with a dash only after their own dashes became dots, so the one
        // dash left marks the boundary between start and end.
        mTvStartendTimeValue.setText(agentStartTime + "-" + agentEndTime);

        //支付方式
        mTvPayTypeValue.setText(contractInfo.getPaymentTypeStr());

        //空置期
        mTvFreeTimeValue.setText(contractInfo.getFirstVacancyPeriodIncrease());
        // The all-entry link is shown only when vacancy details exist, since the dialog it opens
        // in onViewClicked displays those details.
        if(!HousekeeperUtils.isEmpty(contractInfo.getVacancyPeriodDetails())){
            //空置期明细不为空，展示全部入口
            mTvFreeTimeAll.setVisibility(View.VISIBLE);
        }else{
            //空置期明细为空，隐藏全部入口
            mTvFreeTimeAll.setVisibility(View.GONE);
        }

        //上次打款记录
        if(!HousekeeperUtils.isEmpty(contractInfo.getLastPayDate()) && !HousekeeperUtils.isEmpty(contractInfo.getLastPayMoney())){
            // The payment row needs both a date and an amount; all three views are set visible
            // again because the else branch hides two of them.
            mTvLastpayTimeValue.setVisibility(View.VISIBLE);
            mTvLastpayPriceValue.setVisibility(View.VISIBLE);
            mTvLastpayTimeZhifu.setVisibility(View.VISIBLE);
            String lastPayTime = contractInfo.getLastPayDate();
            if(!HousekeeperUtils.isEmpty(lastPayTime)){
                lastPayTime = lastPayTime.replaceAll("-", ".");
                mTvLastpayTimeValue.setText(lastPayTime);
            }
            mTvLastpayPriceValue.setText(contractInfo.getLastPayMoney() + "元");
        }else{
            //为空展示暂无打款
            mTvLastpayTimeValue.setVisibility(View.VISIBLE);
            // With no date or no amount, the date view carries the placeholder text, and the
            // amount and its companion label are hidden.
            mTvLastpayTimeValue.setText("暂无打款");
            mTvLastpayPriceValue.setVisibility(View.GONE);
            mTvLastpayTimeZhifu.setVisibility(View.GONE);
        }

    }

    @OnClick({R2.id.tv_hire_contract_code, R2.id.tv_free_time_all, R2.id.tv_payment_list})
    public void onViewClicked(View view) {
        if(contractInfo == null){
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_hire_contract_code) {//复制编号
            // Copies the contract code to the system clipboard as plain text and confirms with a
            // toast.
            ClipboardManager cmb = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("data.getHireContractCode()", contractInfo.getHireContractCode());
            cmb.setPrimaryClip(data);
            ToastHelper.showToast("已复制到剪切板");
        } else if (id == R.id.tv_free_time_all) {//全部弹框
            TrackManager.trackEvent("YzVacantPeriod");
            // The dialog receives both the vacancy details and the increase details from the
            // cached model.
            KongzhiPeriodDialog kongzhiPeriodDialog = new KongzhiPeriodDialog(mContext);
            kongzhiPeriodDialog.setData(contractInfo.getVacancyPeriodDetails(), contractInfo.getIncreaseDetails());
            kongzhiPeriodDialog.show();
        } else if (id == R.id.tv_payment_list) {//付款明细
            TrackManager.trackEvent("YzPaymentList");
            Bundle bundle = new Bundle();
            String agentStartTime = contractInfo.getAgentStartDate();
            String agentEndTime = contractInfo.getAgentEndDate();
            // Only the part before the first dash is parsed as the year, so a yyyy-MM-dd start
            // date gives startYear its four-digit year; a date without a dash leaves the key out
            // of the bundle.
            if(!HousekeeperUtils.isEmpty(agentStartTime) && agentStartTime.contains("-")){
                bundle.putInt("startYear", Integer.parseInt(agentStartTime.split("-")[0]));
            }
            if(!HousekeeperUtils.isEmpty(agentEndTime) && agentEndTime.contains("-")){
                bundle.putInt("endYear", Integer.parseInt(agentEndTime.split("-")[0]));
            }
            // The contract code and the two optional years are the whole payload of the route, so
            // the receiving screen must read these same keys.
            bundle.putString("hireContractCode", contractInfo.getHireContractCode());
            ActivityRouter.open(mContext,"zaldevexCustomer://zrUserModule/HirePayListActivity",bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renewcontractinfo;
    }
}
