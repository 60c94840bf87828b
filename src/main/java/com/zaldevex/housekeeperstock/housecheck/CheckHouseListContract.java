/*
 * Defines the view and presenter for a paged house-check list. The view writes its filter fields
 * into each request, receives the growing list, and is told when a load ends or when no more pages
 * exist.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseItemBean;

import java.util.List;

public class CheckHouseListContract {
    public interface CheckHouseListView extends MvpView {
        void notifyView(List<CheckHouseItemBean> checkHouseItemBean);

        void requestFinish();

        void noMoreData();

        void setRequestJson(JSONObject param);

    }

    public interface CheckHouseListPresenter extends Presenter {

        void requestCheckHouseList(boolean isRefresh);
    }
}
