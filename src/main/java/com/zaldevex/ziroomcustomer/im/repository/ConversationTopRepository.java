/*
 * Keeps, in the private SharedPreferences file im_conversation_top, which conversations the
 * current IM account has pinned, storing a millisecond timestamp under the key
 * account,conversationId,myRoleType,heRoleType. init, save, delete, update, clear and getKey each
 * wrap their arguments and a join point in a closure, such as TopInitClosure or TopSaveClosure,
 * for TraceAspect's around advice. The closure's run calls the matching static body. update with
 * top true saves and with top false deletes, so a key's presence means pinned. getAllTop and isTop
 * read the preferences directly, and the instance comes from a lazily loaded holder.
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
 * 会话置顶 本地数据在该类管理
 */

public class ConversationTopRepository {

    /**
     * Set by init in the constructor and used by every other method, so the application from
     * IMModuleLifecycle.getApp must exist before getInstance is first called.
     */
    private SharedPreferences preferences;
    /**
     * Filled by the static block before any instance exists. This matters because the
     * constructor's init call builds a join point from initPoint.
     */
    private static JoinPoint.StaticPart initPoint = null;
    private static JoinPoint.StaticPart savePoint = null;
    private static JoinPoint.StaticPart deletePoint = null;
    private static JoinPoint.StaticPart updatePoint = null;
    private static JoinPoint.StaticPart clearPoint = null;
    private static JoinPoint.StaticPart getKeyPoint = null;

    /**
     * Private, so the only instance is the one built by the holder.
     */
    private ConversationTopRepository() {
        init();
    }
    private static void createJoinPoints() {
        Factory factory = new Factory("ConversationTopRepository.java", ConversationTopRepository.class);
        initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository", "", "", "", "void"), 37);
        savePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository", "java.lang.String:java.lang.String:java.lang.String", "conversationId:myRoleType:heRoleType", "", "void"), 41);
        deletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository", "java.lang.String:java.lang.String:java.lang.String", "conversationId:myRoleType:heRoleType", "", "void"), 48);
        updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository", "java.lang.String:java.lang.String:java.lang.String:boolean", "conversationId:myRoleType:heRoleType:top", "", "void"), 55);
        clearPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository", "", "", "", "void"), 63);
        getKeyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getKey", "com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository", "java.lang.String:java.lang.String:java.lang.String", "conversationId:myRoleType:heRoleType", "", "java.lang.String"), 93);
    }
    static {
        createJoinPoints();
    }

    // Lazily created singleton holder
    static class ConversationTopRepositoryHolder {
        /**
         * Built in the holder's static initializer, which runs once and thread safely the first
         * time accessInstance touches the holder.
         */
        private static ConversationTopRepository instance;

        private static JoinPoint.StaticPart accessPoint = null;
        static {
            createJoinPoint();
            instance = new ConversationTopRepository();
        }

        private static void createJoinPoint() {
            Factory factory = new Factory("ConversationTopRepository.java", ConversationTopRepositoryHolder.class );
            accessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository$ConversationTopRepositoryHolder", "", "", "", "com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository"), 32);
        }

        private ConversationTopRepositoryHolder() {}

