/*
 * Contract between the script screen's view and its presenter; the view is called back once the
 * script list has been loaded.
 */
package com.gallera.housingaudit.evaluate.wisdom.smartscript;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * 录配置脚本
 */
public interface SmartScriptContract {
    interface PresenterContract extends Presenter {
    }

    interface ViewContract extends MvpView {

        void getSmartScriptListOk();
    }
}
