/*
 * Declares the view and presenter contracts for the final-check submission page: the view receives
 * an adapter, a score and the commit-button state, and gives the presenter its launch Intent.
 */
package com.garbevia.finalcheck;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

/**
 * 终检信息提交页面的 view 与 presenter 接口
 */

public class FinalCheckContracts {

    interface FinalCheckView extends BaseView2<FinalCheckPresenter> {
        void setAdapter(RecyclerView.Adapter adapter);

        void setScore(String score);
        /**
         * 获取传递过来的参数
         */
        Intent getExtraData();

        void setCommitEnable(boolean isEnable);

        /**
         * Presenters in this package check this before touching the view, so results that arrive
         * after the page closes are ignored.
         */
        boolean isActive();
    }

    interface FinalCheckPresenter extends BasePresenter2 {

        void getNetData();

        void commit();
        /**
         * 判断是否显示弹框
         * @return true:显示弹框   false:不显示弹框
         */
        boolean getShowConfirmDialog();
    }
}
