/*
 * Declares the two sides of the lazy business-opportunity list screen. The fragment calls the
 * Presenter to request filter dictionaries, one page of one of four kinds of records, board data,
 * or one of two item actions. Each of those requests has a matching success callback in View2,
 * which the fragment implements. View2 also has three methods that push single filter values
 * (contract end dates, owner intent) into the view.
 */
package com.gallera.housekeeperhire.fragment.lazybusopplist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.BusoppKanbanData;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.NewBusinessBean;
import com.gallera.housekeeperhire.model.NewClewListBean;
import com.gallera.housekeeperhire.model.NewEntryBean;
import com.gallera.housekeeperhire.model.OwnerRenewalListBean;
import com.gallera.housekeeperhire.model.lazybusopp.BusoppDataMode;
import com.gallera.housekeeperhire.model.lazybusopp.ClueDataStateModel;
import com.gallera.housekeeperhire.model.lazybusopp.EntryDataModel;
import com.gallera.housekeeperhire.model.lazybusopp.RenewDataModel;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperhire.view.ChannelFilterPopup;
import com.gallera.housekeeperhire.view.FilterPopupView;

import java.util.List;

/**
 * 懒人版商机列表Contract
 *
 */
public interface LazyBusoppListContract {
    /**
     * Every method is void: results come back only through the View2 callbacks, never as return
     * values.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getFilterIntentData();

        void getFilterContractStatus();

        void getFilterBusoppData();

        /**
         * pageNumData is the fragment's 1-based page counter. The fragment always sends an empty
         * selectedVillageId, and sends its orderType as lastSelectedOrderFiledPos.
         */
        void fillClueData(boolean isLoadMore, ClueDataStateModel mClueDataStateModel, String searchKeyWord, String selectedVillageId, String lastSelectedOrderFiledPos, int pageNumData, FilterPopupView mQueryResult, ChannelFilterPopup mChannelFilter);

        void fillBusoppData(boolean isLoadMore, BusoppDataMode mBusoppDataMode, String strKeyWord, String selectedVillageId, String lastSelectedOrderFiledPos, int pageNumData, FilterPopupView queryResultFilterPopup, ChannelFilterPopup mChannelFilter);

        void fillBoard();

        void fillEntryData(boolean isLoadMore, EntryDataModel mExtentionDataState, String strKeyWord, String selectedVillageId, String lastSelectedOrderFiledPos, int pageNumData, FilterPopupView queryResultFilterPopup, ChannelFilterPopup mChannelFilter);

        /**
         * Renewal requests differ from the other three fill methods: they take a KeyWordBean
         * instead of a keyword string, the fragment passes its sortType (not orderType) here, and
         * no ChannelFilterPopup is sent.
         */
        void fillRenewalData(boolean isLoadMore, int pageStart, String orderType, RenewDataModel r, FilterPopupView filterPopupView, KeyWordBean keyWordBean);

        /**
         * Answered by rejectOrAcceptCancelBoSuccess; the fragment calls this from the entry list's
         * item listener.
         */
        void rejectOrAcceptCancelBo(String accept, String busOppId);

        /**
         * Its success callback gets a clue id and two status strings, which the fragment uses to
         * open the clue detail screen.
         */
        void changeClewHasLookOver(Long clewId, String houseId, String clewStatus);
    }

    /**
     * Implemented by LazyBusoppListFragment. Each fill*Success call delivers one page, and its
     * hasToast flag decides whether the total count is shown.
     */
    interface View2 extends MvpView {
        /**
         * 获取业主意向筛选数据成功，更新筛选项
         */
        void getFilterIntentDataSuccess(List<CommonKeyValueDictionaryInfo> dataList, String ownerIntent);

        /**
         * 获取合同状态筛选数据成功，更新筛选项
         */
        void getFilterContractStatusSuccess(List<CommonKeyValueDictionaryInfo> dataList);

        /**
         * 获取商机状态筛选数据成功，更新筛选项
         */
        void getFilterBusoppDataSuccess(List<CommonKeyValueDictionaryInfo> dataList, String busOppStatus);

        /**
         * 填充线索数据成功
         *
         * @param hasToast 是否提示条数
         */
        void fillClueDataSuccess(NewClewListBean clueList, boolean hasToast);


        /**
         * 获取商机信息成功
         * @param hasToast 是否提示条数
         */
        void fillBusoppDataSuccess(NewBusinessBean busOppList, boolean hasToast);

        /**
         * 获取推荐商机信息成功
         * @param hasToast 是否提示条数
         */
        void fillEntryDataSuccess(NewEntryBean newEntryBean, boolean hasToast);

        /**
         * 填充续约机会数据成功
         *
         * @param hasToast        是否提示条数
         */
        void fillRenewalDataSuccess(OwnerRenewalListBean renewBusOppList, boolean hasToast);

        /**
         * Board data for the business-opportunity list; the fragment requests it together with
         * every business-opportunity page.
         */
        void fillBoardSuccess(BusoppKanbanData boardData);

        /**
         * 拒绝或接受取消商机操作成功
         */
        void rejectOrAcceptCancelBoSuccess();

        /**
         * 修改线索查看状态成功
         */
        void changeClewHasLookOverSuccess(Long clewId, String ownerIntent, String customerStatus);

        /**
         * 同步合同到期开始时间
         */
        void syncFilterAgentEndDateStart(String agentEndDateStart);

        /**
         * 同步合同到期结束时间
         */
        void syncFilterAgentEndDateEnd(String agentEndDateEnd);

        /**
         * 设置过滤业主意向
         */
        void setFilterOwnerIntent(String ownerIntent);
    }
}
