package com.zaldevex.android.manager.push.pushmodule.aspect;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.main.splash.SplashActivity;
import com.zaldevex.android.manager.push.pushmodule.message.PushMessageBean;
import com.zaldevex.pushlib.bean.ZMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles every push message that is not an IM message: an unclicked message is shown as a
 * notification, and a clicked one opens the app through the splash screen. Like
 * PushImMsgProcessor, the work runs through TraceAspect's around advice.
 */
public class PushCustomMessageProcessor extends ProcessorBase {
    private static JoinPoint.StaticPart handleMessageJp;

    static {
        Factory factory = new Factory("PushCustomMessageProcessor.java", PushCustomMessageProcessor.class);
        handleMessageJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleMessage",
                "com.zaldevex.android.manager.push.pushmodule.aspect.PushCustomMessageProcessor",
                "com.zaldevex.pushlib.bean.ZMessage", "zMessage", "", "void"), 0);
    }

    private PushCustomMessageProcessor() {
    }

    public static PushCustomMessageProcessor getInstance() {
        return InstanceHolder.getHolderInstance();
    }

    public void handleMessage(ZMessage zMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleMessageJp, this, this, zMessage);
            Object[] state = {this, zMessage, joinPoint};
            TraceAspect.aspectOf().around(new HandleMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A message whose extra JSON is empty or unreadable is dropped.
     */
    static final void handleMessageImpl(PushCustomMessageProcessor processor, ZMessage zMessage, JoinPoint joinPoint) {
        LogUtil2.debug("PushMsgHandler", "PushCustomMessageProcessor handleMessage:" + zMessage);
        PushMessageBean bean = null;
        String extraJson = zMessage.getExtraJson();
        if (!TextUtils.isEmpty(extraJson)) {
            try {
                bean = JSON.parseObject(extraJson, PushMessageBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bean == null) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(UserPreferences.appContext, SplashActivity.class);
        if (processor.channelHelper.isClickNotification(zMessage)) {
            UserPreferences.appContext.startActivity(intent);
            return;
        }
        processor.channelHelper.showNotification(bean.getContent(), bean.getTitle(), (int) System.currentTimeMillis(), intent, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The JVM builds instance once, when InstanceHolder is first used.
     */
    static class InstanceHolder {
        private static JoinPoint.StaticPart getInstanceJp;
        private static final PushCustomMessageProcessor instance = new PushCustomMessageProcessor();

        static {
            Factory factory = new Factory("PushCustomMessageProcessor.java", InstanceHolder.class);
            getInstanceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.android.manager.push.pushmodule.aspect.PushCustomMessageProcessor$InstanceHolder", "", "", "",
                    "com.zaldevex.android.manager.push.pushmodule.aspect.PushCustomMessageProcessor"), 0);
        }

        static PushCustomMessageProcessor getHolderInstance() {
            try {
                JoinPoint joinPoint = Factory.makeJP(getInstanceJp, null, null);
                return (PushCustomMessageProcessor) TraceAspect.aspectOf().around(new HolderGetClosure(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final PushCustomMessageProcessor getInstance2(JoinPoint joinPoint) {
            return instance;
        }
    }
}
