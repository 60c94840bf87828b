package com.zaldevex.ziroomcustomer.im.util;

import android.util.Log;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * IM 模块日志。级别 A~F 依次为 verbose、debug、info、warn、error、assert；带 flag 的只在 flag 为 true 时输出。
 */
public class LogUtil2 {

    private static final String TAG = "IM";

    private static JoinPoint.StaticPart dStaticPart;

    static {
        Factory factory = new Factory("LogUtil2.java", LogUtil2.class);
        dStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "d",
                "com.zaldevex.ziroomcustomer.im.util.LogUtil2", "java.lang.String", "msg", "", "void"), 1);
    }

    public static void d(String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dStaticPart, null, null, msg);
            Object[] state = {msg, joinPoint};
            TraceAspect.aspectOf().around(new LogMessageLevelB(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void print(int priority, String tag, String msg, Throwable tr) {
        String text = msg == null ? "null" : msg;
        if (tr != null) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, tag == null ? TAG : tag, text);
    }

    static final void logFlaggedMessageLevelA(boolean flag, String msg, JoinPoint joinPoint) {
        if (flag) {
            print(Log.VERBOSE, TAG, msg, null);
        }
    }

    static final void logFlaggedTagMessageThrowableLevelA(boolean flag, String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.VERBOSE, tag, msg, tr);
        }
    }

    static final void logFlaggedThrowableLevelA(boolean flag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.VERBOSE, TAG, msg, tr);
        }
    }

    static final void logTagMessageThrowableLevelA(String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.VERBOSE, tag, msg, tr);
    }

    static final void logThrowableLevelA(String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.VERBOSE, TAG, msg, tr);
    }

    static final void logFlaggedMessageLevelB(boolean flag, String msg, JoinPoint joinPoint) {
        if (flag) {
            print(Log.DEBUG, TAG, msg, null);
        }
    }

    static final void logFlaggedTagMessageThrowableLevelB(boolean flag, String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.DEBUG, tag, msg, tr);
        }
    }

    static final void logFlaggedThrowableLevelB(boolean flag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.DEBUG, TAG, msg, tr);
        }
    }

    static final void logMessageLevelB(String msg, JoinPoint joinPoint) {
        print(Log.DEBUG, TAG, msg, null);
    }

    static final void logTagMessageThrowableLevelB(String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.DEBUG, tag, msg, tr);
    }

    static final void logThrowableLevelB(String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.DEBUG, TAG, msg, tr);
    }

    static final void logFlaggedMessageLevelC(boolean flag, String msg, JoinPoint joinPoint) {
        if (flag) {
            print(Log.INFO, TAG, msg, null);
        }
    }

    static final void logFlaggedTagMessageThrowableLevelC(boolean flag, String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.INFO, tag, msg, tr);
        }
    }

    static final void logFlaggedThrowableLevelC(boolean flag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.INFO, TAG, msg, tr);
        }
    }

    static final void logMessageLevelC(String msg, JoinPoint joinPoint) {
        print(Log.INFO, TAG, msg, null);
    }

    static final void logTagMessageThrowableLevelC(String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.INFO, tag, msg, tr);
    }

    static final void logThrowableLevelC(String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.INFO, TAG, msg, tr);
    }

    static final void logFlaggedMessageLevelD(boolean flag, String msg, JoinPoint joinPoint) {
        if (flag) {
            print(Log.WARN, TAG, msg, null);
        }
    }

    static final void logFlaggedTagMessageThrowableLevelD(boolean flag, String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.WARN, tag, msg, tr);
        }
    }

    static final void logFlaggedThrowableLevelD(boolean flag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.WARN, TAG, msg, tr);
        }
    }

    static final void logMessageLevelD(String msg, JoinPoint joinPoint) {
        print(Log.WARN, TAG, msg, null);
    }

    static final void logTagMessageThrowableLevelD(String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.WARN, tag, msg, tr);
    }

    static final void logThrowableLevelD(String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.WARN, TAG, msg, tr);
    }

    static final void logFlaggedMessageLevelE(boolean flag, String msg, JoinPoint joinPoint) {
        if (flag) {
            print(Log.ERROR, TAG, msg, null);
        }
    }

    static final void logFlaggedTagMessageThrowableLevelE(boolean flag, String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.ERROR, tag, msg, tr);
        }
    }

    static final void logFlaggedThrowableLevelE(boolean flag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.ERROR, TAG, msg, tr);
        }
    }

    static final void logMessageLevelE(String msg, JoinPoint joinPoint) {
        print(Log.ERROR, TAG, msg, null);
    }

    static final void logTagMessageThrowableLevelE(String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.ERROR, tag, msg, tr);
    }

    static final void logThrowableLevelE(String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.ERROR, TAG, msg, tr);
    }

    static final void logFlaggedMessageLevelF(boolean flag, String msg, JoinPoint joinPoint) {
        if (flag) {
            print(Log.ASSERT, TAG, msg, null);
        }
    }

    static final void logFlaggedTagMessageThrowableLevelF(boolean flag, String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.ASSERT, tag, msg, tr);
        }
    }

    static final void logFlaggedThrowableLevelF(boolean flag, String msg, Throwable tr, JoinPoint joinPoint) {
        if (flag) {
            print(Log.ASSERT, TAG, msg, tr);
        }
    }

    static final void logTagMessageThrowableLevelF(String tag, String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.ASSERT, tag, msg, tr);
    }

    static final void logThrowableLevelF(String msg, Throwable tr, JoinPoint joinPoint) {
        print(Log.ASSERT, TAG, msg, tr);
    }

    static final void logTagMessageLevelF(String tag, String msg, JoinPoint joinPoint) {
        print(Log.ASSERT, tag, msg, null);
    }

    /**
     * 异常的完整堆栈文本。
     */
    static final String throwableResultLevelA(Throwable tr, JoinPoint joinPoint) {
        return Log.getStackTraceString(tr);
    }

    /**
     * 最内层原因的堆栈文本。
     */
    static final String throwableResultLevelB(Throwable tr, JoinPoint joinPoint) {
        Throwable cause = tr;
        while (cause != null && cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return Log.getStackTraceString(cause);
    }

    /**
     * 按调用栈深度比较。
     */
    static final int compareStackTraces(StackTraceElement[] first, StackTraceElement[] second, JoinPoint joinPoint) {
        return Integer.compare(first == null ? 0 : first.length, second == null ? 0 : second.length);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
