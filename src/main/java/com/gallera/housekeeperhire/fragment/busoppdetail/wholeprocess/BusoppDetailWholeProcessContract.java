/*
 * Defines the view callbacks for the whole-process screen: a flow-progress query that succeeds or
 * fails, and a node-items query whose result comes back together with the node it was asked for.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.wholeprocess;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.ResponseFlowNodes;
import com.gallera.housekeeperhire.model.ResponseFlowProgress;

/**
 * @desc 商机详情-全流程
 */
public interface BusoppDetailWholeProcessContract {
    interface View2 extends MvpView {

        void queryGainEntrustProgressSuccess(ResponseFlowProgress responseFlowProgress);

        void queryGainEntrustProgressFail();

        void queryFlowNodeItemsSuccess(ResponseFlowNodes responseFlowNodes, ResponseFlowProgress.FlowNode currentNode);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
