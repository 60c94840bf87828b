/*
 * Pairs a marker presenter interface with the one callback that delivers each rank page and says
 * whether it replaces or extends the table.
 */
package com.norrilio.gain.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.norrilio.model.GainVarianceRankModel;

public class GainVarianceContract {
    interface GainVariancePresenter extends Presenter {

    }

    interface GainVarianceView extends MvpView {
        void refreshVarianceRank(GainVarianceRankModel model, boolean isRefresh);
    }
}
