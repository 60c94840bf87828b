/*
 * The MVP contract for reviewing one price approval. The presenter loads its details, rejects it
 * or passes it, each keyed by an application fid and a record fid. The view gets one callback for
 * each of these three outcomes.
 */
package com.gallera.zra.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.zra.model.ZraPricefindDetailBean;

public class PriceApprovalContract {

    interface View2 extends MvpView {
        void notifyRejectView();

        void notifyPassView();

        void notifyFindDetail(ZraPricefindDetailBean data);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getFindDetail(String approvalApplicationFid, String approvalRecordFid);
        void getRejectApproval(String remark, String approvalApplicationFid, String approvalRecordFid);
        void getPassApproval(String priceType, String priceFundFid, String approvalApplicationFid, String approvalRecordFid, Integer changePriceType, boolean isOpenGrab);
    }
}
