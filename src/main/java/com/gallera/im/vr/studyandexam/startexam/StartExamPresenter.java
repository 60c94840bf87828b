/*
 * Requests start-exam details for one exam code and hands the reply, which may be null, straight
 * to the view's refreshStartExamInfo.
 */
package com.gallera.im.vr.studyandexam.startexam;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.im.vr.VrService;
import com.gallera.im.vr.bean.StartExamBean;

public class StartExamPresenter extends BasePresenter2<StartExamContract.IView> implements StartExamContract.IPresenter {

    public StartExamPresenter(StartExamContract.IView view) {
        super(view);
    }

    @Override
    public void getStartExamInfo(String examCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examCode", examCode);
        // Only onNext is overridden, so failures get ApiResultCallback's default handling and the
        // view is not notified of them from here.
        getResponse(getService(VrService.class).getStartExamInfo(jsonObject), new ApiResultCallback<StartExamBean>() {
            @Override
            public void onNext(StartExamBean result) {
                mView.refreshStartExamInfo(result);
            }
        }, true);
    }

}
