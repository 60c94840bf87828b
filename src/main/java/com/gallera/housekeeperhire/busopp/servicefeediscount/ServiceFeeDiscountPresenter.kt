/*
 * Holds the screen's launch parameters read from the intent and turns them into the detail query.
 * It sends only the fields the entry type needs, then passes a non-null reply to the view.
 */
package com.gallera.housekeeperhire.busopp.servicefeediscount

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.busopp.servicefeediscount.ServiceFeeDiscountContract.PresenterContract
import com.gallera.housekeeperhire.busopp.servicefeediscount.ServiceFeeDiscountContract.ServiceFeeDiscountView
import com.gallera.housekeeperhire.model.ConfigurationDetailBean
import com.gallera.housekeeperhire.model.ServiceFeeDiscountModel

/**
 * 服务费折扣
 */
class ServiceFeeDiscountPresenter(view: ServiceFeeDiscountView) : BasePresenter2<ServiceFeeDiscountView>(view), PresenterContract {
    /**
     * 入口类型
     */
    private var mType: Int? = null

    /**
     * 报价单
     */
    private var mQuoteOrder: String? = null

    /**
     * 签约年限
     */
    private var mSignYear: Int? = null

    /**
     * 租期规则
     */
    private var mRentRule: ConfigurationDetailBean.RentRuleEntivity? = null

    /**
     * 业主手机号
     */
    private var mOwnerPhone: String? = null
    fun initData(intent: Intent?) {
        // With a null intent every field stays null. A missing int extra yields 0 instead, so a
        // type of 0 falls through every branch of the query.
        mType = intent?.getIntExtra("type", 0)
        mQuoteOrder = intent?.getStringExtra("quoteOrder")
        mSignYear = intent?.getIntExtra("signYear", 0)
        mRentRule = intent?.getSerializableExtra("rentRule") as ConfigurationDetailBean.RentRuleEntivity?
        mOwnerPhone = intent?.getStringExtra("ownerPhone")
    }

    fun queryServiceFeeDiscountDetail() {
        val jsonObject = JSONObject()
        jsonObject["type"] = mType
        jsonObject["quoteOrder"] = mQuoteOrder
        // Types 1 and 4 send sign year and rent rule, and type 3 sends the owner phone. Any other
        // type sends only type and quote order.
        if (mType == 1) {
            jsonObject["signYear"] = mSignYear
            jsonObject["rentRule"] = mRentRule
        } else if (mType == 4) {
            jsonObject["signYear"] = mSignYear
            jsonObject["rentRule"] = mRentRule
        } else if (mType == 3) {
            jsonObject["ownerPhone"] = mOwnerPhone
        }
        getResponse(getService(HireApi::class.java).queryServiceFeeDiscountDetail(jsonObject),object :ApiResultCallback<ServiceFeeDiscountModel?>(){
            override fun onNext(serviceFeeDiscountModel: ServiceFeeDiscountModel?) {
                // A null reply ends here without any view callback, so the screen stays unfilled.
                serviceFeeDiscountModel ?: return
                mView.queryServiceFeeDiscountDetailSuccess(serviceFeeDiscountModel)
            }
        },true)
    }
}
