/*
 * Presenter for a history detail's bottom buttons. It keeps the detail passed to setBusoppDetail
 * and turns a clicked button's code into a single call on the view. The codes "transfer", "remark"
 * and "phone" each map to one view method, and any other code does nothing.
 */
package com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailbottombutton;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.historybusopp.HistoryBusoppDetailModel;

public class HistoryBusoppDetailBottomButtonPresenter extends BasePresenter2<HistoryBusoppDetailBottomButtonContract.BottomButtonView>
        implements HistoryBusoppDetailBottomButtonContract.BottomButtonPresenter {

    private HistoryBusoppDetailModel busoppDetail;

    public HistoryBusoppDetailBottomButtonPresenter(HistoryBusoppDetailBottomButtonContract.BottomButtonView view) {
        super(view);
    }

    public void setBusoppDetail(HistoryBusoppDetailModel busoppDetail) {
        this.busoppDetail = busoppDetail;
    }

    public void onClickBottomButton(BusOppButtonModel item) {
        // Clicks are dropped until setBusoppDetail has supplied a detail, because the phone branch
        // reads from it; buttons of type 1 are also ignored.
        if (busoppDetail == null || item.getType() == 1) {
            return;
        }
        switch (item.getCode()) {
            case "transfer": // 生成新客源
                mView.createBusopp();
                break;
            case "remark": // 填写备注
                mView.jumpToRemarkPage();
                break;
            case "phone": // 联系客户
                mView.showCallPhonePopup(busoppDetail.getBusOppInfo().getKeyContact(),
                        busoppDetail.getBusOppInfo().getSecondContact(), busoppDetail.getBusOppInfo().getOwnerKeeperPhone());
                break;
            default:
                break;
        }

    }
}
