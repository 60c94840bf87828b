/*
 * Turns an IM push into either a system notification or, when the push comes from a notification
 * click, a launch of SplashActivity carrying conversation extras. The instance methods only build
 * a JoinPoint from a static part and hand a closure holding their arguments to TraceAspect.around.
 * For handleMessage, fillIntent, createImMessageBean and startSplashActivity, that closure's run
 * calls a static counterpart that holds the logic and receives the processor explicitly. Parsing
 * goes in two layers: extraJson becomes a PushMessageBean, and its extern string becomes an
 * ImMsgPushModel plus a role. The one instance lives in the nested Holder and is reached through
 * getInstance.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.model.ImMsgPushModel;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.main.splash.SplashActivity;
import com.zaldevex.android.manager.push.pushmodule.message.PushMessageBean;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 处理 IM 推送消息：未点击时显示通知，点击通知后进入闪屏页。
 * 每个方法都经由 TraceAspect 的 around 通知执行，实际逻辑在对应的 *Body 静态方法中。
 */
public class PushImMsgProcessor extends ProcessorBase {
    /**
     * Static parts describe each wrapped method and are built once in the class initializer.
     * Factory.makeJP combines one with the runtime target and arguments on every call.
     */
    private static JoinPoint.StaticPart handleMessageJp;
    private static JoinPoint.StaticPart fillIntentJp;
    private static JoinPoint.StaticPart createImMessageBeanJp;
    private static JoinPoint.StaticPart onMessageClickJp;
    private static JoinPoint.StaticPart checkim2Jp;
    private static JoinPoint.StaticPart startSplashActivityJp;
    private static JoinPoint.StaticPart startSplashActivitySceneJp;

    static {
        // Runs at class load, so every static part exists before any wrapper method passes one to
        // Factory.makeJP.
        PushImMsgProcessor.initJoinPoints();

    }

    /**
     * Each makeMethodSig call receives the modifiers, name, declaring type, colon-separated
     * parameter types and names, exceptions and return type of one wrapped method. The two
     * startSplashActivity entries differ only in their parameter lists.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PushImMsgProcessor.java", PushImMsgProcessor.class);
        handleMessageJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleMessage",
                "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor",
                "com.zaldevex.pushlib.bean.ZMessage", "zMessage", "", "void"), 44);
        fillIntentJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fillIntent",
                "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor",
                "com.gallera.im.model.ImMsgPushModel:com.gallera.im.model.ImMsgPushModel$IMessagePushRole",
                "imMsgPushModel:role", "", "android.content.Intent"), 84);
        createImMessageBeanJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createImMessageBean",
                "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor", "java.lang.String",
                "extraJson", "", "com.zaldevex.android.manager.push.pushmodule.bean.PushImMessageBean"), 112);
        onMessageClickJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onMessageClick",
                "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor",
                "com.gallera.im.model.ImMsgPushModel:com.gallera.im.model.ImMsgPushModel$IMessagePushRole",
                "imMsgPushModel:role", "", "void"), 125);
        checkim2Jp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkim2",
                "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor",
                "com.gallera.im.model.ImMsgPushModel", "imMsgPushModel", "", "boolean"), 149);
        startSplashActivityJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startSplashActivity",
                "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor",
                "android.content.Context:java.lang.String:boolean", "context:friendId:istop", "", "void"), 155);
        startSplashActivitySceneJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startSplashActivity",
                "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor",
                "android.content.Context:java.lang.String:boolean:java.lang.String:java.lang.String",
                "context:friendId:istop:scene:conversationId", "", "void"), 169);
    }

    /**
     * Private, so the instance created inside Holder is the only one.
     */
    private PushImMsgProcessor() {

    }

    /**
     * Holder.getHolderInstance itself calls TraceAspect.around, so fetching the singleton also
     * passes through that advice.
     */
    public static PushImMsgProcessor getInstance() {
        return Holder.getHolderInstance();
    }

