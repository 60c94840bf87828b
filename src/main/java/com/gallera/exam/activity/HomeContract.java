/*
 * Declares what the home screen view must render and what its presenter must offer. The view
 * receives banner lists, a subject article list bean, exam info and an exam name. Banners and
 * subject articles each have a separate empty callback, so an empty result has its own path rather
 * than an empty list. The presenter exposes two parameterless requests.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.exam.bean.ExamingBean;
import com.gallera.exam.bean.HomeBannerBean;
import com.gallera.exam.bean.HomeSubjectArticleListBean;

import java.util.List;

public class HomeContract {
    interface View2 extends MvpView {
        /**
         * 刷新首页海报
         *
         * @param homeBannerBeans 首页海报列表
         */
        void refreshHomeBanner(List<HomeBannerBean> homeBannerBeans);

        /**
         * 刷新首页海报为空
         */
        void refreshHomeBannerEmpty();

        /**
         * 刷新首页专栏文章
         *
         * @param homeSubjectArticleListBean 首页专栏文章列表
         */
        void refreshHomeSubject(HomeSubjectArticleListBean homeSubjectArticleListBean);

        /**
         * 刷新首页专栏文章为空
         */
        void refreshHomeSubjectEmpty();

        /**
         * 刷新考试信息
         */
        void refreshExamming(ExamingBean examingBean);

        /**
         * Takes no argument, so the view has to show its failed exam state without any exam data.
         */
        void refreshExammingFail();

        /**
         * 刷新考试名称
         * @param examName 考试名称
         */
        void refreshCourseName(String examName);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getExamColumnPage();
        void isExaming();
    }
}
