package com.gallera.housingaudit.evaluate.recordvideo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;

import java.util.List;

/**
 * Title: BGM
 */
public class MvpBgmContract {
    /**
     * Same shape as BgmContract.BgmView.
     */
    interface MvpBgmView extends MvpView {
        /**
         * 刷新bgm列表
         */
        void refreshBgmList(List<SmartVideoBgmBean> list);
    }

    /**
     * Same signature as BgmContract.BgmPresenter.getBgmList.
     */
    interface MvpBgmPresenter extends Presenter {
        /**
         * 获取bgm列表
         */
        void getBgmList(Long cttTodoId, Long cttOrderId, String houseId, String roomCode);
    }
}
