/*
 * Defines the shared base for push channels, where each of the six lifecycle calls (init,
 * stopPush, resumePush, unRegister, sendReceiptState, disConnect) is routed through TraceAspect
 * before its body runs. A public method builds a JoinPoint from a static part prepared when the
 * class loads. It packs {this, joinPoint} into a state array, wraps that in the matching closure
 * and passes it to aspect.around. When the aspect invokes the closure, its run calls the static
 * adviceX method that holds the body. All six advice bodies are empty except adviceDisConnect,
 * which only logs, so subclasses override the public methods and call back into them.
 */
package com.zaldevex.pushlib.controller;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 推送实现基类
 */
public class BasePush {
    /**
     * Static, so every BasePush and subclass instance shares one Context; each constructor call
     * replaces it with the newest one, and subclasses read it inside their static advice methods
     * and posted Runnables.
     */
    protected static Context context;
    /**
     * One static part per routed method, read by the public methods; the static block below fills
     * them before any instance can exist.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart stopPushStaticPart = null;
    private static JoinPoint.StaticPart resumePushStaticPart = null;
    private static JoinPoint.StaticPart unRegisterStaticPart = null;
    private static JoinPoint.StaticPart sendReceiptStaticPart = null;
    private static JoinPoint.StaticPart disConnectStaticPart = null;

    static {
        initStaticParts();
    }

    // 生成切面织入所需的连接点静态信息
    private static void initStaticParts() {
        // makeMethodSig receives the modifiers "1" (public), the method name, the declaring type
        // name, empty parameter types, names and exceptions, and the return type void.
        Factory factory = new Factory("BasePush.java", BasePush.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.zaldevex.pushlib.push.BasePush", "", "", "", "void"), 24);
        stopPushStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stopPush", "com.zaldevex.pushlib.push.BasePush", "", "", "", "void"), 33);
        resumePushStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resumePush", "com.zaldevex.pushlib.push.BasePush", "", "", "", "void"), 38);
        unRegisterStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unRegister", "com.zaldevex.pushlib.push.BasePush", "", "", "", "void"), 58);
        sendReceiptStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendReceiptState", "com.zaldevex.pushlib.push.BasePush", "", "", "", "void"), 63);
        disConnectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "disConnect", "com.zaldevex.pushlib.push.BasePush", "", "", "", "void"), 67);
    }

    /**
     * Although written as this.context, this assigns the static field shared by all instances.
     */
    protected BasePush(Context context) {
        this.context = context;
    }

    /**
     * 初始化
     */
    static final void adviceInit(BasePush basePush, JoinPoint joinPoint) {

    }

    /**
     * Any Throwable that comes out of around, checked or not, is rethrown unchanged through
     * sneakyThrow, so callers see the original exception without a throws clause.
     */
    public void init() {
        try {
            // The current instance is passed as both the this and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Nothing follows around, so adviceInit runs only if the aspect invokes the closure.
            aspect.around(new InitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ;

    /**
     * 获取token
     */
    public void getToken() {

    }

    ;

    /**
     * 当前推送服务的         是否开启
     *
     * @return true:开 false:关
     */
    public boolean isPushEnabled() {
        // Defaults to false; GTPush overrides it to ask its SDK, while MQPush keeps this value.
        return false;
    }


    /**
     * stop推送
     */
    static final void adviceStopPush(BasePush basePush, JoinPoint joinPoint) {

    }

    public void stopPush() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopPushStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new StopPushClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 继续推送
     */
    static final void adviceResumePush(BasePush basePush, JoinPoint joinPoint) {

    }

    public void resumePush() {
        try {
            JoinPoint joinPoint = Factory.makeJP(resumePushStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ResumePushClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ;

    /**
     * 获取别名
     */
    public String getAlias() {
        // GTPush and MQPush do not override this, so both return null here.
        return null;
    }

    /**
     * 设置别名
     */
    public void setAlias(String alias) {
        // Both subclasses call super.setAlias first, so each alias attempt is logged before any
        // binding work.
        Logger.e("开始设置别名: " + alias);
    }

    /**
     * 取消注册
     */
    static final void adviceUnRegister(BasePush basePush, JoinPoint joinPoint) {

    }

    public void unRegister() {
        try {
            JoinPoint joinPoint = Factory.makeJP(unRegisterStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new UnRegisterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ;

    /**
     * 反馈推送状态
     */
    static final void adviceSendReceipt(BasePush basePush, JoinPoint joinPoint) {

    }

    public void sendReceiptState() {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendReceiptStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new SendReceiptClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ;

    /**
     * 断开连接（EMQ有）
     */
    static final void adviceDisConnect(BasePush basePush, JoinPoint joinPoint) {
        // MQPush reaches this log through superDisConnect before it closes its MQTT client.
        Logger.e("EMQ开始断开连接");
    }

    public void disConnect() {
        try {
            JoinPoint joinPoint = Factory.makeJP(disConnectStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new DisConnectClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ;

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
