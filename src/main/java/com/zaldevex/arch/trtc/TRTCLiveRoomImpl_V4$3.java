package com.zaldevex.arch.trtc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a listener method picked by its name and number of parameters, on whichever thread runs this.
 */
class TRTCLiveRoomImpl_V4$3 implements Runnable {
    final TRTCLiveRoomImpl_V4 owner;
    final Object val$listener;
    final String val$mothodName;
    final Object[] val$params;

    TRTCLiveRoomImpl_V4$3(TRTCLiveRoomImpl_V4 owner, Object listener, String methodName, Object[] params) {
        this.owner = owner;
        this.val$listener = listener;
        this.val$mothodName = methodName;
        this.val$params = params;
    }

    @Override
    public void run() {
        // The listener's own class is searched first, then each superclass. Methods that exist
        // only on interfaces are not searched, and a null listener throws here.
        Class<?> cls = this.val$listener.getClass();
        while (cls != null) {
            Method[] declaredMethods = cls.getDeclaredMethods();
            int length = declaredMethods.length;
            int i = 0;
            while (i < length) {
                Method method = declaredMethods[i];
                // The name and the number of parameters pick the method: the delegate's static
                // bodies of its callbacks (closures' targets) share the names, with more parameters.
                if (method.getName() == this.val$mothodName && method.getParameterCount() == this.val$params.length) {
                    try {
                        // The search ends at the first match even if the call fails. Failures are
                        // only printed, and no match means nothing happens.
                        method.invoke(this.val$listener, this.val$params);
                        return;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        return;
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    i++;
                }
            }
            cls = cls.getSuperclass();
        }
    }
}
