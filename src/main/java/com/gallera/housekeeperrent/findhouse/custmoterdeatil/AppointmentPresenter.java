/*
 * Loads a keeper's reservation orders for one user from the gateway and keeps them in a list that
 * lasts across calls. getNetAppointmentList sends the request. On success the callback first
 * updates the list and then hands the response to the view, so the view can read the updated list
 * through getAppointmentList when setAppointment fires. On failure only a toast is shown and the
 * view is not called.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeeperrent.bean.ReserveBean;

import java.util.ArrayList;
import java.util.List;

//预约看房
public class AppointmentPresenter extends BasePresenter2<AppointmentContract.AppointmentView> implements AppointmentContract.AppointmentPresenterContract {
    /**
     * Page number sent with each request; while it is 1, the success callback discards earlier
     * results before appending.
     */
    private int pageNum = 1;
    private List<ReserveBean.ReserveListDataVO> appointmentList = new ArrayList<>();

    public AppointmentPresenter(AppointmentContract.AppointmentView mView) {
        super(mView);
    }


    public void getNetAppointmentList(String uid, String keeperId) {
        JSONObject params = new JSONObject();
        params.put("pageNum", pageNum);
        params.put("pageSize", 3);
        params.put("uid", uid);
        params.put("orderStatus", "1,8");
        params.put("keeperId", keeperId);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "order/reserve/list", params, new LocalCallback<ReserveBean>() {
            @Override
            public void onResult(ReserveBean bean) {
                super.onResult(bean);
                if (pageNum == 1) {
                    appointmentList.clear();
                }
                // A null bean or null result leaves the list unchanged, but the view is still
                // called below with that bean.
                if (bean != null && bean.result != null) {
                    appointmentList.addAll(bean.result);
                }
                mView.setAppointment(bean);
            }
            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtils2.showToast(errorMessage);
            }
        });
    }


    public List<ReserveBean.ReserveListDataVO> getAppointmentList() {
        return appointmentList;
    }
}
