/*
 * Calls a method, chosen by name, on a listener object through reflection, and passes the stored
 * array as that method's arguments.
 */
package com.zaldevex.arch.trtc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TRTCLiveRoomImpl$3 implements Runnable {
    final TRTCLiveRoomImpl owner;
    final Object val$listener;
    final String val$mothodName;
    final Object[] val$params;

    TRTCLiveRoomImpl$3(TRTCLiveRoomImpl owner, Object listener, String methodName, Object[] params) {
        this.owner = owner;
        this.val$listener = listener;
        this.val$mothodName = methodName;
        this.val$params = params;
    }

    @Override
    public void run() {
        Class cls = this.val$listener.getClass();
        // The search starts at the listener's own class and climbs through its superclasses, so a
        // method declared lower down is found before an inherited one. If no class matches, run
        // ends without calling anything, and a null listener throws at getClass.
        while (cls != null) {
            Method[] declaredMethods = cls.getDeclaredMethods();
            int length = declaredMethods.length;
            int i = 0;
            while (i < length) {
                Method method = declaredMethods[i];
                if (method.getName() == this.val$mothodName) {
                    try {
                        // The array is spread as the arguments, so {sig} calls onSuccess(sig). An
                        // exception from the listener method arrives wrapped in
                        // InvocationTargetException, is printed and is not rethrown.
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
