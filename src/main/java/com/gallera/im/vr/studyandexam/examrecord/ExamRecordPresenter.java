/*
 * Loads exam records page by page for one exam code and the current user. Every page received so
 * far is kept in one list, which the view reads back through getRecordData. refresh restarts at
 * page 1 and loadMore advances pageNum. Each request remembers the page it asked for, so a reply
 * that no longer matches the current page is ignored.
 */
package com.gallera.im.vr.studyandexam.examrecord;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.im.vr.VrService;
import com.gallera.im.vr.bean.ExamRecordList;

import java.util.ArrayList;
import java.util.List;

public class ExamRecordPresenter extends BasePresenter2<ExamRecordContract.IView> implements ExamRecordContract.IPresenter {

    private int pageNum = 1;
    List<ExamRecordList.ExamRecordBean> mExamRecordBeans = new ArrayList<>();
    private String mExamCode;
    private int pageSize = 10;

    public ExamRecordPresenter(ExamRecordContract.IView view, String examCode) {
        super(view);
        mExamCode = examCode;
    }

    @Override
    public void refresh() {
        pageNum = 1;
        getListNet();
    }


    @Override
    public void loadMore() {
        // The page number moves on before the request is sent. onError steps it back.
        pageNum++;
        getListNet();
    }

    public void getListNet() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserPreferences.getUser_account());
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("examCode", mExamCode);
        // Captured so the callbacks can tell whether pageNum moved while this request was in
        // flight. Example: loadMore sends page 2, then refresh resets to 1; the late page-2 reply
        // sees 2 != 1 and is dropped.
        final int requestPage = pageNum;

        getResponse(getService(VrService.class).getExamRecordList(jsonObject), new ApiResultCallback<ExamRecordList>() {
            @Override
            public void onNext(ExamRecordList result) {
                if (requestPage != pageNum) {
                    return;
                }
                // A page-1 reply replaces the list instead of appending to it.
                if (pageNum == 1) {
                    mExamRecordBeans.clear();
                }
                if (result != null && result.getList() != null) {
                    // A full page means more may follow: with pageSize 10, 10 items enable
                    // load-more and 7 disable it. A null reply or a null list skips this and the
                    // append but still reports success.
                    mView.canLoadMore(result.getList().size() >= pageSize);
                    mExamRecordBeans.addAll(result.getList());
                }
                mView.getExamListOk();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Undoes loadMore's increment only for the current request. A failed page 3 leaves
                // pageNum at 2, so the next loadMore asks for 3 again; page 1 is never stepped
                // below 1.
                if (requestPage == pageNum && pageNum > 1) {
                    pageNum--;
                }
                mView.getExamListError();
            }
        }, true);
    }

    @Override
    public List<ExamRecordList.ExamRecordBean> getRecordData() {
        // Returns the live list, not a copy, so the adapter sees later appends once
        // notifyDataSetChanged runs.
        return mExamRecordBeans;
    }
}
