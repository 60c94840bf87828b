/*
 * Base class for audio states whose enter() runs through MethodExecutionAspect's around advice;
 * handle() is left to subclasses. enter() builds a join point from a static part that the static
 * initializer prepares once. It then wraps the instance and the join point in an
 * AudioStateEnterClosure, and the advice may proceed into the empty enterAdvice body.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import com.zaldevex.MethodExecutionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>音频状态的基类</p>
 * enter() 在进入状态时调用，handle() 处理外界发来的状态消息。
 */
public abstract class AudioState {

    /**
     * Describes the enter join point and is shared by every instance; it stays null until the
     * static block below has run.
     */
    private static JoinPoint.StaticPart enterStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("IAudioState.java", AudioState.class);
        enterStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "enter", "com.zaldevex.ziroomcustomer.im.audio.IAudioState", "", "", "", "void"), 8);
    }

    /**
     * 进入该状态的时候需要做的处理
     * 执行经由切面的环绕通知包裹
     */
    void enter() {
        try {
            // A new join point is made on each call, with this instance as both the executing
            // object and the target.
            JoinPoint joinPoint = Factory.makeJP(enterStaticPart, this, this);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new AudioStateEnterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves unchanged through rethrow
            // instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * enter() 的原始方法体，为空
     */
    static final void enterAdvice(AudioState audioState, JoinPoint joinPoint) {
    }

    /**
     * 
     * 限定状态处理的事件，处理的内容由该类的内部去实现
     * @param message
     * 消息体，外界通知你要处理的是什么样的事件，包含必须内容
     */
    abstract void handle(AudioStateMessage message);

    /**
     * 不经声明地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause; the
        // declared return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
