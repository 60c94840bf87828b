/*
 * Loads a questionnaire for a given uid and posts the user's answers back. getData sends the
 * current account as keeperId plus the uid through RentApi. It keeps the returned change records
 * and page info in this presenter's lists and passes the title info to the view. subMit walks
 * those stored pages to build one answer per answered question, posts them, and closes the view on
 * success. The view is held weakly and only used while it reports itself active, so subMit sends
 * answers only for pages an earlier getData loaded.
 */
package com.gallera.housekeeperrent.yiqing;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.GatewayParser;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.api.RentApi;
import com.gallera.housekeeperrent.bean.AnswerBean;
import com.gallera.housekeeperrent.bean.ChangeRecordBean;
import com.gallera.housekeeperrent.bean.PageInfoBean;
import com.gallera.housekeeperrent.bean.YiQData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YiQPresenter implements YiQContract.YiQPresenter {

    /**
     * Held weakly so a pending request does not keep the view alive; read only through getView.
     */
    private WeakReference<YiQContract.YiQView> viewRef;
    /**
     * Refreshed by getData and exposed as the same instance by getChangeRecordList, so holders of
     * the list see later refreshes.
     */
    private List<ChangeRecordBean> changeRecords =new ArrayList<>();
    /**
     * Source for subMit's answers; the question objects inside carry the user's edits.
     */
    private List<PageInfoBean> pageInfos =new ArrayList<>();

    /**
     * Registers this presenter with the view so the view can call back into it.
     */
    public YiQPresenter(YiQContract.YiQView view) {
        viewRef =new WeakReference<>(view);
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getData(String uid) {
        JSONObject jsonObject =new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("uid",uid);
        YiQContract.YiQView view = getView();
        // With no active view the request is never sent.
        if (view == null) {
            return;
        }
        new RentApi().getListData(view.getViewContext(), jsonObject, new ToastDialogCallback<YiQData>(view.getViewContext(), new GatewayParser<>(YiQData.class)) {
            @Override
            public void onSuccess(int statusCode, YiQData obj) {
                super.onSuccess(statusCode, obj);
                // Fetches the view again because it may have become inactive while the request was
                // in flight.
                YiQContract.YiQView view = getView();
                if (view == null || obj == null) {
                    return;
                }
                // Each list is replaced only when the response carries it; a null list keeps the
                // previous contents.
                if (obj.getChangeRecordList()!=null){
                    changeRecords.clear();
                    changeRecords.addAll(obj.getChangeRecordList());
                }
                if (obj.getPageInfo()!=null){
                    pageInfos.clear();
                    pageInfos.addAll(obj.getPageInfo());
                }
                view.showList(obj.getTitleInfo());

            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);

            }
        });
    }

    @Override
    public void subMit(String uid) {
        JSONObject jsonObject =new JSONObject();
        jsonObject.put("uid", uid);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        List<AnswerBean> answerBeans =new ArrayList<>();
        // With no page info loaded the loops add nothing and answerList is sent empty.
        for (PageInfoBean pageInfoBean : pageInfos) {
            for (PageInfoBean.QuestionListBean questionListBean : pageInfoBean.getQuestionList()) {
                // Questions without a choice list get no answer entry.
                if (questionListBean.getChoiceList() == null) {
                    continue;
                }
                AnswerBean answerBean =new AnswerBean();
                answerBean.setQuestionId(questionListBean.getId());
                StringBuilder answer =new StringBuilder();
                // Free-text questions join the typed answers, choice questions join the checked indexes
                if (questionListBean.isEditType()){
                    for (int i=0;i<questionListBean.getChoiceList().size();i++){
                        if (questionListBean.getChoiceList().get(i).getUserAnswer()!=null){
                            answer.append(questionListBean.getChoiceList().get(i).getUserAnswer());
                        }
                    }
                }else {
                    for (int i=0;i<questionListBean.getChoiceList().size();i++){
                        if (questionListBean.getChoiceList().get(i).isChecked()){
                            // Checked indexes are appended with no separator; for example, choices
                            // 0 and 2 checked give "02".
                            answer.append(i);
                        }
                    }
                }
                // Questions whose joined answer is empty are left out of answerList.
                if (!HousekeeperUtils.isEmpty(answer.toString())){
                    answerBean.setAnswer(answer.toString());
                    answerBeans.add(answerBean);
                }
            }
        }
        jsonObject.put("answerList",answerBeans);
        // The view is checked only after the body is built; with no active view nothing is sent.
        YiQContract.YiQView view = getView();
        if (view == null) {
            return;
        }
        new RentApi().subMitData(view.getViewContext(), jsonObject, new ToastDialogCallback<Object>(view.getViewContext(), new GatewayParser<>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object obj) {
                super.onSuccess(statusCode, obj);
                YiQContract.YiQView view = getView();
                if (view == null) {
                    return;
                }
                // Closes the screen only after the server reports success; a failure leaves it
                // open.
                view.finishView();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);

            }
        });

    }

    /**
     * Returns null when the reference was never set, the view was collected, or isActive is false;
     * every caller treats null as a signal to stop.
     */
    private YiQContract.YiQView getView() {
        if (viewRef != null) {
            YiQContract.YiQView view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }

    @Override
    public List<ChangeRecordBean> getChangeRecordList() {
        return changeRecords;
    }

    @Override
    public List<PageInfoBean> getPageInfoList() {
        return pageInfos;
    }
}
