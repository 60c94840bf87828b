/*
 * Loads one price-adjustment approval detail by order id and the current user's email, then splits
 * the response into sections and pushes each one to its own view method. The success signal is
 * sent before any section update. The error signal is sent only from onError, after the base
 * callback's own handling. A null body sends neither signal.
 */
package com.gallera.main.housepriceapproval;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.HouseKeeperApi;
import com.gallera.main.model.HousePriceApprovalDetailBean;
import com.gallera.main.model.HousePriceApprovalDetailParam;

import java.util.List;

/**
 * 调价审批详情
 *
 */
public class HousePriceApprovalDetailPresenter extends BasePresenter2<HousePriceApprovalDetailContract.View2> implements HousePriceApprovalDetailContract.Presenter {

    public HousePriceApprovalDetailPresenter(HousePriceApprovalDetailContract.View2 view) {
        super(view);
    }

    /**
     * 获取详情数据
     *
     * @param orderId
     */
    public void getHousePriceApprovalDetailData(String orderId) {
        // The request carries the order id plus the email held in UserPreferences. The last
        // argument to getResponse is fixed at true for this call.
        HousePriceApprovalDetailParam param = new HousePriceApprovalDetailParam();
        param.setOrderId(orderId);
        param.setEmail(UserPreferences.getUserEmail());

        getResponse(getService(HouseKeeperApi.class).getApprovalDetail(param), new ApiResultCallback<HousePriceApprovalDetailBean>() {
            @Override
            public void onNext(HousePriceApprovalDetailBean housePriceApprovalDetailBean) {
                // A null body returns silently, so the view hears nothing at all for this request,
                // neither success nor error.
                if (housePriceApprovalDetailBean == null) {
                    return;
                }
                // Success is reported before the section setters run. Each getter's value is
                // forwarded unchecked, so a null section reaches the view as null.
                mView.getHousePriceApprovalDetailDataSuccess();

                //调价
                String standardPrice = housePriceApprovalDetailBean.getStandardPrice();
                HousePriceApprovalDetailBean.AdjustPriceOrderBean adjustPriceOrder = housePriceApprovalDetailBean.getAdjustPriceOrder();
                mView.updatePriceInfo(adjustPriceOrder, standardPrice);

                //房源信息
                HousePriceApprovalDetailBean.HouseSourceDetailBean houseSourceDetail = housePriceApprovalDetailBean.getHouseSourceDetail();
                mView.updateHouseDetailInfo(houseSourceDetail);

                //在租房源租务历史
                String rentRecordStr = housePriceApprovalDetailBean.getRentRecordStr();
                mView.updateRentRecordsStr(rentRecordStr);

                //同小区房源租务历史
                String resblockRentRecordStr = housePriceApprovalDetailBean.getResblockRentRecordStr();
                mView.updateResBlockRentRecordStr(resblockRentRecordStr);

                //定价表
                HousePriceApprovalDetailBean.Pricing pricing = housePriceApprovalDetailBean.getPricing();
                mView.setPricingTablePrice(pricing);

                //同小区其他房源
                List<HousePriceApprovalDetailBean.OtherRoomDetail> otherRoomDetail = housePriceApprovalDetailBean.getOtherRoomDetail();
                mView.setOtherRoomList(otherRoomDetail);

            }

            @Override
            public void onError(ApiException ex) {
                // The base callback's error handling runs first, and only then the view's error
                // hook.
                super.onError(ex);

                mView.getHousePriceApprovalDetailDataError();
            }
        }, true);
    }
}
