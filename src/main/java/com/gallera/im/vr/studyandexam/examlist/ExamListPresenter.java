/*
 * Loads the examinee's exam list for the current user account, a page of ten at a time, and keeps
 * all loaded rows in one list shared with the fragment's adapter. refresh and loadMore set
 * pageNum; getExamListNet then sends it with the user id and page size and captures it, so the
 * callback can ignore replies for a page that is no longer current.
 */
package com.gallera.im.vr.studyandexam.examlist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.im.vr.VrService;
import com.gallera.im.vr.bean.ExamForExamineeListBean;

import java.util.ArrayList;
import java.util.List;

public class ExamListPresenter extends BasePresenter2<ExamListContract.IView> implements ExamListContract.IPresenter {
    private int pageNum = 1;
    private int pageSize = 10;
    private List<ExamForExamineeListBean> mExamineeBeanList = new ArrayList<>();

    public ExamListPresenter(ExamListContract.IView view) {
        super(view);
    }

    /*查询考试列表 答题人查看*/
    public void getExamListNet() {
        JSONObject param = new JSONObject();
        param.put("userId", UserPreferences.getUser_account());
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // e.g. loadMore sends page 2, then a pull to refresh sets pageNum to 1; when the page-2
        // reply arrives, requestPage is 2, so the reply is dropped and cannot append to the new
        // first page.
        final int requestPage = pageNum;

        getResponse(getService(VrService.class).getExamListForExaminee(param), new ApiResultCallback<List<ExamForExamineeListBean>>() {
            @Override
            public void onNext(List<ExamForExamineeListBean> examForExamineeListBeans) {
                if (requestPage != pageNum){
                    return;
                }
                // The clear comes before the null check, so a null reply for page 1 leaves the
                // list empty rather than showing old rows.
                if (pageNum == 1){
                    mExamineeBeanList.clear();
                }

                if (examForExamineeListBeans == null){
                    // Stepping back makes the next loadMore ask for the same page again: a null
                    // reply to page 3 sets pageNum to 2, and loadMore returns it to 3.
                    if (pageNum > 1){
                        pageNum--;
                    }
                    mView.getExamListError();
                    return;
                }
                mView.canLoadMore(examForExamineeListBeans.size() >= pageSize);

                mExamineeBeanList.addAll(examForExamineeListBeans);
                mView.getExamListOk();
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // Rolled back only when this request is still the current page, so that a late
                // failure does not undo a newer refresh.
                if (requestPage == pageNum && pageNum > 1){
                    pageNum--;
                }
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
        // The page number moves ahead before the request and is captured with it, so only a page-1
        // request clears the list.
        pageNum++;
        getExamListNet();
    }

    @Override
    public List<ExamForExamineeListBean> getExamList() {
        return mExamineeBeanList;
    }
}
