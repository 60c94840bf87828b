/*
 * Sends the two network queries for the whole-process screen and hands their results to the view.
 * Each builds a fastjson parameter object, adds the keeper id from the base presenter, and runs
 * the HireApi call through getResponse with a callback that forwards to the View2 methods.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.wholeprocess;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.ResponseFlowNodes;
import com.gallera.housekeeperhire.model.ResponseFlowProgress;

/**
 * @desc 商机详情-全流程
 */
public class BusoppDetailWholeProcessPresenter extends BasePresenter2<BusoppDetailWholeProcessContract.View2> implements BusoppDetailWholeProcessContract.Presenter {

    public BusoppDetailWholeProcessPresenter(BusoppDetailWholeProcessContract.View2 mView) {
        super(mView);
    }

    //查询全流程进度
    public void queryGainEntrustProgress(String busOppNum) {
        JSONObject params = new JSONObject();
        // busOppNum may be null when the fragment received no model; it is sent as is.
        params.put("busOppNum", busOppNum);
        //管家
        params.put("keeperId", getKeeperId());
        getResponse(getService(HireApi.class).queryGainEntrustProgress(params), new ApiResultCallback<ResponseFlowProgress>() {
            @Override
            public void onNext(ResponseFlowProgress response) {
                mView.queryGainEntrustProgressSuccess(response);
            }

            @Override
            public void onError(ApiException ex) {
                // Base error handling runs first, then the view hides its progress section.
                super.onError(ex);
                mView.queryGainEntrustProgressFail();
            }
        });
    }

    //查询节点下面的具体事项
    public void queryFlowNodeItems(String busOppNum, String ownerName, ResponseFlowProgress.FlowNode currentNode, boolean needTrack) {
        // currentNode is dereferenced for its code, so callers must pass a non-null node.
        JSONObject params = new JSONObject();
        //商机编号
        params.put("busOppNum", busOppNum);
        //业主名称
        params.put("ownerName", ownerName);
        //节点code
        params.put("nodeCode", currentNode.getNodeCode());
        //管家
        params.put("keeperId", getKeeperId());
        // No onError override: a failed item query gets only ApiResultCallback's default handling
        // and the view is not called.
        getResponse(getService(HireApi.class).queryFlowNodeItems(params), new ApiResultCallback<ResponseFlowNodes>() {
            @Override
            public void onNext(ResponseFlowNodes response) {
                // The view is updated before tracking, and needTrack is true only for node taps,
                // so automatic queries record no event.
                mView.queryFlowNodeItemsSuccess(response, currentNode);
                if (needTrack) {
                    // Tracking records the node name under "step"; any exception is caught and
                    // printed, so a tracking failure cannot undo the display update.
                    try {
                        org.json.JSONObject trackJo = new org.json.JSONObject();
                        trackJo.put("step",currentNode.getNodeName());
                        TrackManager.trackEvent("ZOBusDetailProgress", trackJo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, needTrack);
    }
}
