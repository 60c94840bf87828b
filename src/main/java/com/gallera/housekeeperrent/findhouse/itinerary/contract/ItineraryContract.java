/*
 * Declares, as nested interfaces, the callbacks an itinerary screen implements and the presenter
 * type paired with it. Most view callbacks are default no-ops, so an implementer overrides only
 * what it needs. Only error, showHouse and isActive lack a default and must be written by every
 * implementer.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.contract;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.AlreadySeeHouseDialogBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.TipBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchingListBean;

import java.util.List;

public class ItineraryContract {

    public interface ItineraryView extends MvpView {

        /**
         * 错误状态
         */
        void error();

        default void refreshAlreadySeeHouseDialog(AlreadySeeHouseDialogBean paladingHouseModel, String type) {
        }

        default void refreshWatchingList(WatchingListBean plndingHouseModel) {
        }

        void showHouse();

        default void deleteAppoint() {
        }

        /**
         * 提交信息成功
         */
        default void submitHouseInfoSuccess() {
        }

        /**
         * activity是否存在
         */
        boolean isActive();

        default void showTip(List<TipBean> datas) {

        }

        default void notifyView(List<PaladingHouseModel> orderModelList) {

        }
    }

    /**
     * Adds no members; it only exposes the commonlib Presenter under this contract's name.
     */
    public interface ItineraryBaseView extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
