/*
 * Loads the current user's practice list and passes it to the view. Unlike the exam presenters,
 * the body holds only the stored user account and no status filter. The response is parsed into
 * MyPracticeBean items and handed to refreshMyPracticeList after the base callback's onSuccess.
 */
package com.gallera.exam.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.exam.bean.MyPracticeBean;

import java.util.List;

/**
 * 我的练习 presenter
 */
public class MyPracticePresenterImpl extends BasePresenter2<MyPracticeContract.MyPracticeView> implements MyPracticeContract.MyPracticePresenter {

    public MyPracticePresenterImpl(MyPracticeContract.MyPracticeView view) {
        super(view);
    }

    @Override
    public void getMyPracticeList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // Reads the view's context before sending, so this must run while the view is attached.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/practice/list", jsonObject,
                new ToastCallback<List<MyPracticeBean>>(new ListJsonParser<>(MyPracticeBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, List<MyPracticeBean> data) {
                        super.onSuccess(code, data);
                        mView.refreshMyPracticeList(data);
                    }
                });
    }
}
