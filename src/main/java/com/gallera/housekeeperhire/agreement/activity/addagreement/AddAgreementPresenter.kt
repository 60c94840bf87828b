/*
 * Builds JSON request bodies for the agreement API and hands the results to the view. The category
 * request sends only the stored city code, and a null result is dropped, so the view is not
 * called. The create request sends the keeper account id, the two selected codes and the contract
 * number, and always shows progress. Its result reaches the view even when it is null.
 */
package com.gallera.housekeeperhire.agreement.activity.addagreement

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.agreement.api.AgreementApi
import com.gallera.housekeeperhire.model.agreement.AgreementClassifyModel
import com.gallera.housekeeperhire.model.agreement.CreateAgreementResponse

class AddAgreementPresenter(view: AddAgreementContract.View2) :
    BasePresenter2<AddAgreementContract.View2>(view), AddAgreementContract.PresenterContract {

    /**
     * 获取补充协议分类数据
     */
    fun getAgreementClassify(showProgress: Boolean) {
        val jsonObject = JSONObject()
        jsonObject["cityCode"] = UserPreferences.cityCode
        // showProgress is passed through to getResponse, so the first load can run silently while
        // a retry triggered by the user shows progress.
        getResponse(getService(AgreementApi::class.java).getAgreementClassify(jsonObject), object : ApiResultCallback<AgreementClassifyModel>() {
            override fun onNext(result: AgreementClassifyModel?) {
                result?.let { mView.getAgreementClassifySuccess(it) }
            }
        }, showProgress)
    }

    /**
     * 新建补充协议
     */
    fun createNewAgreement(agreementClassifyCode: String, agreementNameCode: String, hireContractCode: String) {
        val jsonObject = JSONObject()
        // The id is read from stored preferences at call time, not from the screen.
        jsonObject["keeperId"] = UserPreferences.getUser_account() //管家账号id
        jsonObject["agreementClassifyCode"] = agreementClassifyCode
        jsonObject["agreementNameCode"] = agreementNameCode //协议名称code
        jsonObject["hireContractCode"] = hireContractCode //收房合同号
        getResponse(getService(AgreementApi::class.java).createAgreement(jsonObject), object : ApiResultCallback<CreateAgreementResponse>() {
            override fun onNext(result: CreateAgreementResponse?) {
                // A null result is still passed on; the view then routes with a null agreementId.
                mView.createNewAgreementSuccess(result)
            }
        }, true)
    }
}
