/*
 * Sends customer-record requests for a look-house screen and passes each reply to the
 * LookHouseContract3 view. getCustomerAddType fetches the entry type and chains into
 * getCustomerResource, which stores that type in a field that doSaveUserInfo later sends.
 * saveUserInfo either saves at once or goes through checkExistUser, which saves only when the
 * server reports the customer as not existing and otherwise asks the view to show a dialog.
 * ignoreSharePop is shared state: the caller sets it through setIgnoreSharePop, and it is copied
 * into every save request.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.CopyPhoneBean;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.bean.CustomerAddTypeBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.NewEhrUserBean;
import com.gallera.housekeeperrent.bean.SetCustomerInfoBean;
import com.gallera.housekeeperrent.bean.UpdateUserInfoBean;

public class LookHousePresenter extends BasePresenter2<LookHouseContract3.View2> implements LookHouseContract3.Presenter {

    /**
     * Written by getCustomerAddType and getCustomerResource and read by doSaveUserInfo, so a save
     * made before either call sends it as null.
     */
    private String customerAddType;//客源录入类型
    /**
     * Starts false and keeps its last set value across saves, because nothing here resets it.
     */
    private boolean ignoreSharePop = false;

    public LookHousePresenter(LookHouseContract3.View2 view) {
        super(view);
    }

    /**
     * 获取 客源录入类型
     */
    public void getCustomerAddType(String keeperId) {
        JSONObject params = new JSONObject();
        // userId carries the keeper id passed in, and empId carries the logged-in account from
        // preferences.
        params.put("userId", keeperId);
        params.put("empId", UserPreferences.getUser_account());
        getResponse(getService(HouseRentOrderApi.class).getCustomerAddType(params), new ApiResultCallback<CustomerAddTypeBean>() {
            @Override
            public void onNext(CustomerAddTypeBean customerAddTypeBean) {
                // A null reply leaves the field as it was and skips the channel request, so the
                // view gets no channel data.
                if (customerAddTypeBean != null) {
                    customerAddType = customerAddTypeBean.getCustomerAddType();

                    // Chains the second request, so a single call to getCustomerAddType ends in
                    // setResource on the view.
                    getCustomerResource(customerAddType);
                }
            }

            @Override
            public void onError(ApiException apiE) {
                super.onError(apiE);
            }
        }, true);

    }

    /**
     * 获取 客源渠道
     */
    public void getCustomerResource(String customerAddType) {
        // The type is stored before the request is sent, so a later save uses it even if this
        // request fails.
        this.customerAddType = customerAddType;
        JSONObject params = new JSONObject();
        params.put("customerAddType", customerAddType);
        getResponse(getService(HouseRentOrderApi.class).getCustomerSource(params), new ApiResultCallback<CreateCustomerParamsNewBean>() {
            @Override
            public void onNext(CreateCustomerParamsNewBean createCustomerParamsNewBean) {
                // Only a non-null reply reaches the view; a null reply leaves the screen
                // unchanged.
                if (createCustomerParamsNewBean != null) {
                    mView.setResource(createCustomerParamsNewBean);
                }
            }

            @Override
            public void onError(ApiException apiE) {
                super.onError(apiE);
            }
        }, true);

    }

    /**
     * 获取 用户详情
     */
    public void getUserDetailInfo(String customId, String keeperId, String relationCode) {
        JSONObject params = new JSONObject();
        params.put("keeperId", keeperId);
        params.put("relationCode", relationCode);
        params.put("userId", customId);
        // No onError override here, so a failure goes only to ApiResultCallback's own error
        // handling.
        getResponse(getService(HouseRentOrderApi.class).getUserDetailPageV2(params), new ApiResultCallback<EhrUserDetailBean.EhrUserDetailData>() {
            @Override
            public void onNext(EhrUserDetailBean.EhrUserDetailData ehrUserDetailData) {
                // A null reply returns early and the view keeps what it already shows.
                if (ehrUserDetailData == null) {
                    return;
                }
                mView.setUserDetailInfo(ehrUserDetailData);
            }
        }, true);
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(String keeperId, String userId, String userName, String userPhone, String userLevel, String customerSource, String remark, String relationCode) {
        JSONObject params = new JSONObject();
        params.put("keeperId", keeperId);
        params.put("userId", userId);
        params.put("relationCode", relationCode);
        params.put("userName", userName);
        params.put("userPhone", userPhone);
        params.put("userLevel", userLevel);
        params.put("customerSource", customerSource);
        params.put("remark", remark);
        getResponse(getService(HouseRentOrderApi.class).updateUserInfo(params), new ApiResultCallback<UpdateUserInfoBean>() {
            @Override
            public void onNext(UpdateUserInfoBean updateUserInfoBean) {
                // The reply is handed to the view without the null check the other callbacks use.
                mView.updateUserInfo(updateUserInfoBean);
            }
        }, true);
    }

    /**
     * Both branches receive the same arguments. The existence check runs for every actionType
     * other than 1, and its query then uses the phone number.
     */
    public void saveUserInfo(String keeperId, String userId, final int actionType, final String userName, String userPhone, String userLevel, String customerChannelCode, EhrUserDetailBean.requirement requirement) {
        //actionType 为 1 时直接保存，否则先判断客源是否已存在
        if (actionType == 1) {
            doSaveUserInfo(keeperId, userId, actionType, userName, userPhone, userLevel, customerChannelCode, requirement);
        } else {
            checkExistUser(keeperId, userId, actionType, userName, userPhone, userLevel, customerChannelCode, requirement);
        }
    }

    public void copyPhone(String uuid, String phone) {
        // Besides the phone and uuid, the request carries fixed labels for operation type, origin,
        // port and system name, plus the logged-in account as operationUid.
        JSONObject params = new JSONObject();
        params.put("operationType", "phone");
        params.put("param", phone);
        params.put("operationOrigin", "newSign");
        params.put("operationPort", "android");
        params.put("operationSystemName", "超级ZO");
        params.put("operationUid", UserPreferences.getUser_account());
        params.put("uuid", uuid);
        getResponse(getService(HouseRentOrderApi.class).copyPhoneDecode(params), new ApiResultCallback<CopyPhoneBean>() {
            @Override
            public void onNext(CopyPhoneBean bean) {
                mView.copyPhoneSuccess(bean);
            }

            // A failure goes to the inherited error handling, and no view method is called.
            @Override
            public void onError(ApiException apiE) {
                super.onError(apiE);
            }
        }, true);
    }

    /**
     * Call this before saving, because doSaveUserInfo reads the field when it builds its request.
     */
    public void setIgnoreSharePop(boolean ignoreSharePop) {
        this.ignoreSharePop = ignoreSharePop;
    }

    /**
     * 保存客源
     */
    public void doSaveUserInfo(String keeperId, String userId, final int actionType, final String userName, String userPhone, String userLevel, String customerChannelCode, EhrUserDetailBean.requirement requirement) {
        JSONObject params = new JSONObject();
        // Sends the value last set through setIgnoreSharePop, or false if it was never set.
        params.put("ignoreSharePop", ignoreSharePop);
        params.put("keeperId", keeperId);
        params.put("userName", userName);
        params.put("userId", userId);
        params.put("userPhone", userPhone);
        params.put("userLevel", userLevel);
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("customerChannelCode", customerChannelCode);
        // The channel code follows actionType: 1 gives "IMLR", and any other value, for example 2,
        // gives "GJLR".
        params.put("getWay", actionType == 1 ? "IMLR" : "GJLR");
        params.put("customerAddType", customerAddType);

        // With a null requirement the ten requirement keys are left out of the request rather than
        // sent as nulls.
        if (requirement != null) {
            params.put("psychoPrice", requirement.psychoPrice);
            params.put("intentCircle", requirement.intentCircle);
            params.put("personNum", requirement.personNum);
            params.put("checkInDate", requirement.checkInDate);
            params.put("leaseType", requirement.leaseType);
            params.put("labelProp1", requirement.labelProp1);
            params.put("labelProp2", requirement.labelProp2);
            params.put("commuteType", requirement.commuteType);
            params.put("workPlace", requirement.workPlace);
            params.put("remark", requirement.remark);
        }
        getResponse(getService(HouseRentOrderApi.class).saveUserInfo(params), new ApiResultCallback<SetCustomerInfoBean>() {
            @Override
            public void onNext(SetCustomerInfoBean saveUserInfoBean) {
                mView.saveUserInfoSuccess(saveUserInfoBean);
            }
        }, true);
    }

    /**
     * 检测客源是否已存在，不存在则保存
     */
    public void checkExistUser(final String keeperId, final String userId, final int actionType, final String userName, final String userPhone, final String userLevel, final String customerChannelCode, final EhrUserDetailBean.requirement requirement) {
        JSONObject queryParams = new JSONObject();
        // The lookup key depends on actionType: 1 checks by userId, and any other value checks by
        // userPhone.
        if (actionType == 1) {
            queryParams.put("userId", userId);
        } else {
            queryParams.put("userPhone", userPhone);
        }
        getResponse(getService(HouseRentOrderApi.class).checkExistUser(queryParams), new ApiResultCallback<NewEhrUserBean>() {
            @Override
            public void onNext(NewEhrUserBean d) {
                // A null reply neither saves nor shows a dialog, so the caller gets no result at
                // all.
                if (d != null) {
                    //当在用户存在时，取用户id弹窗
                    String tempIdStr = HousekeeperUtils.isEmpty(userId) && !HousekeeperUtils.isEmpty(d.userId) ? d.userId : userId;

                    // Only exists equal to 1 opens the dialog. Any other value, 0 included, saves
                    // with the caller's userId, not with tempIdStr.
                    if (1 == d.exists) { // 重复录入
                        mView.showDialog(tempIdStr);
                    } else {
                        doSaveUserInfo(keeperId, userId, actionType, userName, userPhone, userLevel, customerChannelCode, requirement);
                    }
                }
            }
        }, true);
    }
}
