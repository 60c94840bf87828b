/*
 * Issues the back-rent network requests and hands each decoded result to the matching BackRentView
 * callback. Every method gets the RentBackApi service through getService and passes the call plus
 * an ApiResultCallback to getOldResponse, or to getOldResponseNoBody when the reply has no body.
 * The result is then handled in onNext. Only expenseSettlement overrides onError, so the other
 * requests give the view no callback when they fail.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.zaldevex.bean.CancelDate;
import com.zaldevex.bean.CancelFourthStep;
import com.zaldevex.bean.CustomerDirectBean;

import java.util.HashMap;

public class BackRentPresenterImpl extends BasePresenter2<BackRentContract.BackRentView> implements BackRentContract.BackRentPresenter{

    public BackRentPresenterImpl(BackRentContract.BackRentView view) {
        super(view);
    }

    //账单重新结算
    public void expenseSettlement(HashMap<String,String> map,boolean istrue)   {
        getOldResponse(getService(RentBackApi.class).expenseSettlement(map), new ApiResultCallback<CancelFourthStep.Data>() {
            @Override
            public void onNext(CancelFourthStep.Data data) {
                mView.expenseSettlementSuccess(data,istrue);
            }

            @Override
            public void onError(ApiException s) {
                // Base error handling runs first, then the view's error callback fires so the page
                // can be reloaded.
                super.onError(s);
                mView.expenseSettlementError();
            }
        },true);
    }

    //读取日期
    public void readDate(HashMap<String,String> map){
        getOldResponse(getService(RentBackApi.class).getDatesByType(map), new ApiResultCallback<CancelDate.Data>() {
              @Override
              public void onNext(CancelDate.Data data) {
                  mView.readDateSuccess(data);
              }
          },true );
    }

    //确认退租
    public void confirmBackRent(HashMap<String,String> map){
        // Uses the no-body variant because only success matters; the OldNetResult itself is
        // ignored.
        getOldResponseNoBody(getService(RentBackApi.class).confirmBackRent(map), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult oldNetResult) {
                mView.confirmBackRentSuccess();
            }
        },true);
    }

    //获取退租方向信息
    public void getRentBackDirectionConfig(String code){
        // Sends the single code under the key rentbackCode.
        HashMap<String,String> map = new HashMap<>();
        map.put("rentbackCode",code);
        getOldResponse(getService(RentBackApi.class).getRentBackDirectionConfig(map), new ApiResultCallback<CustomerDirectBean.Data>() {
            @Override
            public void onNext(CustomerDirectBean.Data data) {
                mView.getRentBackDirectionConfigSuccess(data);
            }
        },true);
    }

    //获取退租原因信息
    public void getRentBackReasonConfig(String propertyConfigCode,String rentbackCode){
        // The first argument goes out as rentbackCode and the second as directionConfigCode.
        HashMap<String,String> map = new HashMap<>();
        map.put("rentbackCode",propertyConfigCode);
        map.put("directionConfigCode",rentbackCode);
        getOldResponse(getService(RentBackApi.class).getRentBackReasonConfig(map), new ApiResultCallback<CustomerDirectBean.Data>() {
            @Override
            public void onNext(CustomerDirectBean.Data data) {
                mView.getRentBackReasonConfigSuccess(data);
            }
        },true);
    }

    //保存相关问卷信息
    public void saveRentBackSurveyInfo(HashMap<String,String> params){
        // On success nothing reaches the view, since the reply carries no body to forward.
        getOldResponseNoBody(getService(RentBackApi.class).doSaveRentBackReasonInfo(params), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult oldNetResult) {

            }
        },true);
    }
}
