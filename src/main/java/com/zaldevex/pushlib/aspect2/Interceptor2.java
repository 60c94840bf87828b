/*
 * Filters push state events posted on EventBus before other subscribers see them, and sends a
 * receipt for each received message or notification. onReceive wraps the event in a closure for
 * TraceAspect's around advice, which calls dispatchEvent. There the action string selects the
 * branch. The interceptor is a lazily created singleton.
 */
package com.zaldevex.pushlib.aspect2;

import com.zaldevex.pushlib.bean.PushState;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.core.ReceiptState;
import com.zaldevex.pushlib.okhttp.OkHttpManager;

import com.logging.core.Logger2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 注册eventBus事件接收并过滤
 */
public class Interceptor2 {

    private static JoinPoint.StaticPart onReceiveStaticPart = null;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile Interceptor2 instance = null;

    static {
        initStaticParts();
    }

    /**
     * AspectJ 连接点的静态信息
     */
    private static void initStaticParts() {
        Factory factory = new Factory("Interceptor.java", Interceptor2.class);
        onReceiveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceive", "com.zaldevex.pushlib.receiver.Interceptor",
                "com.zaldevex.pushlib.bean.ActionEvent", "event", "", "void"), 35);
    }

    public static  Interceptor2 getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two racing
        // threads from each creating one.
        if (instance == null) {
            synchronized (Interceptor2.class) {
                if (instance == null) {
                    instance = new Interceptor2();
                }
            }
        }
        return instance;
    }


    /**
     * 处理接收到的事件
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void onReceive(PushState pushState) {
        // Priority 100 runs this before lower-priority subscribers, and POSTING mode runs it on
        // the poster's thread, which cancelEventDelivery in dispatchEvent requires.
        try {
            JoinPoint joinPoint = Factory.makeJP(onReceiveStaticPart, this, this, pushState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, pushState, joinPoint};
            aspect.around(new OnReceiveClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    static final void dispatchEvent(Interceptor2 interceptor, PushState pushState, JoinPoint joinPoint) {
        // Actions matching none of the three strings fall through all branches and are ignored.
        if ("com.zaldevex.push.intent.INIT".equals(pushState.getPushAction())) {
            if (pushState.getPushChannel().isInited()) {
                Logger2.e(pushState.getPushChannel().getChannelName() + " 渠道已经完成初始化，不再处理初始化完成请求。");
                // The repeated init event then reaches no lower-priority subscriber.
                EventBus.getDefault().cancelEventDelivery(pushState);
            } else if (!pushState.isInited()) {
                Logger2.e(pushState.getPushChannel().getChannelName() + " 渠道获取初始化失败, 获取到clientId为空，5s后尝试重新初始化。");
            } else {
                Logger2.e(pushState.getPushChannel().getChannelName() + "渠道获取初始化成功, clientId: " + pushState.getResId());
            }
        } else if ("cn.zaldevex.push.intent.NOTIFICATION_RECEIVED".equals(pushState.getPushAction())) {
            String messageId = pushState.getzMessage().getMsgId();
            Logger2.e("收到一条通知, messageId: " + messageId);
            // Both received actions report a RECEIVED receipt for the message id through
            // OkHttpManager.
            OkHttpManager.getInstance(pushState.getContext()).sendReceiptState(pushState.getPushChannel(), messageId, ReceiptState.RECEIVED);
        } else if ("cn.zaldevex.push.intent.MESSAGE_RECEIVED".equals(pushState.getPushAction())) {
            String messageId = pushState.getzMessage().getMsgId();
            Logger2.e("收到一条消息, messageId: " + messageId);
            OkHttpManager.getInstance(pushState.getContext()).sendReceiptState(pushState.getPushChannel(), messageId, ReceiptState.RECEIVED);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
