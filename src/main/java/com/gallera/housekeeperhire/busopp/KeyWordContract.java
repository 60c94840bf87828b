/*
 * Pairs a view that receives keyword suggestions together with the query text they were fetched
 * for, and a presenter type that adds no methods of its own.
 */
package com.gallera.housekeeperhire.busopp;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;

import java.util.List;

/**
 * 续约关键词查询contract
 */
public interface KeyWordContract {
    /**
     * 续约关键词查询view
     */
    interface KeyWordView extends MvpView {
        void getKeyWordDicListSuccess(List<KeyWordBean> keyWordBeanList, String searchText);
    }

    /**
     * 续约关键词查询  presenter
     */
    interface KeyWordPresenter extends Presenter {
    }
}
