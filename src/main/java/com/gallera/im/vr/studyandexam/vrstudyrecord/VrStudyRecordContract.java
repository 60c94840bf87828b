/*
 * Defines the MVP pair for the VR study record list. The presenter pages records and exposes the
 * accumulated list, and the view is told about success, failure and whether more pages exist.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.im.vr.bean.PracticeListBean;

import java.util.List;

public interface VrStudyRecordContract {

    /**
     * canLoadMore receives whether another page may exist.
     */
    interface IView extends MvpView {

        /**
         * 有无更多数据
         */

        void canLoadMore(boolean yn);

        /**
         * 获取列表成功
         */

        void getListOk();

        /**
         * 获取列表失败
         */

        void getListError();

    }

    interface IPresenter extends Presenter {

        /**
         *  刷新
         */
        void refresh();

        /**
         *  加载更多
         */
        void loadMore();

        /**
         *  获取数据列表
         */

        List<PracticeListBean.PracticeBean> getRecordList();

    }


}
