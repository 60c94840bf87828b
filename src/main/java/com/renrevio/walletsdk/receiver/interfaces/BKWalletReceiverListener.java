package com.renrevio.walletsdk.receiver.interfaces;

/**
 * Told WeChat's pay result (its errCode).
 */
public interface BKWalletReceiverListener {
    void wxPayReceiverResult(int errCode);
}
