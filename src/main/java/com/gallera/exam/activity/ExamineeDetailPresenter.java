/*
 * Loads the exam detail an examinee sees and pushes it to the view. getExamDetail4Examinee posts
 * the id and the stored user account to the inspect info endpoint through a ToastDialogCallback
 * built on the view's context. The reply is parsed into an ExamDetail4ExamineeBean, which reaches
 * refreshExamDetail4Examinee only when it is non-null. On failure, the throwable's message is
 * shown as a toast.
 */
package com.gallera.exam.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.zaldevex.commonlib.utils.ToastHelper;

public class ExamineeDetailPresenter extends BasePresenter2<ExamineeDetailContract.View2> implements ExamineeDetailContract.Presenter {
    public ExamineeDetailPresenter(ExamineeDetailContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getExamDetail4Examinee(int id) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("userCode", UserPreferences.getUser_account());
        // Unlike the plain toast callback used by the sibling presenters, this dialog callback
        // also takes the view's context.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/info", object, new ToastDialogCallback<ExamDetail4ExamineeBean>(mView.getMvpContext(), new ResponseParser2<>(ExamDetail4ExamineeBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, ExamDetail4ExamineeBean examDetail4ExamineeBean) {
                super.onSuccess(code, examDetail4ExamineeBean);
                if (examDetail4ExamineeBean != null) {
                    mView.refreshExamDetail4Examinee(examDetail4ExamineeBean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The base failure handling runs first, and the extra toast then shows the
                // exception's own message text.
                super.onFailure(throwable);
                ToastHelper.showToast(throwable.getMessage());
            }
        });
    }
}
