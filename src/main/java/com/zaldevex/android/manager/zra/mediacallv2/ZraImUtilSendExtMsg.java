/*
 * Sends an extension IM message of a given type to a user. sendExtMsg hands its arguments to
 * TraceAspect through SendExtMsgClosure, and the real work in sendExtMessage runs when the aspect
 * proceeds. That body normalises the user id, builds the message from the current IM user with
 * fixed scene, role and business values, and sends it with a ZraImUtilSendExtMsg$1 callback, so
 * the result only reaches logging.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import java.util.HashMap;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.base.ImSettings;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ZraImUtilSendExtMsg {

    private static JoinPoint.StaticPart sendExtMsgStaticPart;

    static {
        initStaticParts();
    }

    // Builds the join point description used by the tracing aspect.
    private static void initStaticParts() {
        Factory factory = new Factory("ZraImUtilSendExtMsg.java", ZraImUtilSendExtMsg.class);
        sendExtMsgStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "sendExtMsg", "com.zaldevex.android.manager.zra.mediacallv2.ZraImUtilSendExtMsg",
                "java.lang.String:int:java.lang.String", "userId:zaldevexType:msgContent", "", "void"), 31);
    }

    /**
     * The body runs only if TraceAspect proceeds through the closure.
     */
    public static void sendExtMsg(String userId, int type, String content) {
        try {
            // The join point has null this and target because the method is static. The type is
            // boxed to fit the Object arrays.
            TraceAspect.aspectOf().around(new SendExtMsgClosure(new Object[]{userId, Conversions.intObject(type), content, Factory.makeJP(sendExtMsgStaticPart, (Object) null, (Object) null, new Object[]{userId, Conversions.intObject(type), content})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendExtMessage(String userId, int type, String content, JoinPoint joinPoint) {
        // When HousekeeperUtils.isEmpty reports the id empty, nothing is built or sent.
        if (HousekeeperUtils.isEmpty(userId)) {
            return;
        }
        // Adds the prefix only once: "123" becomes "app_123", while "app_123" is left as is.
        if (!userId.startsWith("app_")){
            userId = "app_" + userId;
        }
        HashMap<String, Object> extraMap = new HashMap<>();
        // The sender is the current IM user. Scene, roles and business key are fixed, the type
        // comes from the caller and the extra map is passed empty.
        IMMessage message = IMMessageBuildHelper.ext(new IMClientServerProxy().getCurrentUser(), userId, "SCENE_ZRYU_CLIENT_KEEPER", "ROLE_ZRYU_KEEPER", "ROLE_CLIENT", "ZALDEVEX_RENT_IM", IMMessage.ChatType.Chat, type, extraMap);
        message.setName(ImSettings.getAgent_name());
        message.setMsgContent(content);
        IMSendServer imSendMsgService = new IMSendServer();
        // The send result arrives asynchronously through the callback, and sendExtMessage returns
        // without waiting for it.
        imSendMsgService.sendMessage(message, new ZraImUtilSendExtMsg$1());

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked Throwable from the aspect leave sendExtMsg without a throws clause.
        throw (T) thrown;
    }
}
