/*
 * Keeps, in a private SharedPreferences file, the conversations marked unusable for the current IM
 * account, with one millisecond timestamp per key of the form
 * account,conversationId,myRoleType,heRoleType. init, save, delete, update, clear and getKey each
 * pack their arguments and a join point into a closure handed to TraceAspect's around advice. The
 * work itself sits in static helpers such as putTimestamp and removeEntry. update maps enabled to
 * delete and disabled to save, so a key's presence means the conversation is blocked. Reads go
 * straight to the preferences, and the single instance comes from a lazily loaded holder class.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 能否创建会话 本地数据在该类管理
 */

public class ConversationEnabledRepository {

    /**
     * Assigned by init during construction and dereferenced by all reads and writes, so
     * IMModuleLifecycle.getApp must return the application before the first getInstance call.
     */
    private SharedPreferences preferences;
    /**
     * Join point descriptors for the traced methods, filled once by the static initializer. The
     * constructor already needs initPoint, and it is set because this class is initialized before
     * the holder builds the instance.
     */
    private static JoinPoint.StaticPart initPoint = null;
    private static JoinPoint.StaticPart savePoint = null;
    private static JoinPoint.StaticPart deletePoint = null;
    private static JoinPoint.StaticPart updatePoint = null;
    private static JoinPoint.StaticPart clearPoint = null;
    private static JoinPoint.StaticPart getKeyPoint = null;

    private ConversationEnabledRepository() {
        init();
    }
    /**
     * Records each traced method's name, parameter types and names, and return type so the aspect
     * can describe the call.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("ConversationEnabledRepository.java", ConversationEnabledRepository.class);
        initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository", "", "", "", "void"), 37);
        savePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository", "java.lang.String:java.lang.String:java.lang.String", "conversationId:myRoleType:heRoleType", "", "void"), 41);
        deletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository", "java.lang.String:java.lang.String:java.lang.String", "conversationId:myRoleType:heRoleType", "", "void"), 48);
        updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository", "java.lang.String:java.lang.String:java.lang.String:boolean", "conversationId:myRoleType:heRoleType:enabled", "", "void"), 55);
        clearPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository", "", "", "", "void"), 63);
        getKeyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getKey", "com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository", "java.lang.String:java.lang.String:java.lang.String", "conversationId:myRoleType:heRoleType", "", "java.lang.String"), 93);
    }
    static {
        createJoinPoints();
    }

    // Lazily created singleton holder
    static class ConversationEnabledRepositoryHolder {
        /**
         * Created during this class's initialization, which the JVM performs once and thread
         * safely on first use in accessInstance, so no locking is needed.
         */
        private static ConversationEnabledRepository instance;

        private static JoinPoint.StaticPart accessPoint = null;
        static {
            createJoinPoint();
            instance = new ConversationEnabledRepository();
        }

        private static void createJoinPoint() {
            Factory factory = new Factory("ConversationEnabledRepository.java", ConversationEnabledRepositoryHolder.class );
            accessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository$ConversationEnabledRepositoryHolder", "", "", "", "com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository"), 32);
        }

        private ConversationEnabledRepositoryHolder() {}

