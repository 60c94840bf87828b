/*
 * Requests a contact number for the clue's user and returns it with tip text through
 * contactUserNext. The user code and both phones come from setUserPhone, while city code and
 * keeper account come from UserPreferences.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.bean.ClueContactUserData;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;

public class CluePoolDetailPresenter extends BasePresenter2<CluePoolDetailContract.View2> implements CluePoolDetailContract.Presenter{

    private String userPhone;
    private String keeperPhone;
    private String userCode;

    public CluePoolDetailPresenter(CluePoolDetailContract.View2 view) {
        super(view);
    }

    /**
     * setUserPhone must run first; until then the user code and both phones are sent as null. A
     * null response is dropped without telling the view.
     */
    public void contactUser() {
        JSONObject json = new JSONObject();
        json.put("userCode", userCode);
        json.put("userPhone", userPhone);
        json.put("keeperPhone", keeperPhone);
        json.put("cityCode", UserPreferences.getCityCode());
        json.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(CluePoolApi.class).contactUser(json), new ApiResultCallback<ClueContactUserData>() {
            @Override
            public void onNext(ClueContactUserData data) {
                if (data!=null) {
                    mView.contactUserNext(data.getxNum(),data.getTipsStr());
                }
            }
        }, true);
    }

    public void setUserPhone(String userPhone, String keeperPhone, String userCode) {
        this.userPhone = userPhone;
        this.keeperPhone = keeperPhone;
        this.userCode = userCode;
    }
}
