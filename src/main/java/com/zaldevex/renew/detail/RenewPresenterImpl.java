/*
 * Loads and acts on data for the renewal detail screen on behalf of the view passed in. Each
 * method builds a JSONObject request body, calls one RenewApi endpoint through getService, and
 * hands the call to getResponse with a callback. Its onNext forwards the result to mView. Methods
 * are independent, share no state beyond the view, and need no call order.
 */
package com.zaldevex.renew.detail;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.bean.CurrentCallRecordBean;
import com.zaldevex.bean.ReNewContactUserData;
import com.zaldevex.bean.ReNewCustomerBaseInfo;
import com.zaldevex.bean.RenewNoticeBean;
import com.zaldevex.renew.RenewApi;

/**
  *@desc 续约详情P层
 */
public class RenewPresenterImpl extends BasePresenter2<RenewDetailContract.RenewDetailView> implements RenewDetailContract.RenewDetailBaseView {

    /**
     * The view is stored by the base class and reached in the callbacks as mView.
     */
    public RenewPresenterImpl(RenewDetailContract.RenewDetailView view) {
        super(view);
    }

    @Override
    public void getBaseInfo(String relationCode,String contractCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("relationCode",relationCode);
        jsonObject.put("contractCode",contractCode);
        // keeperId is not a parameter; it is read from UserPreferences at call time, so the
        // request carries the stored account.
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        getResponse(getService(RenewApi.class).getReNewCustomerBaseInfo(jsonObject), new ApiResultCallback<ReNewCustomerBaseInfo>() {
            @Override
            public void onNext(ReNewCustomerBaseInfo response) {
                mView.setInfoData(response);
            }
        }, true);
    }

    /**
     * 联系客户
     * @param keeperPhone  管家号码，为空时不传
     */
    @Override
    public void contactUser(String relationCode,String keeperPhone) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("relationCode",relationCode);
        // When HousekeeperUtils.isEmpty reports the phone empty, the keeperPhone key is left out
        // of the body entirely rather than sent blank.
        if (!HousekeeperUtils.isEmpty(keeperPhone)) {
            jsonObject.put("keeperPhone",keeperPhone);
        }
        getResponse(getService(RenewApi.class).reNewContactUser(jsonObject), new ApiResultCallback<ReNewContactUserData>() {
            @Override
            public void onNext(ReNewContactUserData response) {
                // A null response is dropped, so the view's contactUserNext is not called.
                if (response != null)
                    mView.contactUserNext(response.getXnum(),response.getTip());
            }
        }, true);
    }

    /**
     * 获取续约通知数据
     */
    @Override
    public void getPushNoticeData(String contractCode,String relationCode){
        // Unlike getBaseInfo, this method takes contractCode first, so callers must keep the
        // argument order straight.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("relationCode",relationCode);
        jsonObject.put("contractCode",contractCode);
        getResponse(getService(RenewApi.class).getRenewNotice(jsonObject), new ApiResultCallback<RenewNoticeBean>() {
            @Override
            public void onNext(RenewNoticeBean response) {
                // The RenewNoticeBean is not read; the view is only told the request succeeded.
                mView.getRenewNoticeOk();
            }
        }, true);
    }

    @Override
    public void getLastedABRecord(String relationCode,boolean isAb) {
        JSONObject jsonObject = new JSONObject();
        // isAb is not sent to the server; the callback captures it and hands it back to the view
        // unchanged with the record.
        jsonObject.put("relationCode",relationCode);
        getResponse(getService(RenewApi.class).getLastedABRecord(jsonObject), new ApiResultCallback<CurrentCallRecordBean>() {
            @Override
            public void onNext(CurrentCallRecordBean response) {
                mView.getLastedABRecordSuccess(response,isAb);
            }
        }, true);
    }
}
