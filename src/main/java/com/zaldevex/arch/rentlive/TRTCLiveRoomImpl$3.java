/*
 * Runnable that calls a method by name on a target with a fixed argument array, searching the
 * target's class and then each superclass in turn.
 */
package com.zaldevex.arch.rentlive;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TRTCLiveRoomImpl$3 implements Runnable {
    final Object[] args;
    final String methodName;
    final TRTCLiveRoomImpl outer;
    final Object target;

    TRTCLiveRoomImpl$3(TRTCLiveRoomImpl tRTCLiveRoomImpl, Object target, String methodName, Object[] args) {
        this.outer = tRTCLiveRoomImpl;
        this.target = target;
        this.methodName = methodName;
        this.args = args;
    }

    // Invokes the first declared method with the given name, searching up the class hierarchy.
    @Override
    public void run() {
        Class cls = this.target.getClass();
        while (cls != null) {
            // getDeclaredMethods leaves out inherited methods, which is why the loop climbs
            // superclasses itself; its order is unspecified, so which overload matches is not
            // fixed.
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName() == this.methodName) {
                    try {
                        method.invoke(this.target, this.args);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    // Returns after the first match even if invocation failed, so no later method
                    // is tried.
                    return;
                }
            }
            cls = cls.getSuperclass();
        }
    }
}
