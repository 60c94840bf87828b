package com.zaldevex.pushlib.core;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 消息所属主题。PushRouter 按主题把消息分发给注册的 MessageHandler；服务端在消息体的
 * "subject" 字段里给出主题编码。
 */
public enum PushSubject {
    DEFAULT("default"),
    PUSH("push");

    private static JoinPoint.StaticPart getSubjectByCodePart;

    static {
        Factory factory = new Factory("PushSubject.java", PushSubject.class);
        getSubjectByCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSubjectByCode", "com.zaldevex.pushlib.core.PushSubject",
                        "java.lang.String", "code", "", "com.zaldevex.pushlib.core.PushSubject"), 0);
    }

    private final String code;

    PushSubject(String code) {
        this.code = code;
    }

    /**
     * 根据编码找主题，找不到（或编码为空）时归入 DEFAULT。
     */
    public static PushSubject getSubjectByCode(String code) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getSubjectByCodePart, null, null, code);
            Object[] state = {code, joinPoint};
            return (PushSubject) TraceAspect.aspectOf().around(new SubjectByCodeClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final PushSubject getSubjectByCode_aroundBody4(String code, JoinPoint joinPoint) {
        for (PushSubject subject : values()) {
            if (subject.code.equals(code)) {
                return subject;
            }
        }
        return DEFAULT;
    }

    /** Body of values() run by SubjectValuesClosure. */
    static final PushSubject[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    /** Body of valueOf(String) run by SubjectValueOfClosure. */
    static final PushSubject valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
