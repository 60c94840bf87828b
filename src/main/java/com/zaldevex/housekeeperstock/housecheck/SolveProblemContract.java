/*
 * Contract for submitting how a problem was solved: the presenter sends text and media for an
 * order and an action, and the view learns of success.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

import java.util.List;

public class SolveProblemContract {
    public interface SolveProblemView extends MvpView {

        void submitSuccess();
    }

    public interface SolveProblemPresenter extends Presenter {

        void submitSolveInfo(String orderNo, int actionId, String summary, List<String> pics, String thumbnail, String videoUrl);
    }

}
