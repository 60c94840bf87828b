/*
 * Fetches the bank list for the bank selection screen, filtered by a name keyword, and reports the
 * outcome to its view.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractbankselect;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.BankModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

/**
 * 续签合同 - 选择银行
 *
 */
public class RenewContractBankSelectPresenter extends BasePresenter2<RenewContractBankSelectContract.BankSelectViewContract> implements RenewContractBankSelectContract.BankSelectPresenterContract {
    /**
     * The view passed in here receives the success or failure callbacks from getBankList.
     */
    public RenewContractBankSelectPresenter(RenewContractBankSelectContract.BankSelectViewContract mView) {
        super(mView);
    }

    /**
     * 获取银行列表
     *
     * @param name 名称关键字
     */
    public void getBankList(String name) {
        // 初始化参数
        JSONObject params = new JSONObject();
        // 设置参数：名称关键字
        params.put("bankName", name);
        // Only onNext is handled here; a null model or an empty bank list is reported as failure,
        // so the view's success path never receives an empty list.
        getResponse(getService(RenewContractApi.class).getBankList(params), new ApiResultCallback<BankModel>() {
            @Override
            public void onNext(BankModel bankModel) {
                // 数据有效，则调用View中的获取银行列表成功接口
                if (null != bankModel && !CollectionUtils.isEmpty(bankModel.getBankList())) {
                    mView.getBankListSuccess(bankModel);

                } else {
                    mView.getBankListFailed();
                }
            }
        }, true);
    }
}
