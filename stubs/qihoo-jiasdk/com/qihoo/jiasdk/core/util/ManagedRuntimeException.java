// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.core.util.ManagedRuntimeException): a failure that is reported as an event.
package com.qihoo.jiasdk.core.util;

public class ManagedRuntimeException extends RuntimeException {
    public ManagedRuntimeException(String message) {
        super(message);
    }

    public ManagedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
