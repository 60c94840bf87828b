package com.zaldevex.ziroombi.nativecrash;

/**
 * A native crash as xCrash's tombstone tells it: code, signal, backtrace, stack, and whether the
 * device is rooted.
 */
public class NativeCrashBean {

    private String code;
    private String signal;
    private String backtrace;
    private String stack;
    private boolean rooted;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public String getBacktrace() {
        return backtrace;
    }

    public void setBacktrace(String backtrace) {
        this.backtrace = backtrace;
    }

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public boolean isRooted() {
        return rooted;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }
}
