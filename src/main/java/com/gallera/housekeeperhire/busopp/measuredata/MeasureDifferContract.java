/*
 * Declares what the keeper-difference screen and its presenter expose to each other. The view gets
 * either the difference list, with a button flag and house code, or an empty notice.
 * MeasureDifferBaseView extends Presenter, adds nothing, and is what MeasureDifferPresenter
 * implements.
 */
package com.gallera.housekeeperhire.busopp.measuredata;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.measuredata.MeasureDifferDetail;

import java.util.List;

public interface MeasureDifferContract {
    interface MeasureDifferBaseView extends Presenter {

    }

    interface MeasureDifferView extends MvpView{
        /**
         * 查询管家差异数据成功
         * @param measureDifferDetails 差异数据列表
         * @param buttonFlag 按钮状态
         * @param houseCode 房源编号
         */
        void listKeeperDifferenceSuccess(List<MeasureDifferDetail> measureDifferDetails ,int buttonFlag, String houseCode);

        /**
         * 查询管家差异数据为空
         */
        void listKeeperDifferenceEmpty();

    }
}
