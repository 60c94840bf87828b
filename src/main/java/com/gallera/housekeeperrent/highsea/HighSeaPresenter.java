/*
 * Presenter for the HighSeaContract view. It keeps the view through a weak reference and registers
 * itself with the view when constructed. Before doing any work, each action goes through getView,
 * which returns the view only while it is still reachable and reports itself active.
 * submitCustomer sends the keeper and reservation ids to the gateway and reports the result with
 * toasts. getDataList returns the presenter's own list, which callers use directly.
 */
package com.gallera.housekeeperrent.highsea;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.bean.HighSeaFilterMo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HighSeaPresenter implements HighSeaContract.Presenter {

    List<String> dataList = new ArrayList<>();
    List<HighSeaFilterMo> filterList = new ArrayList<>();
    /**
     * Weak, so the presenter does not keep a destroyed view alive.
     */
    private WeakReference<HighSeaContract.View2> viewRef;

    public HighSeaPresenter(HighSeaContract.View2 view) {
        this.viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());

    }

    /**
     * Returns null once the view has been collected or is no longer active, so every caller must
     * check before using it.
     */
    private HighSeaContract.View2 getView() {
        if (viewRef != null) {
            HighSeaContract.View2 view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }

    /**
     * Does nothing when there is no live view. fid is sent under "keeperId" and reserveId under
     * "reserveIdS". The base callback runs first in both outcomes, and a failure toast appears
     * only when the error message is non-empty.
     */
    @Override
    public void submitCustomer(String fid, String reserveId) {
        HighSeaContract.View2 view = getView();
        if (view == null) {
            return;
        }
        JSONObject param = new JSONObject();
        param.put("reserveIdS", reserveId);
        param.put("keeperId", fid);
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + ApiUrls.keeperGrabPath, param,
                new ContextCallback<String>(view.getViewContext(),
                        new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, String apiData) {
                        super.onSuccess(code, apiData);
                        ToastUtils2.showToast("分配成功");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if (!HousekeeperUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils2.showToast(throwable.getMessage());
                        }
                    }


                });
    }


    @Override
    public List<String> getDataList() {
        return dataList;
    }

}
