/*
 * Declares the contract for a business-area picker: the presenter adds no methods, and the view
 * receives the fetched list in one call.
 */
package com.gallera.housekeeperrent.allcustomer;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.BizcirclesBean;

import java.util.List;

/**
 * @descripe 商圈选择内容
 */
public class BizCircleContract {
      interface BizCirclePresenter extends Presenter {

    }

      interface BizCircleView extends MvpView {
        void notifyView(List<BizcirclesBean> list);
    }
}
