/*
 * Defines the presenter and view contract for a paged stop-collecting list, where the view also
 * receives the request JSON.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;

import java.util.List;

public class StopCollectingContract {
    public interface StopCollectingListPresenter extends Presenter {
        /**
         * A true isLoadMore asks for the next page, while false reloads from the start.
         */
        public void requestStopCollectingList(boolean isLoadMore);
    }

    public interface StopCollectingListView extends MvpView {
        public void setRequestJson(JSONObject requestJson);

        public void notifyStopCollectingList(List<StopCollectingDetailBean> list);

        public void finishLoading();
    }
}
