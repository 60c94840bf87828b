/*
 * Drives the customer detail screen: each method builds a parameter map or JSON body, sends it
 * through the base presenter's request helpers or a gateway call, and hands results to the view.
 * The keeper id given to getEhrUser is kept in a field and reused when setTop refreshes the detail
 * and when the bind-status check falls back to the protection query, so getEhrUser should run
 * before those. The enterprise WeChat checks form a chain: bind status, then on error the
 * protection detail, then on error the bind permission.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.api.RentApi;
import com.gallera.housekeeperrent.bean.BindWechatStatusBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.PopAddRemindWx;
import com.gallera.housekeeperrent.bean.ProtectionDetail;
import com.gallera.housekeeperrent.bean.WechatBindPermission;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户详情
 */
public class CustomerDetailPresenter extends BasePresenter2<CustomerDetailContract.View2> implements CustomerDetailContract.Presenter {

    /**
     * Set only by getEhrUser and null until that call; afterwards it is the keeper id for detail
     * refreshes and the empId for the protection query.
     */
    private String keeperId;

    public CustomerDetailPresenter(CustomerDetailContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getEhrUser(String keeperId, final String userId) {
        // Stored before the request so a later setTop refresh or bind-status fallback reuses the
        // same keeper.
        this.keeperId = keeperId;

        HashMap<String, String> params = new HashMap<>();
        params.put("keeperId", keeperId);
        params.put("userId", userId);
        getOldResponse(getService(HouseRentOrderApi.class).getDetailEhrUser(params), new ApiResultCallback<EhrUserDetailBean.EhrUserDetailData>() {
            @Override
            public void onError(ApiException e) {
                mView.onError();
            }

            @Override
            public void onNext(EhrUserDetailBean.EhrUserDetailData data) {
                mView.notifyEhrUserData(data);
            }
        }, true);
    }

    @Override
    public void setTop(final boolean isTop, final String userId) {
        HashMap<String, String> params = new HashMap<>();
        // The keeper sent here comes from the logged-in account in preferences, not from the
        // stored keeperId field, so the two can differ.
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("userId", userId);
        // The server gets the flag as a string: true becomes "1" and false becomes "0".
        if (isTop) {
            params.put("isTop", "1");
        } else {
            params.put("isTop", "0");
        }

        getOldResponseNoBody(getService(HouseRentOrderApi.class).findHouseDetailSetTop(params), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult data) {
                if(isTop) {
                    ToastUtils2.showToast("置顶操作成功");
                } else {
                    ToastUtils2.showToast("取消置顶操作成功");
                }
                // Reloads the detail after a successful toggle so the view shows the new pin
                // state, using the keeperId stored by the last getEhrUser call.
                getEhrUser(keeperId, userId);
            }
        }, true);
    }

    @Override
    public void submitContract(String userId, String keeperId) {
        // Managers never send the contact request; the method returns before building the body.
        if (mView.isManager()) {
            return;
        }
        // The arguments arrive as (userId, keeperId), the reverse of getEhrUser, and userId goes
        // under the "uid" key.
        JSONObject realOject = new JSONObject();
        realOject.put("keeperId", keeperId);
        realOject.put("uid", userId);
        // Posted through the gateway to toreadUrl joined with contactUserPath; the response is
        // parsed as a plain String, and only success or failure is acted on.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + ApiUrls.contactUserPath, realOject, new ContextCallback<String>(mView.getMvpContext(), new ResponseParser2<String>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onFailure(Throwable throwable) {
                // The base callback handles the failure first, then the view is told the contact
                // failed.
                super.onFailure(throwable);
                mView.onFailureContract();
            }

            @Override
            public void onSuccess(int statusCode, String result) {
                super.onSuccess(statusCode, result);
                mView.resetTimer();
            }
        });
    }

    @Override
    public void reAllotKeeperForUser(String keeperId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keeperId", keeperId);
        params.put("userId", userId);
        getOldResponseNoBody(getService(HouseRentOrderApi.class).findHouseReAllotKeeperForUser(params), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult data) {
                // Only success reaches the view; errors fall to the callback's inherited onError.
                mView.reAllotKeeperForUserSuccess();
            }
        }, true);
    }

    /**
     * 检查是否有跟进权限
     */
    @Override
    public void checkCanFollowUp(String userId) {
        // On success the view only learns that follow-up is allowed, and the result object is not
        // read. On failure the returned code string is shown as the toast text as-is.
        RentApi.checkCanFollowUP(mView.getMvpContext(), userId, new LocalCallback<Object>() {
            @Override
            public void onResult(Object result) {
                super.onResult(result);
                mView.checkCanFollowUpSuccess();
            }

            @Override
            public void onFailure(String code) {
                super.onFailure(code);
                ToastUtils2.showToast(code);
            }
        });
    }

    /**
     * 获取微信绑定页面状态
     */
    @Override
    public void getWechatBindStauts(String userId) {
        JSONObject param = new JSONObject();
        param.put("uid", userId);
        // First step of the WeChat chain: a successful response refreshes the view, and any error
        // is treated as not bound and moves on to the protection query.
        getResponse(getService(HouseRentOrderApi.class).getWechatBindStatus(param), new ApiResultCallback<BindWechatStatusBean>() {
            @Override
            public void onNext(BindWechatStatusBean bindWechatStatusBean) {
                mView.refreshWechatBindStauts(bindWechatStatusBean);
            }

            @Override
            public void onError(ApiException e) {
                // Runs after the base error handling and passes the keeperId stored by getEhrUser
                // as empId.
                super.onError(e);

                //未绑定企业微信，判断是否开启微信保护
                getWeChatProtect(userId, keeperId);
            }
        });
    }


    @Override
    public void getBindWechatPermission() {
        JSONObject param = new JSONObject();
        // Sends an empty JSON body because the permission depends on no customer. Errors end the
        // chain here, since onError only calls the base handler.
        getResponse(getService(HouseRentOrderApi.class).bindWechatPermission(param), new ApiResultCallback<WechatBindPermission>() {
            @Override
            public void onNext(WechatBindPermission wechatBindPermission) {
                mView.refreshBindWechatPermission(wechatBindPermission);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }
        });
    }

    /**
     * 加企微弹框
     */
    @Override
    public void popAddRemindWx(String userId) {
        JSONObject param = new JSONObject();
        param.put("uid", userId);
        getResponse(getService(HouseRentOrderApi.class).popAddRemindWx(param), new ApiResultCallback<PopAddRemindWx>() {
            @Override
            public void onNext(PopAddRemindWx wx) {
                // Only the boolean pop flag is passed on to decide whether the view shows the add
                // prompt.
                mView.showAddWeiPop(wx.isPop());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getWeChatProtect(String userId, String empId) {
        JSONObject param = new JSONObject();
        param.put("uid", userId);
        param.put("empId", empId);
        param.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(HouseRentOrderApi.class).getWeChatProtect(param), new ApiResultCallback<ProtectionDetail>() {
            @Override
            public void onNext(ProtectionDetail protectionDetail) {
                //未绑定企微，开启微信保护，展示微信保护页面
                mView.getWeChatProtectOk(protectionDetail);
            }

            @Override
            public void onError(ApiException e) {
                // The chain's second fallback: after base handling it moves on to the permission
                // check.
                super.onError(e);

                //未绑定企业微信，未开启微信保护，判断权限
                getBindWechatPermission();
            }
        });
    }

}
