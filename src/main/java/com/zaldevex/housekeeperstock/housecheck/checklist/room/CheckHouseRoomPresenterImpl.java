/*
 * Loads an order's room checklist once and hands it to the view. getData sends the order number
 * with the stored user account. On a non-null reply it keeps the bean, then passes the classify
 * groups and the flat questions to the view, in that order. getBean returns the kept bean, which
 * the fragment's submit reads. Once a bean is kept, later getData calls return without a request.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.room;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListRoomBean;

public class CheckHouseRoomPresenterImpl extends BasePresenter2<CheckHouseRoomContract.CheckHouseRoomView> implements CheckHouseRoomContract.CheckHouseRoomPresenter {

    private CheckListRoomBean roomBean;

    public CheckHouseRoomPresenterImpl(CheckHouseRoomContract.CheckHouseRoomView view) {
        super(view);
    }

    @Override
    public void getData(String orderNo) {
        if (roomBean != null) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("orderNo", orderNo);
        object.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(HouseCheckApi.class).getHouseCheckListRoom(object), new ApiResultCallback<CheckListRoomBean>() {
            @Override
            public void onNext(CheckListRoomBean checkListRoomBean) {
                // A null reply leaves nothing kept, so the next getData call requests again.
                if (checkListRoomBean != null) {
                    roomBean = checkListRoomBean;
                    getView().showClassify(checkListRoomBean.getClassify());
                    getView().showQuestion(checkListRoomBean.getQuestions());
                }
            }
            @Override
            public void onError(ApiException e) {
                // Errors go only to the base callback. The view gets no data, and the kept bean
                // stays null, so a later call retries.
                super.onError(e);

            }
        });
    }

    @Override
    public CheckListRoomBean getBean() {
        return roomBean;
    }
}
