/*
 * Declares how the stock attention screen asks for one house's attention details by id and
 * receives them as a single StockAttentionBean.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.model.StockAttentionBean;

public class StockAttentionContract {
    interface View2 extends MvpView {
        void refreshStockAttention(StockAttentionBean datas);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void getStockAttention(String id);
    }
}
