/*
 * Declares the MVP contract for the more-tools screen. The presenter interface adds no methods.
 * The view receives two lists of the same tool model: one for the more page and one for the
 * homepage.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.ManagementMoreToolsModel;

import java.util.List;

/**
 * 更多页面
 */
public class MoreToolsContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface MoreToolsView extends MvpView {
        /**
         * 刷新更多页面工具列表
         *
         * @param list
         */
        void refreshMoreToolsList(List<ManagementMoreToolsModel> list);

        /**
         * 刷新首页工具列表
         *
         * @param list
         */
        void refreshHomepageToolsList(List<ManagementMoreToolsModel> list);
    }

}
