/*
 * Declares the presenter and view interfaces of the configuration check screen. Each is typed on
 * the other through BasePresenter2 and BaseView2, and the view shows tabs, a goods list, a version
 * tip or a no-plan state.
 */
package com.garbevia.configcheck;

import android.content.Context;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

/**
 * 配置核对功能contract
 */
public class ConfigCheckContract {

    public interface ConfigCheckPresenter extends BasePresenter2<ConfigCheckView> {
        void getList(String version);
        void approvalPlanAgree();
        void approvalPlanDisagree(String reason);

        void getData();
    }

    public interface ConfigCheckView extends BaseView2<ConfigCheckPresenter> {
        Context getContext();

        void showTab(ConfigurationResponse response);
        void showList(ConfigList configList);

        void setDkTip(String version);

        void setDkTipVisible(boolean show);

        void noPlan();
    }

}
