package com.gallera.main.agent;

import android.content.Intent;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

/**
 * 代办_管家任务_空看表单：清洁程度、配置情况、备注。
 */
public class AirLookContract {

    interface AirLookView extends BaseView2<AirLookPresenter> {
        Intent getExtraData();

        void setTitle(String title);

        /** 选中第 type 个清洁程度 */
        void changeClear(int type);

        /** 选中第 type 个配置情况 */
        void changeIsDestory(int type);

        /** 提交成功后离开表单 */
        void loginOut();
    }

    interface AirLookPresenter extends BasePresenter2 {
        void getData();

        void setCleanliness(String cleanliness);

        void setConfiguration(String configuration);

        void setRemark(String remark);

        void submit();
    }
}