    /**
     * Public entry point. The JoinPoint records this as both this and target, plus the ZMessage
     * argument. The state order {processor, message, joinPoint} is exactly what
     * ProcessMessageClosure reads back by index.
     */
    public void handleMessage(ZMessage zMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleMessageJp, this, this, zMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, zMessage, joinPoint};
            aspect.around(new ProcessMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave a method without a throws clause.
            // The throw keyword only makes the statement end the method, because rethrow never
            // returns normally.
            throw rethrow(throwable);
        }
    }

    /**
     * Logs the whole message as JSON and gets the click and channel flags from channelHelper
     * before parsing. A null at either parsing layer ends processing silently, so a malformed push
     * posts nothing. A click goes to onMessageClick; otherwise a notification is posted whose tap
     * Intent comes from fillIntent.
     */
    static final void processMessage(PushImMsgProcessor processor, ZMessage zMessage, JoinPoint joinPoint) {
        LogUtil2.debug("PushMsgHandler", "ZMessage========= >    " + JSON.toJSONString(zMessage));
        // The channel must be non-null, because the log line below calls getChannelName on it
        // unconditionally.
        PushChannel pushChannel = zMessage.getPushChannel();
        boolean clickNotification = processor.channelHelper.isClickNotification(zMessage);
        boolean thirdChannels = processor.channelHelper.thirdChannels(pushChannel);

        LogUtil2.debug("PushMsgHandler", "PushImMsgProcessor"
                + " handleMessage pushChannel:" + pushChannel.getChannelName()
                + " clickNotification:" + clickNotification
                + " thirdChannels:" + thirdChannels
        );

        // createImMessageBean gives null for empty or unparsable extraJson, and the check below
        // catches that case.
        PushMessageBean pushMessageBean = processor.createImMessageBean(zMessage.getExtraJson());
        if (null == pushMessageBean) {
            return;
        }
        Gson gson = new Gson();
        // Gson returns null for a null or empty extern string, so a bean without extern also stops
        // here.
        ImMsgPushModel imMsgPushModel = gson.fromJson(pushMessageBean.getExtern(), ImMsgPushModel.class);
        if (null == imMsgPushModel) {
            return;
        }
        // The role is parsed from the model's getE() string and may be null. The isTop lookups
        // later skip a null role.
        ImMsgPushModel.IMessagePushRole role = gson.fromJson(imMsgPushModel.getE(), ImMsgPushModel.IMessagePushRole.class);

        if (clickNotification) {
            //点击了通知，进行进入对应详情页面
            processor.onMessageClick(imMsgPushModel, role);
            // Returning here means a clicked notification never posts a new one.
            return;
        }

        String title = pushMessageBean.getContent();
        String content = pushMessageBean.getTitle();

        //通知id
        int notifyId = (int) System.currentTimeMillis();
        //点击消息跳转内容
        Intent intent = processor.fillIntent(imMsgPushModel, role);
        // The id is System.currentTimeMillis() cast to int, keeping only the low 32 bits, so it
        // can be negative. Pushes arriving in different milliseconds get different ids. The last
        // argument is passed as null.
        processor.channelHelper.showNotification(title, content, notifyId, intent, null);
        return;

    }

    /**
     * Wrapped like handleMessage, but the advice result is cast back to Intent. The state order
     * {processor, model, role, joinPoint} matches FillIntentClosure's slots.
     */
    private Intent fillIntent(ImMsgPushModel imMsgPushModel, ImMsgPushModel.IMessagePushRole role) {
        try {
            JoinPoint joinPoint = Factory.makeJP(fillIntentJp, this, this, imMsgPushModel, role);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, imMsgPushModel, role, joinPoint};
            return (Intent) aspect.around(new FillIntentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the Intent a notification tap will fire: SplashActivity with friendId from getF(),
     * isTop, scene from getC() and conversationId from getG(). isTop stays false when the role is
     * null or the repository lookup throws, so a failed lookup never stops the notification.
     */
    static final Intent fillIntentBody(PushImMsgProcessor processor, ImMsgPushModel imMsgPushModel,
                                       ImMsgPushModel.IMessagePushRole role, JoinPoint joinPoint) {
        String f = imMsgPushModel.getF();
        boolean top = false;
        if (null != role) {
            try {
                // User type "3" selects ROLE_ZRYU_KEEPER for the top lookup. Any other value,
                // including a null user type, uses ROLE_KEEPER.
                if ("3".equals(UserPreferences.getUserType())) {
                    top = ConversationTopRepository.getInstance().isTop(imMsgPushModel.getF(), "ROLE_ZRYU_KEEPER", role.getS());
                } else {
                    top = ConversationTopRepository.getInstance().isTop(imMsgPushModel.getF(), "ROLE_KEEPER", role.getS());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent();
        // NEW_TASK is needed because the Intent is started from the application context rather
        // than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(UserPreferences.appContext, SplashActivity.class);
        intent.putExtra("friendId", f);
        intent.putExtra("isTop", top);
        intent.putExtra("scene", imMsgPushModel.getC());
        intent.putExtra("conversationId", imMsgPushModel.getG());
        return intent;
    }

    /**
     * The advice result is cast to PushMessageBean and may be null, so callers must check it.
     */
    private PushMessageBean createImMessageBean(String extraJson) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createImMessageBeanJp, this, this, extraJson);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, extraJson, joinPoint};
            return (PushMessageBean) aspect.around(new CreateBeanClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * For example, "" returns null without parsing, and "{bad" makes fastjson throw, which is
     * printed and also becomes null. Callers therefore only need a null check.
     */
    static final PushMessageBean createImMessageBeanBody(PushImMsgProcessor processor, String extraJson, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(extraJson)) {
            return null;
        }
        try {
            return JSON.parseObject(extraJson, PushMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    private void onMessageClick(ImMsgPushModel imMsgPushModel, ImMsgPushModel.IMessagePushRole role) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMessageClickJp, this, this, imMsgPushModel, role);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, imMsgPushModel, role, joinPoint};
            aspect.around(new RoleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resolves isTop with the same user-type rule as fillIntentBody. Instead of returning an
     * Intent, it starts SplashActivity at once through startSplashActivity with the application
     * context and the model's getF(), getC() and getG() values. It does nothing when checkim2
     * returns true.
     */
    static final void handleMessageRole(PushImMsgProcessor processor, ImMsgPushModel imMsgPushModel,
                                         ImMsgPushModel.IMessagePushRole role, JoinPoint joinPoint) {

        if (processor.checkim2(imMsgPushModel)) {
            return;
        }
        String f = imMsgPushModel.getF();
        boolean top = false;
        if (null != role) {
            try {
                if ("3".equals(UserPreferences.getUserType())) {
                    top = ConversationTopRepository.getInstance().isTop(imMsgPushModel.getF(), "ROLE_ZRYU_KEEPER", role.getS());
                } else {
                    top = ConversationTopRepository.getInstance().isTop(imMsgPushModel.getF(), "ROLE_KEEPER", role.getS());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        processor.startSplashActivity(UserPreferences.appContext, f, top,imMsgPushModel.getC(), imMsgPushModel.getG());

    }

    /**
     * The advice returns a boxed Object, and Conversions.booleanValue unboxes it to the primitive
     * result.
     */
    private boolean checkim2(ImMsgPushModel imMsgPushModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkim2Jp, this, this, imMsgPushModel);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, imMsgPushModel, joinPoint};
            return Conversions.booleanValue(aspect.around(new MessageClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // true when both the sender and the target id contain "app_"; such clicks are ignored
    static final boolean checkMessage(PushImMsgProcessor processor, ImMsgPushModel imMsgPushModel, JoinPoint joinPoint) {
        String f = imMsgPushModel.getF();
        String t = imMsgPushModel.getT();
        // Both ids are null-checked. For example, f = "app_7" with t = "app_9" gives true, while t
        // = null or t = "u_9" gives false.
        if (null != f && f.contains("app_") && t != null && t.contains("app_")) {
            return true;
        }
        return false;
    }

    /**
     * Uses the Object[] overload of makeJP for its five arguments. The boolean is boxed with
     * Conversions both there and in the state array, where StartSplashClosure expects it at slot
     * 3.
     */
    private void startSplashActivity(Context context, String f, boolean top, String scene, String conversatitonId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startSplashActivitySceneJp, this, this,
                    new Object[]{context, f, Conversions.booleanObject(top), scene, conversatitonId});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, f, Conversions.booleanObject(top), scene, conversatitonId, joinPoint};
            aspect.around(new StartSplashClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts SplashActivity from the given context with the same four extras that fillIntentBody
     * sets, after logging scene and conversationId at error level. NEW_TASK is added because
     * handleMessageRole passes the application context.
     */
    static final void startSplashActivityBody(PushImMsgProcessor processor, Context context, String f, boolean top,
                                              String scene, String conversatitonId, JoinPoint joinPoint) {

        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("friendId", f);
        intent.putExtra("isTop", top);
        intent.putExtra("scene", scene);
        intent.putExtra("conversationId", conversatitonId);
        LogUtil2.error("IMSubletGroup", "Push=========> scene      " + scene);
        LogUtil2.error("IMSubletGroup", "Push=========> conversationId      " + conversatitonId);
        context.startActivity(intent);
    }

    // rethrows whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }

    /**
     * Keeps the singleton in a nested class, so it is created only when Holder is first used.
     */
    static class Holder {
        private static JoinPoint.StaticPart getInstanceJp;
        static {
            Factory factory = new Factory("PushImMsgProcessor.java", Holder.class);
            getInstanceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor$Holder", "", "", "", "com.zaldevex.android.manager.push.pushmodule.processor.PushImMsgProcessor"), 39);
        }


        /**
         * Created during Holder's class initialization, which the JVM runs once, so concurrent
         * first calls all see this same instance.
         */
        private static PushImMsgProcessor instance = new PushImMsgProcessor();

        private Holder() {

        }

        /**
         * The JoinPoint has no this or target because the call is static. The advice result is
         * cast back to PushImMsgProcessor.
         */
        static PushImMsgProcessor getHolderInstance() {
            try {
                JoinPoint joinPoint = Factory.makeJP(getInstanceJp, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {joinPoint};
                return (PushImMsgProcessor) aspect.around(new JoinPointClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Returns the already-built instance and never constructs another.
         */
        static final PushImMsgProcessor createInstance(JoinPoint joinPoint) {
            return instance;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
