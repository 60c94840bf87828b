package com.renrevio.walletsdk.contract;

import android.util.SparseArray;

import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.renrevio.walletsdk.common.listener.BKSchemeHandlerListener;

/**
 * The host's listeners. Each wallet opening registers its completion listener under a new id,
 * which travels with the screens it opens, so each result reaches the caller that opened it.
 */
public class BKWalletListenerHelper {
    private static volatile BKWalletListenerHelper mInstance;

    private final SparseArray<BKCompletionListener> mCompletionListeners = new SparseArray<>();
    private int mCurrentId = 0;
    private BKSchemeHandlerListener mSchemeHandlerListener;

    private BKWalletListenerHelper() {
    }

    public static BKWalletListenerHelper getInstance() {
        if (mInstance == null) {
            synchronized (BKWalletListenerHelper.class) {
                if (mInstance == null) {
                    mInstance = new BKWalletListenerHelper();
                }
            }
        }
        return mInstance;
    }

    public synchronized void addBKCompletionListener(BKCompletionListener listener) {
        mCurrentId++;
        mCompletionListeners.put(mCurrentId, listener);
    }

    public synchronized int getCurrentBKCompletionListenerId() {
        return mCurrentId;
    }

    public synchronized BKCompletionListener getBKCompletionListener(int id) {
        return mCompletionListeners.get(id);
    }

    public void addBKSchemeHandlerListener(BKSchemeHandlerListener listener) {
        this.mSchemeHandlerListener = listener;
    }

    public BKSchemeHandlerListener getBKSchemeHandlerListener() {
        return mSchemeHandlerListener;
    }
}
