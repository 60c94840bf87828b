package com.dratefen.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binder of the push SDK's service: a call parceled by a client reaches process(). */
@RunWith(RobolectricTestRunner.class)
public class McsSdkServiceStubTest {

    static class Service extends McsSdkServiceStub {
        Bundle received;
        int calls;

        @Override
        public void process(Bundle message) {
            received = message;
            calls++;
        }
    }

    @Test
    public void aParceledCallReachesProcessAndRepliesWithoutException() throws Exception {
        Service service = new Service();
        Bundle message = new Bundle();
        message.putString("messageID", "42");
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.dratefen.aidl.IMcsSdkService");
        data.writeInt(1);
        message.writeToParcel(data, 0);
        data.setDataPosition(0);
        assertTrue(service.onTransact(1, data, reply, 0));
        assertEquals("42", service.received.getString("messageID"));
        reply.setDataPosition(0);
        reply.readException();

        data = Parcel.obtain();
        data.writeInterfaceToken("com.dratefen.aidl.IMcsSdkService");
        data.writeInt(0);
        data.setDataPosition(0);
        service.onTransact(1, data, Parcel.obtain(), 0);
        assertNull(service.received);
        assertEquals(2, service.calls);

        reply = Parcel.obtain();
        assertTrue(service.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals("com.dratefen.aidl.IMcsSdkService", reply.readString());
        // in the same process a client gets the service itself, not a proxy
        assertTrue(McsSdkServiceStub.asInterface(service) == service);
    }
}
