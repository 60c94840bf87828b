/*
 * Pairs the view and presenter for the content-info list screen: the presenter takes the filter
 * values and maxId for one request, and the view receives the whole result as a single
 * ContentInfoOptimizationBean.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoOptimizationBean;

import java.util.List;

public class ContentInfoListContract {

    interface ContentInfoListView extends MvpView {
        void refreshContentInfoList(ContentInfoOptimizationBean contentInfoOptimizationBean);
    }

    interface ContentInfoListPresenter extends Presenter {
        void getContentInfoList(int maxId, String type, String hireContractCode, String houseSourceCode, String taskNo, String orderCode, List<Integer> statusList);
    }
}