        /**
         * TopHolderAccessClosure's run returns getInstanceBody's value. The advice result is cast
         * to the repository, so the advice must pass that value through.
         */
        static ConversationTopRepository accessInstance() {
            try {
                return (ConversationTopRepository) TraceAspect.aspectOf().around(new TopHolderAccessClosure(new Object[]{Factory.makeJP(accessPoint, null, null)}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final  ConversationTopRepository getInstanceBody(JoinPoint joinPoint){
            return instance;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so checked throwables from the
            // advice escape undeclared; the throw in callers only closes the path.
            throw (T) thrown;
        }
    }

    public static ConversationTopRepository getInstance() {
        return ConversationTopRepositoryHolder.accessInstance();
    }

    /**
     * TopInitClosure calls openPreferences with this repository and the join point.
     */
    private void init() {
        try {
            TraceAspect.aspectOf().around(new TopInitClosure(new Object[]{this, Factory.makeJP(initPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void openPreferences(ConversationTopRepository repository, JoinPoint joinPoint) {
        repository.preferences = IMModuleLifecycle.getApp().getSharedPreferences("im_conversation_top", Context.MODE_PRIVATE);
    }

    /**
     * Body of save: puts the current time under the composite key, so account A, conversation c1
     * and roles 1 and 2 give the key A,c1,1,2. Saving again replaces the time; commit writes
     * synchronously and its result is unused.
     */
    static final void putTimestamp(ConversationTopRepository repository, String conversationId, String myRoleType, String heRoleType, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = repository.preferences.edit();
        editor.putLong(repository.getKey(conversationId, myRoleType, heRoleType), System.currentTimeMillis());
        editor.commit();
    }


    public void save(String conversationId, String myRoleType, String heRoleType) {
        try {
            TraceAspect.aspectOf().around(new TopSaveClosure(new Object[]{this, conversationId, myRoleType, heRoleType, Factory.makeJP(savePoint, this, this, new Object[]{conversationId, myRoleType, heRoleType})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of delete: removing an absent key is harmless.
     */
    static final void removeEntry(ConversationTopRepository repository, String conversationId, String myRoleType, String heRoleType, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = repository.preferences.edit();
        editor.remove(repository.getKey(conversationId, myRoleType, heRoleType));
        editor.commit();
    }


    public void delete(String conversationId, String myRoleType, String heRoleType) {
        try {
            TraceAspect.aspectOf().around(new TopDeleteClosure(new Object[]{this, conversationId, myRoleType, heRoleType, Factory.makeJP(deletePoint, this, this, new Object[]{conversationId, myRoleType, heRoleType})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * top is boxed twice, once for the closure state and once for the join point's argument array.
     */
    public void update(String conversationId, String myRoleType, String heRoleType, boolean top) {
        try {
            TraceAspect.aspectOf().around(new TopUpdateClosure(new Object[]{this, conversationId, myRoleType, heRoleType, Conversions.booleanObject(top), Factory.makeJP(updatePoint, this, this, new Object[]{conversationId, myRoleType, heRoleType, Conversions.booleanObject(top)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * top true saves and top false deletes. Going through the public methods means the nested save
     * or delete is traced as its own call.
     */
    static final void applyUpdate(ConversationTopRepository repository, String conversationId, String myRoleType, String heRoleType, boolean top, JoinPoint joinPoint) {
        if (top) {
            repository.save(conversationId, myRoleType, heRoleType);
        } else {
            repository.delete(conversationId, myRoleType, heRoleType);
        }
    }


    /**
     * Body of clear: empties the whole file, including pins saved under other accounts.
     */
    static final void clearEntries(ConversationTopRepository repository, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = repository.preferences.edit();
        editor.clear();
        editor.commit();
    }

    public void clear() {
        try {
            TraceAspect.aspectOf().around(new TopClearClosure(new Object[]{this, Factory.makeJP(clearPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the current account's pins, rebuilt from keys: A,c1,1,2 under account A gives
     * conversation c1, sender type 1 and target type 2. Keys of other accounts are skipped, an
     * empty file gives an empty list, and each key must split into four comma-free parts.
     */
    public List<Conversation2> getAllTop() {
        Map<String, ?> all = preferences.getAll();
        List<Conversation2> conversations = new ArrayList<>();
        for (String key : all.keySet()) {
            String[] split = key.split(",");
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
     * Uses the same four-part key as save, so the role types must match those used when pinning; a
     * missing key returns -1, so any stored timestamp means pinned.
     */
    public boolean isTop(String conversationId, String myRoleType, String heRoleType) {
        return preferences.getLong(getKey(conversationId,myRoleType,heRoleType), -1) != -1;
    }

    /**
     * Key building also goes through the aspect; TopKeyClosure returns buildKey's string, which is
     * cast back here.
     */
    private String getKey(String conversationId, String myRoleType, String heRoleType) {
        try {
            return (String) TraceAspect.aspectOf().around(new TopKeyClosure(new Object[]{this, conversationId, myRoleType, heRoleType, Factory.makeJP(getKeyPoint, this, this, new Object[]{conversationId, myRoleType, heRoleType})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Joins the account, conversation id, own role and other role with commas; nulls become the
     * text null.
     */
    static final String buildKey(ConversationTopRepository repository, String conversationId, String myRoleType, String heRoleType, JoinPoint joinPoint) {
        return IM.getInstance().getAccount() + "," + conversationId + "," + myRoleType + "," + heRoleType;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
