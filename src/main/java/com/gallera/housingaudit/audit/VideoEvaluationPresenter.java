/*
 * Fetches evaluation preview rows for a body that the caller builds, and shows them. initData
 * sends params unchanged to the preview path, ListJsonParser turns the reply into a list of
 * EvaluationShow, and the view gets it through showData.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.base.UrlConfig;

import java.util.List;

public class VideoEvaluationPresenter extends BasePresenter<VideoEvaluationContract.View2> implements VideoEvaluationContract.Presenter {
    public VideoEvaluationPresenter(VideoEvaluationContract.View2 mView) {
        super(mView);
    }

    @Override
    public void initData(JSONObject params) {
        // The view's context is read when the request starts, so initData needs an attached view.
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + UrlConfig.previewPath, params, new ContextCallback<List<VideoAuditBean.EvaluationShow>>(getView().getViewContext(), new ListJsonParser<>(VideoAuditBean.EvaluationShow.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<VideoAuditBean.EvaluationShow> data) {
                super.onSuccess(statusCode, data);
                // A null or empty list is never shown, so the view keeps whatever it displayed
                // before. A missing or inactive view also stops the update.
                if (getView() != null && data != null && getView().isActive() && !data.isEmpty()) {
                    getView().showData(data);
                }
            }
        });
    }
}
