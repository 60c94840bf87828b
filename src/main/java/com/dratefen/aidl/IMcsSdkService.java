/*
 * Binder interface whose single call delivers a Bundle message.
 */
package com.dratefen.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMcsSdkService extends IInterface {
    void process(Bundle message) throws RemoteException;
}
