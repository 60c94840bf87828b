/*
 * Provides one shared repository that asks the server for room info (AvRoomInfo) for a
 * conversation. Instance lookup, the constructor's init and getRemote each follow the same path.
 * Each builds an AspectJ join point from a static part prepared at class load and packs its
 * arguments into a state array. It then hands a closure to TraceAspect's around advice, which runs
 * the real body: the holder lookup, onInit or requestAVChatInfo. Results reach the caller only
 * through the MessageResultCallback, because getRemote returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.callback.MessageResultCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.entity.AvRoomInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PhoneChatRepositoryAspect {
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart getRemoteStaticPart = null;

    static {
        // Runs at class load, so both static parts exist before the constructor or getRemote
        // builds a join point from them.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each makeMethodSig call describes one method (modifiers, name, declaring type, parameter
        // types and names, exceptions, return type) for the trace advice to read.
        Factory factory = new Factory("PhoneChatRepository.java", PhoneChatRepositoryAspect.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.repository.PhoneChatRepositoryAspect", "", "", "",
                "void"), 27);
        // The colon-separated parameter types and names must line up with the argument array built
        // in getRemote.
        getRemoteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRemote", "com.zaldevex.ziroomcustomer.im.repository.PhoneChatRepositoryAspect",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.message.Conversation2:com.zaldevex.ziroomcustomer.im.callback.MessageResultCallback",
                "uid:conversation:imCallback", "", "void"), 31);
    }

    /**
     * Private so the only instance is the one the holder creates; construction immediately runs
     * the traced init.
     */
    private PhoneChatRepositoryAspect() {
        init();
    }

    public static PhoneChatRepositoryAspect getInstance() {
        // Lookup goes through the traced holder access rather than reading the field, so every
        // call also passes through TraceAspect's advice.
        return PhoneCallRepositoryHolder.accessInstance();
    }

    private void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // InitClosure reads slot 0 as the repository and slot 1 as the join point, so this
            // order must be kept.
            Object[] state = {this, joinPoint};
            aspect.around(new InitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; writing throw lets the catch block end, and the original
            // throwable reaches the caller unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of getRemote once the advice proceeds; it maps the conversation into a gateway request
     * and adapts server replies to the caller's callback.
     */
    static final void requestAVChatInfo(PhoneChatRepositoryAspect process, String uid, Conversation2 conversation, MessageResultCallback callback, JoinPoint joinPoint) {
        // Replies are parsed into AvRoomInfo; the base handling runs first, then success forwards
        // the parsed result and failure reports code -1, an empty message and the throwable.
        ServerCallBack<AvRoomInfo> serverCallBack = new ServerCallBack<AvRoomInfo>(new GateWayResponseParser<>(AvRoomInfo.class)) {
            @Override
            public void onSuccess(int status, AvRoomInfo result) {
                super.onSuccess(status, result);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                callback.onFail(-1, "", e);
            }
        };

        // The uid becomes userId, the sender type roleType and the conversation id friendUserId,
        // and the recipient role, flag and scene fill the other keys; a null conversation throws
        // before any request is sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", uid);
        jsonObject.put("roleType", conversation.getMsgSenderType());
        jsonObject.put("friendUserId", conversation.getConversationId());
        jsonObject.put("friendUserRoleType", conversation.getToUserRoleType());
        jsonObject.put("businessLineCode", conversation.getZaldevexFlag());
        jsonObject.put("sceneCode", conversation.getScene());

        RequesterAspect.getAVChatInfo(jsonObject, serverCallBack);
    }

    public void getRemote(String uid, Conversation2 conversation, MessageResultCallback imCallback) {
        try {
            // The argument array mirrors the uid:conversation:imCallback signature declared in
            // getRemoteStaticPart.
            JoinPoint joinPoint = Factory.makeJP(getRemoteStaticPart, this, this, new Object[]{uid, conversation, imCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // GetRemoteClosure unpacks these five slots by position, so their order must not
            // change.
            Object[] state = {this, uid, conversation, imCallback, joinPoint};
            aspect.around(new GetRemoteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs as init's body when the advice proceeds and does no work of its own.
     */
    static final void onInit(PhoneChatRepositoryAspect repositoryAspect, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape with no throws clause on the
        // caller.
        throw (T) thrown;
    }

    /**
     * The JVM runs this static block once, on first use of the holder, so every getInstance call
     * yields the object created then.
     */
    static class PhoneCallRepositoryHolder {
        private static JoinPoint.StaticPart accessStaticPart = null;
        private static PhoneChatRepositoryAspect instance;

        static {
            initStaticPart();
            // Constructing here runs init, and with it the trace advice, while the holder class
            // initializes.
            instance = new PhoneChatRepositoryAspect();
        }

        private static void initStaticPart() {
            Factory factory;
            accessStaticPart = (factory = new Factory("PhoneChatRepository.java", PhoneCallRepositoryHolder.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.ziroomcustomer.im.repository.PhoneChatRepositoryAspect$PhoneCallRepositoryHolder", "", "", "",
                    "com.zaldevex.ziroomcustomer.im.repository.PhoneChatRepositoryAspect"), 59);
        }

        private PhoneCallRepositoryHolder() {
        }

        static PhoneChatRepositoryAspect accessInstance() {
            try {
                // A join point for a static method has no this or target object, hence the two
                // nulls.
                JoinPoint joinPoint = Factory.makeJP(accessStaticPart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {joinPoint};
                // The advice's return value is the instance, which HolderAccessClosure supplies
                // through getHolder.
                return (PhoneChatRepositoryAspect) aspect.around(new HolderAccessClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final PhoneChatRepositoryAspect getHolder(JoinPoint joinPoint) {
            // Returns the instance set in the static block.
            return instance;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same cast-based rethrow as the outer class, used by accessInstance's catch block.
            throw (T) thrown;
        }
    }
}
