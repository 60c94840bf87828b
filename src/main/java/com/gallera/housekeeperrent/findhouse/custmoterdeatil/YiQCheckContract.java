/*
 * Declares the view callback for check results; YiQCheckPresenter passes the parsed list of
 * YiQCheckBean to notifyView on success.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.YiQCheckBean;

import java.util.List;

public class YiQCheckContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {

        /**
         * 疫情检查结果
         */
        void notifyView(List<YiQCheckBean> beans);
    }
}
