/*
 * The MVP contract for a price change application. The view binds a
 * ZraPriceApplyChangeMultiAdapter and is told of a successful save. The presenter exposes its
 * SaveV2Data list through getmListData and submits such a list with getSaveV2.
 */
package com.gallera.zra.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.zra.adapter.ZraPriceApplyChangeMultiAdapter;
import com.gallera.zra.model.SaveV2Data;

import java.util.List;

public class PriceApplyContract {

    interface View2 extends MvpView {
        void bindAdapter(ZraPriceApplyChangeMultiAdapter adapter);
        void notifySaveSuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getApprovalRemarkData();
        List<SaveV2Data> getmListData();
        void getApplicationEnumReasonListData();
        void getApprovalTypeEnumListData();
        void getPriceFindStocksByProFid(String priceType);
        void initAdapter(String logBusinessType, String existingPrice, int priceContrastNUm);
        void getSaveV2(List<SaveV2Data> saveParam);
    }
}
