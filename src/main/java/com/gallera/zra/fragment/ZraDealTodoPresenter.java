/*
 * Presenter that loads the handling options for a business and project and passes them to the
 * view. The request goes out only while the view and its context exist. The callbacks check the
 * view again before using it. A non-null result goes to setDatas; a failure shows its message as a
 * toast.
 */
package com.gallera.zra.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.model.ZraDealTodoEnumBean;

public class ZraDealTodoPresenter extends BasePresenter<ZraDealTodoContract.View2> implements ZraDealTodoContract.Presenter {

    public ZraDealTodoPresenter(ZraDealTodoContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(String buttonType, String businessFid, String projectFid) {
        // The body keys match the other presenters that call the same getDealToDoEnumList
        // endpoint.
        JSONObject object = new JSONObject();
        object.put("buttonType", buttonType);
        object.put("businessFid", businessFid);
        object.put("projectFid", projectFid);
        if (getView() != null && getView().getViewContext() != null) {
            GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getDealToDoEnumList/v1", object, new LocalCallback<ZraDealTodoEnumBean>() {
                @Override
                public void onResult(ZraDealTodoEnumBean result) {
                    super.onResult(result);
                    // The check is repeated because the screen may have been closed while the
                    // request was in flight.
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    // A null result causes no view update and no message.
                    if (result != null) {
                        LogUtil2.error("result", "result   " + result);
                        getView().setDatas(result);
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    super.onFailure(errorMessage);
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    ToastUtils2.showToast(errorMessage);
                }
            });
        }
    }
}
