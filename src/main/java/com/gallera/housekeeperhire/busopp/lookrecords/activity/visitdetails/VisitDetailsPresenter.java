/*
 * Builds JSON request bodies for the visit-details screen, sends them through HireApi via the base
 * presenter's getResponse, and passes each successful result to the view's matching callback.
 * Loading the grade detail and loading the visit record are independent requests. Updating the
 * visit status can be chained: when asked, the grade and stage save is sent first, and the status
 * update goes out only from that save's success callback.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.visitdetails;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecordForm;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;

public class VisitDetailsPresenter extends BasePresenter2<VisitDetailsContract.View2> implements VisitDetailsContract.Presenter {

    /**
     * The view passed here receives every result, reached later as mView.
     */
    public VisitDetailsPresenter(VisitDetailsContract.View2 mvpView) {
        super(mvpView);
    }

    /**
     * 查询商机下管家层级和阶段信息
     * @param busOppId
     */
    public void queryKeeperGradeDetail(String busOppId){
        JSONObject params = new JSONObject();
        params.put("busOppId", busOppId);
        // The same operatorScene value is sent again when grade detail is saved in
        // clockStatusUpdate.
        params.put("operatorScene", 8);
        getResponse(getService(HireApi.class).queryKeeperGradeDetail(params), new ApiResultCallback<KeeperLevelDetailBean>() {
            @Override
            public void onNext(KeeperLevelDetailBean result) {
                VisitDetailsPresenter.this.mView.queryKeeperGradeDetailSuccess(result);
            }
        }, true);
    }

    /**
     * 查询带看记录详情
     *
     * @param busOppId
     * @param recordId
     */
    public void queryClockDatails(String busOppId, String recordId) {
        JSONObject params = new JSONObject();
        params.put("busOppId", busOppId);
        params.put("recordId", recordId);
        getResponse(getService(HireApi.class).queryClockDatails(params), new ApiResultCallback<LookRecordForm>() {
            @Override
            public void onNext(LookRecordForm bean) {
                // Only success reaches the view here; this callback overrides onNext alone and
                // adds no failure handling of its own.
                VisitDetailsPresenter.this.mView.queryClockDatailsSuccess(bean);
            }
        });
    }

    /**
     * 更新带看状态
     * @param busOppId
     * @param recordId
     * @param clockStatus
     * @param ownerIntention
     * @param nextFollowTime
     * @param predictSignStartTime
     * @param predictSignRate
     * @param keeperGradeInfoCode
     * @param busStageCode
     * @param saveGradeDetail
     */
    public void clockStatusUpdate(String busOppId, String recordId, int pageType,
                                  int clockStatus, String ownerIntention, String nextFollowTime,
                                  int predictSignRate, String predictSignStartTime, int keeperGradeInfoCode, String busStageCode, boolean saveGradeDetail) {
        // The status parameters are built first and captured by the nested callback, so the same
        // body is sent whichever branch runs.
        JSONObject params = new JSONObject();
        params.put("busOppId", busOppId);
        params.put("recordId", recordId);
        params.put("pageType", pageType);
        params.put("clockStatus", clockStatus);
        params.put("ownerIntention", ownerIntention);
        params.put("nextFollowTime", nextFollowTime);
        // When saveGradeDetail is false only the status update is sent, and the predict, grade and
        // stage arguments are ignored.
        if (saveGradeDetail) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("busOppId", busOppId);
            jsonObject1.put("keeperGradeInfoCode", keeperGradeInfoCode);
            jsonObject1.put("predictSignRate", predictSignRate);
            jsonObject1.put("predictSignStartTime", predictSignStartTime);
            jsonObject1.put("predictSignEndTime", predictSignStartTime);
            jsonObject1.put("operatorScene", 8);
            jsonObject1.put("busStageCode", busStageCode);
            // 先保存阶段和层级信息
            getResponse(getService(HireApi.class).keeperGradeDetailSave(jsonObject1), new ApiResultCallback<KeeperLevelDetailBean>() {
                @Override
                public void onNext(KeeperLevelDetailBean result) {
                    VisitDetailsPresenter presenter = VisitDetailsPresenter.this;
                    // Runs only after the save succeeds, so if the save does not succeed the
                    // status is never updated and clockStatusUpdateSuccess is not called.
                    presenter.getResponse(presenter.getService(HireApi.class).clockStatusUpdate(params), new ApiResultCallback<Object>() {
                        @Override
                        public void onNext(Object result) {
                            // The view gets this same single callback in both branches, so it
                            // cannot tell whether grade detail was saved as well.
                            VisitDetailsPresenter.this.mView.clockStatusUpdateSuccess();
                        }
                    });
                }
            }, true);
        } else {
            getResponse(getService(HireApi.class).clockStatusUpdate(params), new ApiResultCallback<Object>() {
                @Override
                public void onNext(Object result) {
                    VisitDetailsPresenter.this.mView.clockStatusUpdateSuccess();
                }
            });
        }
    }
}
