/*
 * Fetches one exam order's evaluation and reshapes it into the record format used by the record
 * list adapter. getEvaData posts the order number as JSON through VrService.getVrExamEva. A
 * non-null response is copied into a single ExamRecordBean, which holds an ExamInfo with house,
 * recording and exam details and an ExamRes with the remark, result and scores. getRecordData
 * returns the same list instance every time; it is cleared and refilled on each non-null response,
 * and the view reads it after the success or error callback.
 */
package com.gallera.im.vr.studyandexam.examforexaminer;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.im.model.VrEvaModel;
import com.gallera.im.vr.VrService;
import com.gallera.im.vr.bean.ExamRecordList;

import java.util.ArrayList;
import java.util.List;

public class ExamEvaPresenter  extends BasePresenter2<ExamEvaContract.IView> implements ExamEvaContract.IPresenter {

    /**
     * Never reassigned; getRecordData hands out this same instance on every call.
     */
    List<ExamRecordList.ExamRecordBean> mExamRecordBeans= new ArrayList<>();


    public ExamEvaPresenter(ExamEvaContract.IView view) {
        super(view);
    }


    @Override
    public List<ExamRecordList.ExamRecordBean> getRecordData() {
        return  mExamRecordBeans;
    }

    @Override
    public void getEvaData(String orderNum) {
        JSONObject params = new JSONObject();
        params.put("orderNum",orderNum);

        // Both outcomes end in one view callback: success goes through setExamRecordBeans, and
        // failure calls getExamListError after the base handling in super.onError.
        getResponse(getService(VrService.class).getVrExamEva(params), new ApiResultCallback<VrEvaModel>() {
            @Override
            public void onNext(VrEvaModel response) {
                setExamRecordBeans(response);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                mView.getExamListError();
            }
        }, true);
    }

    private void setExamRecordBeans(VrEvaModel response) {

        // A null response leaves the list untouched and is reported as an error.
        if(response ==null){
            mView.getExamListError();
            return;
        }

        // Replaces any earlier record, so repeated refreshes never stack duplicate entries.
        mExamRecordBeans.clear();

        ExamRecordList.ExamRecordBean recordBean = new ExamRecordList.ExamRecordBean();
        ExamRecordList.ExamInfo      examInfo = new ExamRecordList.ExamInfo();
        // Fields are copied one to one under different names, for example getHousePrize into
        // setHousePrice and getLengthOfExamination into setDurationTime.
        examInfo.setHousePhoto(response.getHouseImgUrl());
        examInfo.setHousePrice(response.getHousePrize());
        examInfo.setHousePropertyAddress(response.getHouseAddress());
        examInfo.setHousePropertyDesc(response.getHouseDesc());
        examInfo.setCallDuration(response.getCallDuration());
        examInfo.setSoundRecordTip(response.getSoundRecordTip());
        examInfo.setSoundRecordUrl(response.getSoundRecordingUrl());
        examInfo.setDurationTime(response.getLengthOfExamination());
        examInfo.setInitiateTime(response.getExamTime());
        examInfo.setInitiateName(response.getExamineeName());
        recordBean.setExamInfo(examInfo);

        ExamRecordList.ExamRes examRes = new ExamRecordList.ExamRes();
        examRes.setExamRemark(response.getExaminerRemark());
        examRes.setExamResDesc(response.getDesc());
        examRes.setExamResStatus(response.getStatus());
        List<ExamRecordList.ScoreBean> recordScoreBeans =new ArrayList<>();
        // Each score's value gets the "分" suffix for display; for example, "4" becomes "4分". A
        // response without a score list gives an empty one.
        if (response.getScoreList() != null) {
            for (VrEvaModel.ScoreListDTO item :response.getScoreList()){
                ExamRecordList.ScoreBean scoreBean = new  ExamRecordList.ScoreBean();
                scoreBean.setName(item.getName());
                scoreBean.setValue(item.getValue()+"分");
                recordScoreBeans.add(scoreBean);
            }
        }
        examRes.setScoreList(recordScoreBeans);
        recordBean.setExamRes(examRes);

        // After a non-null response the list holds exactly this one record.
        mExamRecordBeans.add(recordBean);

        mView.getExamListOk();
    }
}
