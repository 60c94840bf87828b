/*
 * Declares the two success callbacks AddKeyPresenter calls on the add-key screen, plus an empty
 * presenter contract.
 */
package com.zaldevex.backrent.addkey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.KeyInfo;

public class AddKeyContract {
    interface AddKeyView extends MvpView {
        void saveAddKeySuccess();
        void getKeyNameSuccess(KeyInfo.Data data);
    }

    interface AddKeyPresenterContract extends Presenter {
    }
}
