/*
 * Fetches the examiner's exam records from the gateway and hands them to the attached view. The
 * request body holds the given status and the stored user account. The response is parsed into a
 * list of ExaminerExamBean, and on success that list goes to refreshExaminerExamList.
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
import com.gallera.exam.bean.ExaminerExamBean;

import java.util.List;

/**
 * 考官考试 presenter
 */
public class ExaminerExamPresenterImpl extends BasePresenter2<ExaminerExamContract.ExaminerExamView> implements ExaminerExamContract.ExaminerExamPresenter {

    public ExaminerExamPresenterImpl(ExaminerExamContract.ExaminerExamView view) {
        super(view);
    }

    @Override
    public void getExaminerExamList(int status) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // Needs an attached view, because its context is read before the request is sent; the base
        // callback's onSuccess runs before the view is refreshed.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/getExaminerRecordList", jsonObject,
                new ToastCallback<List<ExaminerExamBean>>(new ListJsonParser<>(ExaminerExamBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, List<ExaminerExamBean> data) {
                        super.onSuccess(code, data);
                        mView.refreshExaminerExamList(data);
                    }
                });
    }
}
