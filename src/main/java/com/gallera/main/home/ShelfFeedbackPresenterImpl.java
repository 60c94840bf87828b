package com.gallera.main.home;

import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.ShelfFeedbackDetail;
import com.gallera.main.api2.TodoApi;

public class ShelfFeedbackPresenterImpl extends BasePresenterImpl<ShelfFeedbackContract.ShelfFeedbackView> implements ShelfFeedbackContract.ShelfFeedbackPresenter {

    public ShelfFeedbackPresenterImpl(ShelfFeedbackContract.ShelfFeedbackView mView) {
        super(mView);
    }


    /**
     * 提交反馈
     */
    @Override
    public void submitShelfFeedback(String afterId, String feedbackType, String feedbackDesc, String picture) {
        // Parsing into a plain Object means only whether data is null matters below, never its
        // content.
        TodoApi.submitShelfFeedback(getView().getViewContext(), afterId, feedbackType, feedbackDesc, picture , new ContextCallback<Object>(getView().getViewContext(),
                new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object data) {
                super.onSuccess(code, data);
                // A success that carries null data shows no toast, so the user gets no
                // confirmation in that case.
                if (data == null) {
                    return;
                }
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().showToast("提交成功");
            }
        });
    }

    /**
     * 获取反馈详情
     *
     * @param afterId
     */
    @Override
    public void getShelfFeedbackDetail(String afterId) {
        // Both calls read the view's context when the request starts, so the view must be attached
        // then.
        TodoApi.getShelfFeedbackDetail(getView().getViewContext(), afterId, new LocalCallback<ShelfFeedbackDetail>() {
            @Override
            public void onResult(ShelfFeedbackDetail result) {
                super.onResult(result);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // A null detail is dropped after the view check, so the screen keeps whatever it
                // already showed.
                if (result == null) {
                    return;
                }
                getView().fillDetailInfo(result);
            }
        });
    }
}
