package com.gallera.housingaudit.evaluate.recordvideo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;

import java.util.List;

/**
 * Title: BGM contract
 */
public class BgmContract {
    /**
     * The view receives the list exactly as the presenter delivers it.
     */
    interface BgmView extends MvpView {
        /**
         * 刷新bgm列表
         */
        void refreshBgmList(List<SmartVideoBgmBean> list);
    }

    /**
     * Implementations report the fetched list back through BgmView.refreshBgmList.
     */
    interface BgmPresenter extends Presenter {
        /**
         * 获取bgm列表
         */
        void getBgmList(Long cttTodoId, Long cttOrderId, String houseId, String roomCode);
    }
}
