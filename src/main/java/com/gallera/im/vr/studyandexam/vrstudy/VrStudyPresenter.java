/*
 * Loads the study page's entry data for the current user and keeps the banner, Zx and skill lists
 * that the fragment's adapters display. The lists are created once and only cleared and refilled,
 * so the same instances stay shared with the adapters. The StudyMn part is not stored and goes
 * straight to the view.
 */
package com.gallera.im.vr.studyandexam.vrstudy;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.im.vr.VrService;
import com.gallera.im.vr.bean.EntranceInfo;

import java.util.ArrayList;
import java.util.List;

public class VrStudyPresenter extends BasePresenter2<VrStudyContract.IView> implements VrStudyContract.IPresenter {
    /**
     * The getters below return these same instances for the life of the presenter; assigning new
     * lists would leave the adapters on the old ones.
     */
    private List<EntranceInfo.StudyBanner> mStudybannerList = new ArrayList<>();
    private List<EntranceInfo.StudyZx> mStudyzxList = new ArrayList<>();
    private List<EntranceInfo.StudySkill> mStudyskillList = new ArrayList<>();

    public VrStudyPresenter(VrStudyContract.IView iView) {
        super(iView);
    }

    /**
     * 获取学习页入口数据
     */
    @Override
    public void refresh() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserPreferences.getUser_account());
        getResponse(getService(VrService.class).getEntranceInfo(jsonObject), new ApiResultCallback<EntranceInfo>() {
            @Override
            public void onNext(EntranceInfo examListModel) {
                // A null body is treated as an error, so the view still stops its refresh
                // animation.
                if (examListModel == null) {
                    mView.getExamListError();
                    return;
                }
                // Each section is replaced only when the response includes it: a null section
                // keeps the old items, while an empty one clears them.
                if (examListModel.getStudybanner() != null) {
                    mStudybannerList.clear();
                    mStudybannerList.addAll(examListModel.getStudybanner());
                }
                if (examListModel.getStudyzx() != null) {
                    mStudyzxList.clear();
                    mStudyzxList.addAll(examListModel.getStudyzx());
                }
                if (examListModel.getStudyskill()!= null) {
                    mStudyskillList.clear();
                    mStudyskillList.addAll(examListModel.getStudyskill());
                }
                // Called after the lists are refilled, because the view notifies its adapters on
                // this call.
                mView.getExamListOk(examListModel.getStudymn());
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // super.onError runs first; the view callback then stops the refresh and leaves
                // the old lists in place.
                mView.getExamListError();
            }
        }, true);

    }

    @Override
    public List<EntranceInfo.StudyBanner> getStudybanner() {
        return mStudybannerList;
    }

    @Override
    public List<EntranceInfo.StudyZx> getStudyzx() {
        return mStudyzxList;
    }

    @Override
    public List<EntranceInfo.StudySkill> getStudyskill() {
        return mStudyskillList;
    }
}