        /**
         * Returns the singleton through the around advice. The closure carries only a join point
         * with no target, and the advice's result is cast back, so it must be the repository.
         */
        static ConversationEnabledRepository accessInstance() {
            try {
                return (ConversationEnabledRepository) TraceAspect.aspectOf().around(new EnabledInstanceClosure(new Object[]{Factory.makeJP(accessPoint, null, null)}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final  ConversationEnabledRepository getInstanceBody(JoinPoint joinPoint){
            return instance;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets any Throwable, checked ones included, leave a method that
            // declares none; callers write throw before the call only to end the path.
            throw (T) thrown;
        }
    }

    public static ConversationEnabledRepository getInstance() {
        return ConversationEnabledRepositoryHolder.accessInstance();
    }

    /**
     * Opens the preferences through the aspect; openPreferences does the actual assignment.
     */
    private void init() {
        try {
            TraceAspect.aspectOf().around(new DispatcherCloseClosure(new Object[]{this, Factory.makeJP(initPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void openPreferences(ConversationEnabledRepository repository, JoinPoint joinPoint) {
        repository.preferences = IMModuleLifecycle.getApp().getSharedPreferences("im_conversation_enabled", Context.MODE_PRIVATE);
    }

    /**
     * Body of save: stores the current time under the composite key, so account A, conversation c1
     * and roles 1 and 2 give A,c1,1,2. commit writes synchronously, and a repeat save overwrites
     * the time.
     */
    static final void putTimestamp(ConversationEnabledRepository repository, String conversationId, String myRoleType, String heRoleType, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = repository.preferences.edit();
        editor.putLong(repository.getKey(conversationId, myRoleType, heRoleType), System.currentTimeMillis());
        editor.commit();
    }


    public void save(String conversationId, String myRoleType, String heRoleType) {
        try {
            TraceAspect.aspectOf().around(new DispatcherStringClosure(new Object[]{this, conversationId, myRoleType, heRoleType, Factory.makeJP(savePoint, this, this, new Object[]{conversationId, myRoleType, heRoleType})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of delete: removing a key that is absent leaves the file unchanged.
     */
    static final void removeEntry(ConversationEnabledRepository repository, String conversationId, String myRoleType, String heRoleType, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = repository.preferences.edit();
        editor.remove(repository.getKey(conversationId, myRoleType, heRoleType));
        editor.commit();
    }


    public void delete(String conversationId, String myRoleType, String heRoleType) {
        try {
            TraceAspect.aspectOf().around(new DispatcherBindClosure(new Object[]{this, conversationId, myRoleType, heRoleType, Factory.makeJP(deletePoint, this, this, new Object[]{conversationId, myRoleType, heRoleType})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The flag is boxed with Conversions.booleanObject because closure state and join point
     * arguments are Object arrays.
     */
    public void update(String conversationId, String myRoleType, String heRoleType, boolean enabled) {
        try {
            TraceAspect.aspectOf().around(new DispatcherBooleanClosure(new Object[]{this, conversationId, myRoleType, heRoleType, Conversions.booleanObject(enabled), Factory.makeJP(updatePoint, this, this, new Object[]{conversationId, myRoleType, heRoleType, Conversions.booleanObject(enabled)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * enabled true removes the entry and false records it, so the file holds only blocked
     * conversations. Calling the public save and delete traces them again inside the update.
     */
    static final void applyUpdate(ConversationEnabledRepository repository, String conversationId, String myRoleType, String heRoleType, boolean enabled, JoinPoint joinPoint) {
        if (enabled) {
            repository.delete(conversationId, myRoleType, heRoleType);
        } else {
            repository.save(conversationId, myRoleType, heRoleType);
        }
    }


    /**
     * Body of clear: wipes every entry in the file, for all accounts, not only the current one.
     */
    static final void clearEntries(ConversationEnabledRepository repository, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = repository.preferences.edit();
        editor.clear();
        editor.commit();
    }

    public void clear() {
        try {
            TraceAspect.aspectOf().around(new DispatcherHandleClosure(new Object[]{this, Factory.makeJP(clearPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Turns keys of the current account back into Conversation2 objects: A,c1,1,2 under account A
     * gives id c1, sender type 1 and target type 2. An empty file yields an empty list, the order
     * follows the map's key set, and parsing assumes no part contains a comma.
     */
    public List<Conversation2> getAllUnusable() {
        Map<String, ?> all = preferences.getAll();
        List<Conversation2> conversations = new ArrayList<>();
        for (String key : all.keySet()) {
            String[] split = key.split(",");
            // If getAccount returns null, equals is false and no key matches.
            if (split[0].equals(IM.getInstance().getAccount()))
            {
                Conversation2 conversation2 = new Conversation2();
                conversation2.setConversationId(split[1]);
                conversation2.setMsgSenderType(split[2]);
                conversation2.setToUserRoleType(split[3]);
                conversations.add(conversation2);
            }
        }
        return conversations;
    }

    /**
     * Looks up the key account,conversationId; a missing key returns the default -1, so any stored
     * timestamp counts as unusable.
     */
    public boolean isUnusable(String conversationId) {
        return preferences.getLong(IM.getInstance().getAccount() + "," + conversationId, -1) != -1;
    }

    private String getKey(String conversationId, String myRoleType, String heRoleType) {
        try {
            return (String) TraceAspect.aspectOf().around(new DispatcherReturnClosure(new Object[]{this, conversationId, myRoleType, heRoleType, Factory.makeJP(getKeyPoint, this, this, new Object[]{conversationId, myRoleType, heRoleType})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of getKey: joins the account, the conversation id and both role types with commas; null
     * values appear as the text null.
     */
    static final String buildKey(ConversationEnabledRepository repository, String conversationId, String myRoleType, String heRoleType, JoinPoint joinPoint) {
        return IM.getInstance().getAccount() + "," + conversationId + "," + myRoleType + "," + heRoleType;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
