/*
 * Sends one contact's details to the server as a JSON body and tells the view when the call
 * reports success. The view is passed in at construction, and its context serves both the request
 * and the callback. The caller picks the endpoint path, so the same method can serve adding and
 * editing.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddcontact;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;

public class NewAddContactPresenter extends BasePresenter2<NewAddContactContract.View2> implements NewAddContactContract.Presenter {

    public NewAddContactPresenter(NewAddContactContract.View2 view) {
        super(view);
    }

    /**
     * 添加联系人或者编辑联系人
     * @param busOppNum          续约机会编号
     * @param customerType       联系人类型
     * @param name               联系人名字
     * @param mobile             联系人手机号
     * @param gender             联系人性别
     * @param censusRegister     联系人籍贯
     * @param address            联系人居住地址
     * @param birthDay           联系人生日
     * @param remark             备注
     * @param id                 联系人主键id
     */
    public void addOrUpdateContact(String busOppNum, String customerType, String name, String mobile, int gender, String censusRegister, String address, String birthDay, String remark, String id, String netPath ,boolean isEdit) {
        // The keys are the server's field names; the birthDay parameter is stored under
        // "birthday". Keeper code and city code come from the stored user preferences, not from
        // the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("customerType", customerType);
        jsonObject.put("name", name);
        jsonObject.put("mobile", mobile);
        jsonObject.put("gender", gender);
        jsonObject.put("censusRegister", censusRegister);
        jsonObject.put("address", address);
        jsonObject.put("birthday", birthDay);
        jsonObject.put("remark", remark);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        // The id is sent only when isEdit is true, so an add request carries no id field even when
        // id is non-null.
        if(isEdit){
            jsonObject.put("id", id);
        }
        // netPath is appended as given after a fixed prefix; for example, netPath "a/b" yields
        // ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/a/b".
        String url = ApiUrls.toreadUrl+ "yz-radar/proprietor-zo-restful/"+netPath;
        GateWayService.requestGateWayService(mView.getMvpContext(), url, jsonObject,
            new ContextCallback<String>(mView.getMvpContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int code, String response) {
                    // The base handling runs first. Only the success path is overridden, so the
                    // view is notified only when this callback reports success.
                    super.onSuccess(code, response);
                    mView.addOrUpdateContactSuccess();
                }
            });
    }

}
