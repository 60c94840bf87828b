// Stand-in for the missing AIDL proxy of IMcsSdkService (com.dratefen.aidl.McsSdkServiceProxy): sends process(Bundle) across a binder as transaction 1, the way McsSdkServiceStub reads it.
package com.dratefen.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class McsSdkServiceProxy implements IMcsSdkService {
    static IMcsSdkService sDefaultImpl;

    private final IBinder mRemote;

    McsSdkServiceProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void process(Bundle message) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.dratefen.aidl.IMcsSdkService");
            if (message != null) {
                data.writeInt(1);
                message.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            boolean handled = mRemote.transact(1, data, reply, 0);
            if (!handled && sDefaultImpl != null) {
                sDefaultImpl.process(message);
                return;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
