/*
 * Loads the current user's exam list from the examinee home endpoint and passes it to the view.
 * The body carries the given status and the stored user account. The response is parsed into
 * MyExamBean items and, after the base callback's onSuccess, handed to refreshMyExamList.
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
import com.gallera.exam.bean.MyExamBean;

import java.util.List;

/**
 * 我的考试 presenter
 */
public class MyExamPresenterImpl extends BasePresenter2<MyExamContract.MyExamView> implements MyExamContract.MyExamPresenter {

    public MyExamPresenterImpl(MyExamContract.MyExamView view) {
        super(view);
    }

    @Override
    public void getMyExamList(int status) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // Reads the view's context before sending, so the presenter must still have its view
        // attached when this is called.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/examinee/home", jsonObject,
                new ToastCallback<List<MyExamBean>>(new ListJsonParser<>(MyExamBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, List<MyExamBean> data) {
                        super.onSuccess(code, data);
                        mView.refreshMyExamList(data);
                    }
                });
    }
}
