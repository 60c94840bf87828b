/*
 * Contract for the third step. The view receives the expense list to show and, after a cleaning
 * pay-status change, the type value the caller passed.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.CancelThirdStep;

import java.util.List;

/**
 * 三步骤约定
 */

public class ThirdStepContract {

    interface ThirdStepPresenter extends Presenter{

    }

    interface ThirdStepView extends MvpView{

        //保洁开荒修改支付状态
        void updExpensePaySuccess(int type);

        //三步骤空调显示的数据
        void thirdStepgExpensesSuccess(List<CancelThirdStep.Data> list);

    }
}
