/*
 * Loads the exam list that the current user sees as the question setter, one page of ten at a
 * time, and keeps every loaded row in one list that the view reads through getExamList. refresh
 * resets to page 1 and loadMore moves to the next page, and both then call getExamListNet. Its
 * callback drops replies for a page that is no longer current, rolls the page back on failure and
 * tells the view whether another page may exist.
 */
package com.gallera.im.vr.studyandexam.examforexaminer;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.im.vr.VrService;
import com.gallera.im.vr.bean.ExamForExaminerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * VR试卷  出题端
 *
 */
public class ExamForExaminerPresenter extends BasePresenter2<ExamForExaminerContract.IView> implements ExamForExaminerContract.IPresenter{
    /**
     * getExamList returns this list as is, so a caller holding it sees the rows added here without
     * needing a new copy.
     */
    List<ExamForExaminerBean> mForExaminerBeanList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;

    public ExamForExaminerPresenter(ExamForExaminerContract.IView view) {
        super(view);
    }

    /*查询考试列表 出题人查看*/
    public void getExamListNet() {
        JSONObject param = new JSONObject();
        param.put("userId", UserPreferences.getUser_account());
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // Captured so the callback can tell whether refresh or loadMore changed pageNum while this
        // request was in flight; e.g. a page-3 reply that arrives after refresh has set pageNum to
        // 1 is ignored.
        final int requestPage = pageNum;

        getResponse(getService(VrService.class).getExamListForExaminer(param), new ApiResultCallback<List<ExamForExaminerBean>>() {
            @Override
            public void onNext(List<ExamForExaminerBean> examForExaminerBeans) {
                if (requestPage != pageNum) {
                    return;
                }
                if (examForExaminerBeans == null){
                    if (pageNum > 1) pageNum--;
                    mView.getExamListError();
                    return;
                }

                if (pageNum == 1){
                    mForExaminerBeanList.clear();
                }
                // A full page suggests more rows remain: 10 rows with pageSize 10 keeps load-more
                // on, while 7 rows turns it off.
                mView.canLoadMore(examForExaminerBeans.size() >= pageSize);

                mForExaminerBeanList.addAll(examForExaminerBeans);
                mView.getExamListOk();
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // Rolled back only when this request is still the current page, so that a late
                // failure does not undo a newer refresh.
                if (requestPage == pageNum && pageNum > 1) pageNum--;
                mView.getExamListError();
            }
        }, true);
    }

    @Override
    public void refresh() {
        pageNum = 1;
        getExamListNet();
    }

    @Override
    public void loadMore() {
        pageNum++;
        getExamListNet();
    }

    @Override
    public List<ExamForExaminerBean> getExamList() {
        return mForExaminerBeanList;
    }
}
