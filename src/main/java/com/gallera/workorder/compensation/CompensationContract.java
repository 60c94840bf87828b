/*
 * Pairs a view that sets up its title, list and adapter and refreshes through notifyData with a
 * presenter that loads and holds a list of TProblemRespBean.
 */
package com.gallera.workorder.compensation;

import android.content.Context;

import com.gallera.workorder.base.BaseView2;
import com.gallera.workorder.bean.TProblemRespBean;

import java.util.ArrayList;

public class CompensationContract {
    interface View2 extends BaseView2<Presenter> {

        void initTitle();

        void initRecyclerView();

        void initAdapter();
        void  notifyData();
        Context getContext();
    }

    interface Presenter {
        void getData();
        ArrayList<TProblemRespBean> getDataList();
    }
}
