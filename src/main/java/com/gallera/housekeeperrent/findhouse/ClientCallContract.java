/*
 * Declares the contract between a client-call screen and its presenter. The view reports its
 * context and whether it is active, accepts an assignment or a call-record list, and can close
 * itself. The presenter fetches assignments, requests a call through getClient400 and returns call
 * records as a list.
 */
package com.gallera.housekeeperrent.findhouse;

import android.content.Context;

import com.gallera.housekeeperrent.base.BasePresenter;
import com.gallera.housekeeperrent.base.BaseView;
import com.gallera.housekeeperrent.bean.AssignmentBean;
import com.gallera.housekeeperrent.bean.CallRecordVOList;

import java.util.List;

public class ClientCallContract {
    interface ClientCallView extends BaseView<ClientCallPresenter> {
        Context getViewContext();
        boolean isActive();
        void setAssignment(AssignmentBean assignment);
        void notifyView(CallRecordVOList callRecordVOList);
        void finishView();
    }

    interface ClientCallPresenter extends BasePresenter<ClientCallContract.ClientCallView> {
        void getAssignments();

        void getClient400(boolean singleOrMultiple, String userId, String mobile, String orderNum, int userScope, int sourceChannel);

        List<CallRecordVOList.CallRecordVOBean> getCallRecordVOList();
    }
}
