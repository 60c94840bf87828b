/*
 * Declares the view and presenter roles for one house during a check-empty visit. The presenter
 * pulls invNo and emptyNo from the view to load house info, the visit note, a smart-lock password
 * and the keeper's phone, and to submit the note. Each result comes back through the matching view
 * method.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteQuestionItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteSubmitResultBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyKeeperPhone;
import com.zaldevex.housekeeperstock.housecheck.model.SmartLockPwdBean;

import java.util.List;

public class CheckEmptyHouseContract {
    public interface CheckEmptyHouseView extends MvpView {
        void showHouseInfo(CheckEmptyHouseInfoItemBean infoBean);
        void showHouseNote(CheckEmptyHouseNoteItemBean noteBean);
        /**
         * The implementation also calls this with null when the password request fails, so the
         * view must handle a missing bean.
         */
        void showPassword(SmartLockPwdBean pwdBean);

        void submitResult(CheckEmptyHouseNoteSubmitResultBean submitResultBean);
        void showCallKeeperBtn(CheckEmptyKeeperPhone keeperPhone);
        String getInvNo();
        String getEmptyNo();
    }

    public interface CheckEmptyHousePresenter extends Presenter {
        void requestHouseInfo();
        void requestHouseNote();
        void requestPwdLock(String houseId, String roomId, String address);
        void submitHouseNote(String content, List<String> smallPics, List<CheckEmptyHouseNoteQuestionItemBean> questionItems);
        void getKeeperPhone();
    }
}
