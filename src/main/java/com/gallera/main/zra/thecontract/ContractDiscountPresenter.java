/*
 * Sends two contract requests through the shared base presenter and reports each outcome to the
 * bound view. The discount lookup wraps the contract id in a request object, then hands the parsed
 * result or a failure signal to the view. The SMS call builds its own request object and reports
 * only success. Both calls get their service from the same contract API interface, so the view
 * must stay attached while responses arrive.
 */
package com.gallera.main.zra.thecontract;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraContractDiscountParam;
import com.gallera.main.model.ZraContractDiscountsBean;
import com.gallera.main.model.ZraSendSmsParam;

/**
 * Presenter: 合同优惠查询
 */
public class ContractDiscountPresenter extends BasePresenter2<ContractDiscountContract.ContractDiscountView> implements ContractDiscountContract.ContractDiscountPresenter {

    public ContractDiscountPresenter(ContractDiscountContract.ContractDiscountView view) {
        super(view);
    }

    /**
     * 查询优惠列表
     *
     * @param contractFid
     * @param startDate
     * @param zoFid
     * @param discountReducedAndFree
     */
    public void getContractDiscounts(String contractFid, String startDate, String zoFid, String discountReducedAndFree) {
        ZraContractDiscountParam param = new ZraContractDiscountParam();
        param.setContractFid(contractFid);
        getResponse(getService(ContractApi.class).getContractDiscount(param), new ApiResultCallback<ZraContractDiscountsBean>() {
            @Override
            public void onNext(ZraContractDiscountsBean zraContractDiscountsBean) {
                mView.getContractDiscountsSuccess(zraContractDiscountsBean);
            }

            @Override
            public void onError(ApiException e) {
                // The base handling runs first. The view is then told so it can leave its loading
                // state, but it receives no exception details.
                super.onError(e);
                mView.getContractDiscountsFailed();
            }
        }, true);
    }

    /**
     * 发送短信
     *
     * @param msgType
     * @param contractFid
     * @param sendMsgParam
     */
    public void sendSmsMsg(int msgType, String contractFid, String sendMsgParam) {
        ZraSendSmsParam smsParam = new ZraSendSmsParam();
        smsParam.setMsgType(msgType);
        smsParam.setContractFid(contractFid);
        smsParam.setSendMsgParam(sendMsgParam);
        // There is no onError override here, so on failure the view gets no callback and only the
        // base callback's handling runs.
        getResponseNoBody(getService(ContractApi.class).sendSmsMsg(smsParam), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.sendSmsMsgSuccess();
            }
        }, true);
    }
}
