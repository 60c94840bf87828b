/*
 * Binder side of the IMcsSdkService interface. A service subclasses this and implements process.
 * onTransact unpacks transaction 1 into a Bundle and calls process with it. asInterface gives
 * callers the local object when the binder is in their own process, and otherwise wraps the binder
 * in McsSdkServiceProxy. The proxy's static sDefaultImpl slot is read by getDefaultImpl and filled
 * by setDefaultImpl.
 */
package com.dratefen.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class McsSdkServiceStub extends Binder implements IMcsSdkService {
    public McsSdkServiceStub() {
        // Registering under the descriptor lets queryLocalInterface with the same string return
        // this object when the caller is in the same process.
        this.attachInterface(this, "com.dratefen.aidl.IMcsSdkService");
    }

    public static IMcsSdkService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface sin = binder.queryLocalInterface("com.dratefen.aidl.IMcsSdkService");
            // A local hit is returned directly, with no marshalling; any other binder gets a
            // proxy. The instanceof test also rejects a null result.
            return sin != null && sin instanceof IMcsSdkService ? (IMcsSdkService)sin : new McsSdkServiceProxy(binder);
        }
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Rejects the transaction unless the caller wrote this interface's descriptor
                // first.
                data.enforceInterface("com.dratefen.aidl.IMcsSdkService");
                Bundle _arg0;
                // A leading int says whether a Bundle follows; 0 means the caller sent null, and
                // process then receives null.
                if (0 != data.readInt()) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }

                this.process(_arg0);
                reply.writeNoException();
                return true;
            // This code is answered with the descriptor string alone, and data is not read.
            case 1598968902:
                reply.writeString("com.dratefen.aidl.IMcsSdkService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public static IMcsSdkService getDefaultImpl() {
        return McsSdkServiceProxy.sDefaultImpl;
    }

    public static boolean setDefaultImpl(IMcsSdkService impl) {
        // The slot can be set only once: a non-null impl is stored only while the slot is empty,
        // and a null impl or any later call returns false.
        if (McsSdkServiceProxy.sDefaultImpl == null && impl != null) {
            McsSdkServiceProxy.sDefaultImpl = impl;
            return true;
        } else {
            return false;
        }
    }
}
