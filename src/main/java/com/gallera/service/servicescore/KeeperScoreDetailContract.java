/*
 * Pairs a presenter that fetches keeper score detail rows with a view that shows them as a table
 * and controls a load-more footer. The view receives header data and rows separately, plus a flag
 * and text for loading more.
 */
package com.gallera.service.servicescore;

import com.alibaba.fastjson.JSONObject;
import com.gallera.service.base.BaseView2;
import com.gallera.service.servicescore.model.KanbanRentTableBean;
import com.gallera.service.servicescore.model.ServiceScoreDtlBean;

import java.util.List;

public interface KeeperScoreDetailContract {

    interface Presenter{
        void getKeeperServiceScoreDtl(JSONObject params);

        void getOnePageData();
    }

    interface View2 extends BaseView2<Presenter> {

        void setTableData(List<ServiceScoreDtlBean.KeeperId> headData, List<List<KanbanRentTableBean>> data);

        void setCanLoadMore(boolean canLoadMore);

        void setLoadMoreText(String text);
    }
}
