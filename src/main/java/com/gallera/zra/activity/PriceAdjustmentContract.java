/*
 * The MVP contract for a price adjustment flow. The view receives stock rows, reason and approval
 * type enum lists, and a confirmation status string. The presenter offers one request for each of
 * these, plus a remark loader.
 */
package com.gallera.zra.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.zra.model.ApplicationEnumReasonListBean;
import com.gallera.zra.model.ApprovalTypeEnumListBean;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;
import com.gallera.zra.model.ZraPriceMyApplyCommitSaveParam;

import java.util.List;

public class PriceAdjustmentContract {
    interface View2 extends MvpView {
        void notifyView(List<ZraPriceFindStocksByProFidBean> data);
        void notifyApplicationEnumReasonListData(List<ApplicationEnumReasonListBean> data);
        void notifyApprovalTypeEnumListData(List<ApprovalTypeEnumListBean> data);
        void notifyConfirmPriceAdjustmentView(String status);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * This takes the RecyclerView itself rather than reporting back through View2, which has
         * no remark callback.
         */
        void getApprovalRemarkData(RecyclerView recyclerView);
        void getPriceFindStocksByProFid(String projectFid);
        void getApplicationEnumReasonListData();
        void getApprovalTypeEnumListData();
        void getConfirmPriceAdjustmentSave(ZraPriceMyApplyCommitSaveParam param);
    }
}
