/*
 * Declares the poster-sharing pair: the view supplies its Context, reports whether it is active
 * and shows a code from a string, while the presenter sends buried events and loads the poster
 * data.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.content.Context;

import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

public class SharePosterContract {
    interface Presenter extends BasePresenter2 {
        void addBuried(String str);

        void completePoster();
    }

    interface View extends BaseView2<Presenter> {
        Context getContext();

        boolean isViewActive();

        void setIvCode(String str);
    }
}
