/*
 * Issues the sign-invitation screen's gateway requests, one per presenter method, and forwards
 * each outcome to the matching success method on the view. Every method builds a JSON body from
 * its arguments and sends nothing when no view or view context exists. Each checks the view again
 * when the reply arrives and shows failures as a toast. The three data loads drop null replies.
 * Validation and save report success for any reply, and the reminder passes its reply on without a
 * null check. getCalculateRemind first splits its date into year and month fields.
 */
package com.gallera.zra.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenterImpl2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.model.ZraSendSignInvitationBean;
import com.gallera.zra.model.ZraStockLeaseModeBean;
import com.gallera.main.model.ZraTermRiskWarmBean;
import com.gallera.zra.model.ZraTextValueBean;

import java.util.List;

public class SignInvitePresenter extends BasePresenterImpl2<SignInviteContract.View2> implements SignInviteContract.Presenter {
    public SignInvitePresenter(SignInviteContract.View2 _v) {
        super(_v);
    }

    @Override
    public void getSignInviteInfo(String businessFid
            , String projectFid) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("businessFid", businessFid);
        jsonParam.put("projectFid",projectFid);

        // Nothing is sent without a view context, because the gateway call needs it; the body
        // built above is then simply discarded. The same guard precedes every request below.
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getSignInviteInfo/v1"
                , jsonParam, new LocalCallback<ZraSendSignInvitationBean>() {
                    @Override
                    public void onResult(ZraSendSignInvitationBean rt) {
                        super.onResult(rt);
                        // Rechecked because the view may be released between sending and the
                        // reply; every callback here repeats this check.
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // A null bean leaves the screen unchanged, with no message to the user.
                        if (rt == null) {
                            return;
                        }
                        LogUtil2.e("result", "result   " + rt);

                        getView().getSignInviteInfoSuccess(rt);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // The gateway's message is shown as is. The view gets no failure callback,
                        // so its state stays as before.
                        ToastUtils2.showToast(message);
                    }
                });
    }

    @Override
    public void getHouseTypeListByProject(String projectFid) {
        JSONObject jsonParam = new JSONObject();
        // Only the project id is sent, and the reply list reaches the view unchanged.
        jsonParam.put("projectFid", projectFid);

        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getHouseTypeListByProject/v1"
                , jsonParam, new LocalCallback<List<ZraTextValueBean>>() {
                    @Override
                    public void onResult(List<ZraTextValueBean> rt) {
                        super.onResult(rt);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // A null list is dropped, but an empty one is passed on, so the view must
                        // cope with zero items.
                        if (rt == null) {
                            return;
                        }
                        LogUtil2.e("result", "result   " + rt);

                        getView().getHouseTypeListByProjectSuccess(rt);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(message);
                    }
                });
    }

    @Override
    public void getStockLeaseMode(String stockFid) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("stockFid",stockFid);

        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        // Calling this again before a reply arrives sends a second request, and each reply
        // triggers its own getStockLeaseModeSuccess call.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getStockLeaseMode/v1"
                , jsonParam, new LocalCallback<List<ZraStockLeaseModeBean>>() {
                    @Override
                    public void onResult(List<ZraStockLeaseModeBean> rt) {
                        super.onResult(rt);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        if (rt == null) {
                            return;
                        }
                        LogUtil2.e("result", "result   " + rt);

                        getView().getStockLeaseModeSuccess(rt);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(message);
                    }
                });
    }

    @Override
    public void validSignInvite(String phone,String projectFid) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("phone", phone);
        jsonParam.put("projectFid",projectFid);

        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/validSignInvite/v1"
                , jsonParam, new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object rt) {
                        super.onResult(rt);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // The reply value is only logged. Only onFailure keeps
                        // validSignInviteSuccess from being called.
                        LogUtil2.e("result", "result   " + rt);

                        getView().validSignInviteSuccess();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(message);
                    }
                });
    }

    @Override
    public void saveSignInviteInfo(String projectId, String businessFid, String username, String phone, String roomIds, String roomName, String handleRecord, String conStartDate, String conEndDate, String conType, String handleZoCode, String handleZoName) {
        // Nothing is validated or converted here; each of the twelve arguments reaches the body as
        // given.
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("projectId", projectId);
        jsonParam.put("businessFid",businessFid);
        jsonParam.put("username", username);
        // The body key is projectId here, while the other requests use projectFid.
        jsonParam.put("handleZoCode",handleZoCode);
        jsonParam.put("handleZoName", handleZoName);
        jsonParam.put("phone", phone);
        jsonParam.put("roomIds", roomIds);
        jsonParam.put("roomName",roomName);
        jsonParam.put("handleRecord",handleRecord);
        jsonParam.put("conStartDate", conStartDate);
        jsonParam.put("conEndDate",conEndDate);
        jsonParam.put("conType",conType);


        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/saveSignInviteInfo/v1"
                , jsonParam, new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object rt) {
                        super.onResult(rt);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        LogUtil2.e("result", "result   " + rt);

                        // As with validation, any reply counts as a saved invite.
                        getView().saveSignInviteInfoSuccess();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(message);
                    }
                });
    }

    @Override
    public void getCalculateRemind(String date, String projectFid) {
        JSONObject jsonParam = new JSONObject();

        //拆分
        String year = date.substring(0,4);
        // The date needs at least seven characters: characters 0-3 become the year, 5-6 the month,
        // and character 4 is skipped. Shorter input throws StringIndexOutOfBoundsException before
        // any request is made.
        String twoDigitMonth = date.substring(5,7);
        String month;
        // A leading zero is dropped, so a month of 07 is sent as 7 while 11 stays 11. The year
        // keeps all four characters as given.
        if(date.substring(5,6).equals("0") ){
            month = date.substring(6,7);
        }else{
            //两位月份示例：07
            month = twoDigitMonth;
        }

        // Year and month go into the body as strings, not numbers.
        jsonParam.put("projectFid", projectFid);
        jsonParam.put("year", year); // 年
        jsonParam.put("month", month); // 月

        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/calculate/remind"
                , jsonParam, new LocalCallback<ZraTermRiskWarmBean>() {
                    @Override
                    public void onResult(ZraTermRiskWarmBean rt) {
                        super.onResult(rt);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }

                        getView().getCalculateRemindSuccess(rt);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(message);
                    }
                });
    }
}
