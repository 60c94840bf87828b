/*
 * Defines the two sides of marking a user on the blacklist: the presenter checks a mark and then
 * submits it, while the view shows the blacklist options and opens the success page.
 */
package com.gallera.im.activity;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.im.model.BlackBean;

import java.util.List;

/**
 *  黑名单标记
 */
public interface BlacklistContract {

    interface Presenter extends BasePresenter2<View2> {
        /**
         * 提交标记，接口返回后跳转到标记结果页面
         * @param userId 用户编码
         * @param blacklistType 黑名单类型
         * @param comment 标记原因
         */
        void saveMark(String userId,String blacklistType,String comment);

        /**
         * 先校验，校验通过后再提交标记
         */
        void checkMark(String userId,String blacklistType,String comment);
    }

    interface View2 extends BaseView<Presenter>{
        void showView(List<BlackBean.BlackListBean> list);
        /**
         * cardUrl can be null when the server's parsed result body is null.
         */
        void toMarkSuccessActivity(String cardUrl);
    }
}
