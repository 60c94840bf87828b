/*
 * View contract for the wallet home screen: error view, plus main screen show and dismiss.
 */
package com.renrevio.walletsdk.nav.contract;

import com.renrevio.walletsdk.contract.IBKWalletBaseView;

public interface IWalletHomeView extends IBKWalletBaseView {
    void showMainErrorView();

    void showMainScreenView();

    void dissMainScreenView();
}
