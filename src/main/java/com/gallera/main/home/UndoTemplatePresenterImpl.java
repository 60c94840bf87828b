/*
 * Requests the manager to-do template for the signed-in user through the ManagerUndoApi service
 * and passes the returned UndoRouterBean to the view.
 */
package com.gallera.main.home;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.main.api.ManagerUndoApi;
import com.gallera.main.model.UndoRouterBean;

public class UndoTemplatePresenterImpl extends BasePresenter2<UndoTemplateContract.UndoTemplateView> implements UndoTemplateContract.UndoTemplatePresenter {

    public UndoTemplatePresenterImpl(UndoTemplateContract.UndoTemplateView iView) {
        super(iView);
    }

    /**
     * 获取待办事项
     */
    @Override
    public void getUndoTemplate() {
        JSONObject params = new JSONObject();
        // The only parameter is userCode, read from the account stored in UserPreferences.
        params.put("userCode", UserPreferences.getUser_account());
        getResponse(getService(ManagerUndoApi.class).getManagerUndoTemplate(params), new ApiResultCallback<UndoRouterBean>() {
            @Override
            public void onNext(UndoRouterBean undoRouterBean) {
                // The bean is handed over unchanged; only onNext is overridden, so errors fall to
                // ApiResultCallback's default handling.
                mView.refreshUndoTemplate(undoRouterBean);
            }
        });
    }
}
