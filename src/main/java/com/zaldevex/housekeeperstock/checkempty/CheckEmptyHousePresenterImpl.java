/*
 * Drives the per-house check-empty screen by turning view requests into CheckEmptyApi calls
 * through getResponse. Request bodies combine the view's invNo and emptyNo with the logged-in
 * account data read from UserPreferences. Successful non-null results are handed to the view. The
 * password request is the one method that also writes to SmartLockPwdCache and reports failure to
 * the view. It also fires a second status-update request. Every other method issues exactly one
 * request.
 */
package com.zaldevex.housekeeperstock.checkempty;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi;
import com.zaldevex.housekeeperstock.checkempty.lockcache.SmartLockPwdCache;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteQuestionItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteSubmitResultBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyKeeperPhone;
import com.zaldevex.housekeeperstock.housecheck.model.SmartLockPwdBean;

import java.util.ArrayList;
import java.util.List;

public class CheckEmptyHousePresenterImpl extends BasePresenter2<CheckEmptyHouseContract.CheckEmptyHouseView>
        implements CheckEmptyHouseContract.CheckEmptyHousePresenter {
    public CheckEmptyHousePresenterImpl(CheckEmptyHouseContract.CheckEmptyHouseView view) {
        super(view);
    }

    @Override
    public void requestHouseInfo() {
        // The endpoint takes a list of inventory numbers, but only the view's current one is sent
        // and only the first returned item is shown.
        List<String> invNos = new ArrayList<>();
        invNos.add(mView.getInvNo());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("invNoList", invNos);
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyHouseInfoList(jsonObject),
                new ApiResultCallback<List<CheckEmptyHouseInfoItemBean>>() {

                    @Override
                    public void onNext(List<CheckEmptyHouseInfoItemBean> data) {
                        // A null or empty list leaves the view untouched, so showHouseInfo is
                        // never called with nothing.
                        if (data == null || data.size() == 0) return;
                        getView().showHouseInfo(data.get(0));
                    }
                }
        );
    }

    @Override
    public void requestHouseNote() {
        JSONObject jsonObject = new JSONObject();
        // empCode comes from the logged-in account, not from the view; the same applies to the
        // operator fields in requestPwdLock.
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("invNo", mView.getInvNo());
        jsonObject.put("emptyNo", mView.getEmptyNo());
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyHouseNote(jsonObject),
                new ApiResultCallback<CheckEmptyHouseNoteItemBean>() {

                    @Override
                    public void onNext(CheckEmptyHouseNoteItemBean data) {
                        if (data == null) return;
                        getView().showHouseNote(data);
                    }
                }
        );
    }

    @Override
    public void requestPwdLock(String houseId, String roomId, String address) {
        JSONObject jsonObject = new JSONObject();
        // For the lock request the check-empty number travels as businessId rather than emptyNo.
        jsonObject.put("businessId", mView.getEmptyNo());
        jsonObject.put("houseId", houseId);
        // roomIds is omitted from the body when roomId is null or empty; otherwise it is a
        // one-element list.
        if (!TextUtils.isEmpty(roomId)) {
            List<String> roomIds = new ArrayList<>();
            roomIds.add(roomId);
            jsonObject.put("roomIds", roomIds);
        }
        jsonObject.put("operatorCode", UserPreferences.getUser_account());
        jsonObject.put("operatorName", UserPreferences.getAgentName());
        jsonObject.put("operatorPhone", UserPreferences.getAgentPhone());
        jsonObject.put("configId", 100);
        jsonObject.put("showName", "业务查房");
        jsonObject.put("address", address);
        getResponse(getService(CheckEmptyApi.class).getHouseLockPwd(jsonObject),
                new ApiResultCallback<SmartLockPwdBean>() {

                    @Override
                    public void onNext(SmartLockPwdBean data) {
                        if (data == null) return;
                        // The password is stored in the shared cache under houseId and roomId
                        // before the view sees it, so a cached copy exists even if the view then
                        // drops it.
                        SmartLockPwdCache.getInstance().updateSmartPwdCatch(houseId, roomId, data);
                        getView().showPassword(data);
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        // The base error handling runs first, then the view is called with null so
                        // it can react to the missing password.
                        getView().showPassword(null);
                    }
                }
        );

        // A separate status-update request is issued after the lock request is sent, with no
        // callback, so its outcome is not observed here. It runs whatever the lock request's
        // result.
        JSONObject updateJsonObject = new JSONObject();
        updateJsonObject.put("invNo", mView.getInvNo());
        updateJsonObject.put("emptyNo", mView.getEmptyNo());
        getResponse(getService(CheckEmptyApi.class).updateCheckEmptyStatus(updateJsonObject),
                null);
    }

    @Override
    public void submitHouseNote(String content, List<String> smallPics, List<CheckEmptyHouseNoteQuestionItemBean> questionItems) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("invNo", mView.getInvNo());
        jsonObject.put("emptyNo", mView.getEmptyNo());
        // Text, picture list and question answers are placed into the body as given; this method
        // does no checks on them.
        jsonObject.put("text", content);
        jsonObject.put("emptyPics", smallPics);
        jsonObject.put("questions", questionItems);
        getResponse(getService(CheckEmptyApi.class).submitCheckEmptyHouseNote(jsonObject),
                new ApiResultCallback<CheckEmptyHouseNoteSubmitResultBean>() {

                    @Override
                    public void onNext(CheckEmptyHouseNoteSubmitResultBean data) {
                        if (data == null) return;
                        // Only a non-null submit result reaches the view; a null one produces no
                        // callback at all.
                        getView().submitResult(data);
                    }
                }
        );
    }

    @Override
    public void getKeeperPhone() {
        JSONObject jsonObject = new JSONObject();
        // The keeper-phone lookup uses only the account and invNo; emptyNo is not sent.
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("invNo", mView.getInvNo());
        getResponse(getService(CheckEmptyApi.class).checkEmptyHouseKeeperPhone(jsonObject),
                new ApiResultCallback<CheckEmptyKeeperPhone>() {

                    @Override
                    public void onNext(CheckEmptyKeeperPhone data) {
                        if (data == null) return;
                        getView().showCallKeeperBtn(data);
                    }
                }
        );
    }
}
