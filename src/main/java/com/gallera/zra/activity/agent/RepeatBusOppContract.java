/*
 * Pairs a view and a presenter for a list of records tied to one business. The presenter's getData
 * reads what it needs from the view's intent, then answers through setListData and setRefresh.
 */
package com.gallera.zra.activity.agent;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.zra.model.ZraRepeatBusOppListModel;

public class RepeatBusOppContract {

    interface RepeatBusOppView extends BaseView<RepeatBusOppPresenter> {

        void setRefresh(boolean isRefresh);

        void setListData(ZraRepeatBusOppListModel recordListBeans);

        Intent getExtraData();
    }

    interface RepeatBusOppPresenter extends BasePresenter2 {

        void getData();

    }
}
