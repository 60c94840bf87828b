/*
 * Defines the view and presenter interfaces for the screen that loads the task guide, checks
 * whether the tab may be submitted and saves tab data. Each presenter request has a matching view
 * refresh. The switchClick and isFinish flags go in with a request and come back in its result, so
 * the view can tell which action a result answers.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperbuilding.model.CheckCompletePaopanTabBean;
import com.gallera.housekeeperbuilding.model.PaopanTaskGuideBean;

public class PaopanContract {

    interface PaopanView extends MvpView {
        // 刷新任务指引
        void refreshPaopanGuide(boolean switchClick, PaopanTaskGuideBean paopanTaskGuideBean);

        // 检查是否满足提交泡盘
        void refreshCompletePaopan(CheckCompletePaopanTabBean bean);

        // 刷新保存泡盘结果
        void refreshSavePaopanTab(boolean switchClick, boolean isFinish, boolean isAll);

        /**
         * Failure callback for a save; it carries switchClick and isFinish back but not isAll.
         */
        void refreshSavePaopanFail(boolean switchClick, boolean isFinish);
    }

    interface PaopanPresenter extends Presenter {
        // 获取指引
        void getPaopanGuide(boolean switchClick, Long applyId, String taskCode);

        void checkCompletePaopan(Long applyId, String taskCode, String dimension);

        void savePaopanTab(boolean switchClick, boolean isFinish, boolean isAll, JSONObject paopanDataJson);
    }
}
