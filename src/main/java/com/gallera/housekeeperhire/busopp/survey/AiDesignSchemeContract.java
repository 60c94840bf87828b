/*
 * Pairs a presenter with a view for the AI design-scheme request; the view receives the resulting
 * AiDesignSchemeModel through aiDesignSchemeSuccess.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.AiDesignSchemeModel;

public interface AiDesignSchemeContract {

    public interface AiDesignSchemePresenter extends Presenter {
    }

    public interface AiDesignSchemeView extends MvpView {
        void aiDesignSchemeSuccess(AiDesignSchemeModel data);
    }
}
