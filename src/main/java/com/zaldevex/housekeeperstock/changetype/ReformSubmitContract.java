/*
 * Contract for the reform submission screen: the presenter offers signature choices and submits a
 * form, and the view reports the outcome.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;

import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.housekeeperstock.base.PresenterView;

import java.util.ArrayList;

public class ReformSubmitContract {
    interface View2 extends PresenterView<Presenter> {
        Context getViewContext();
        boolean isActive();
        /**
         * Shows the selectable items along with an initial value that the presenter passes in.
         */
        void showDialog(ArrayList<CalculatorStepSelector> items, String initVaule);
        /**
         * The presenter reads this when it requests signature choices.
         */
        String getHouseSourceCode();
        /**
         * Receives the number the server returns for a successful submission.
         */
        void submitSuccess(Long orderCode);
        void submitFailure(String message);

    }

    interface Presenter{
        void getSignature();
        void submit( String houseSourceCode,String ratingAddress,String supplementSignDate,String secondParty,String details);
    }
}
