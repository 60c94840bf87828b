/*
 * Declares the provide-analysis contract. The presenter hands the view a title, the top indicator
 * with its side adapter, the title and content table adapters, and tips with an update time.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.management.model.ProvideAnalysisBean;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisContentAdapter;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisTitleAdapter;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisTopAdapter;

import java.util.List;

/**
 * 接口定义
 *
 */
public interface ProvideAnalysisContract {

    interface ProvideAnalysisView extends MvpView {

        void setTitle(String title);

        void setTopAdapter(ProvideAnalysisTopAdapter topAdapter);

        void setTitleAdapter(ProvideAnalysisTitleAdapter titleAdapter);

        /**
         * visibilityCount receives the number of cells after the first one in each table row.
         */
        void setContentAdapter(ProvideAnalysisContentAdapter contentAdapter,int visibilityCount);

        void setCustomerRoomRate(ProvideAnalysisBean.TopDataBean.AtomIndicatorDataBean atomIndicatorData);

        void setTipsAndUpdateTime(List<TipsModel> tips,String updateTime);

    }

    interface ProvideAnalysisPresenter extends Presenter {

    }

}
