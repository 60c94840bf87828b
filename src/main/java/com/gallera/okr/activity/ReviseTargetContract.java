/*
 * Pairs a view that supplies its launching Intent and shows a parsed FormulaUpdateVO, a load
 * failure or a save success with an empty presenter interface.
 */
package com.gallera.okr.activity;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.okr.bean.FormulaUpdateVO;

public class ReviseTargetContract {

    interface View2 extends MvpView {
        Intent getIntentData();

        void refreshAllocateOByOrgData(FormulaUpdateVO bean);

        void refreshAllocateOByOrgDataFailed();

        void saveSuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
