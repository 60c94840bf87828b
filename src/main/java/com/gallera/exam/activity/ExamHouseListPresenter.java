/*
 * Fetches the exam houses available to the signed-in user. getHouseList sends only the stored user
 * account to the practice room source endpoint. ListJsonParser turns the reply into a list of
 * ExamHouseBean, and onSuccess passes that list to refreshHouseList when it is not null.
 */
package com.gallera.exam.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.exam.bean.ExamHouseBean;

import java.util.List;

public class ExamHouseListPresenter extends BasePresenter2<ExamHouseContract.View2> implements ExamHouseContract.Presenter {
    public ExamHouseListPresenter(ExamHouseContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getHouseList() {
        JSONObject object = new JSONObject();
        // The user account is the only field in the body, so no paging or search value is sent.
        object.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/practice/roomSource", object, new ToastCallback<List<ExamHouseBean>>(new ListJsonParser<>(ExamHouseBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<ExamHouseBean> houseBeans) {
                super.onSuccess(code, houseBeans);
                // Only a null list is dropped, so an empty list still reaches refreshHouseList.
                if (houseBeans!=null) {
                    mView.refreshHouseList(houseBeans);
                }
            }
        });

    }
}
