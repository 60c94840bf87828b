/*
 * Keeps per-user conversation rows in a local DAO and turns them into an ordered list of
 * Conversation2 objects on a background "disk io" thread. getAllConversationList packs its
 * arguments into a Message for that thread's Handler. handleMessage then runs
 * excelAllConversation, which puts pinned conversations first and the rest after, each group
 * optionally sorted newest first, and hands the merged list to the callback. The single instance
 * comes from a lazily initialised holder, and its constructor starts the thread and fetches the
 * DAO before any other call can use them. The save, get and delete methods read or write single
 * rows, keyed by conversation key and current user.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldevex.TraceAspect;
import com.zaldevex.im.hyphenate.message.EMConversationAdapter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;
import com.zaldevex.ziroomcustomer.im.db.ConversationListDaoImpl;
import com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity;
import com.zaldevex.ziroomcustomer.im.db.IMDBManager;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 会话扩展repository
 * <p>
 * Most methods run through TraceAspect's around advice: the public or private
 * method builds a join point and a closure, and the closure calls the matching
 * static body method.
 */
public class ConversationListRepository implements Handler.Callback {

    /**
     * Each static part describes one method's signature for the join points built in the wrappers
     * below. All of them are filled once by the static initializer and must be set before the
     * matching wrapper first runs.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart handleMessageStaticPart = null;
    private static JoinPoint.StaticPart getAllConversationListStaticPart = null;
    private static JoinPoint.StaticPart getIMConversationStaticPart = null;
    private static JoinPoint.StaticPart excelAllConversationStaticPart = null;
    private static JoinPoint.StaticPart convertToIMConversationStaticPart = null;
    private static JoinPoint.StaticPart saveConversationExtCountStaticPart = null;
    private static JoinPoint.StaticPart saveConversationExtValueStaticPart = null;
    private static JoinPoint.StaticPart saveConversationExtEntityStaticPart = null;
    private static JoinPoint.StaticPart getConversationExtStaticPart = null;
    private static JoinPoint.StaticPart deleteConversationExtStaticPart = null;
    private static JoinPoint.StaticPart makeSureLoadedDiskStaticPart = null;
    private static JoinPoint.StaticPart sortConversationByLastTimeStaticPart = null;

    /**
     * Started once in initWorker and never quit, so the thread lives as long as the process.
     */
    private HandlerThread handlerThread;
    /**
     * Bound to handlerThread's looper with this repository as callback, so every message sent here
     * is handled on the "disk io" thread.
     */
    private Handler       handler;

    /**
     * Set in initWorker from IMDBManager; every body method that reads or writes rows goes through
     * it.
     */
    private ConversationListDaoImpl conversationDao;

    static {
        // Class initialisation fills the static parts. The holder's static block touches this
        // class first, so the parts are ready before the constructor's init() builds a join point.
        initStaticParts();
    }

    /**
     * Builds one static part per wrapped method. The colon-separated type and name strings must
     * list the same number of parameters as the real method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ConversationListRepository.java", ConversationListRepository.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository", "",
                "", "", "void"), 60);
        handleMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleMessage",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository", "android.os.Message", "msg", "",
                "boolean"), 68);
        deleteConversationExtStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteConversationExt",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository",
                "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "entity", "", "void"), 247);
        makeSureLoadedDiskStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "makeSureLoadedDisk",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository", "", "", "", "void"), 251);
        sortConversationByLastTimeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "sortConversationByLastTime",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository", "java.util.List", "list", "",
                "void"), 258);
        getAllConversationListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllConversationList",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository",
                "java.lang.String:boolean:boolean:com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback",
                "roleType:needGroup:needSort:imCallback", "", "void"), 80);
        getIMConversationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIMConversation",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository",
                "java.lang.String:java.lang.String", "roleType:conversationkey", "",
                "com.zaldevex.ziroomcustomer.im.message.Conversation2"), 92);
        excelAllConversationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "excelAllConversation",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository",
                "java.lang.String:boolean:boolean:com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback",
                "roleType:needGroup:needSort:imCallback", "", "void"), 100);
        convertToIMConversationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "convertToIMConversation",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository",
                "java.lang.String:boolean:com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity:java.lang.String",
                "roleType:needGroup:entity:key", "", "com.zaldevex.ziroomcustomer.im.message.Conversation2"), 159);
        saveConversationExtCountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveConversationExt",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository",
                "java.lang.String:java.lang.String:int", "conversationKey:ext:unReadCount", "", "void"), 199);
        saveConversationExtValueStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveConversationExt",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository",
                "java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity",
                "conversationKey:ext:entity", "", "void"), 205);
        saveConversationExtEntityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveConversationExt",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository",
                "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "entity", "", "void"), 224);
        getConversationExtStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConversationExt",
                "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository", "java.lang.String",
                "conversationKey", "", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity"), 228);
    }

    /**
     * Delegates to the holder, so the repository and its background thread are only created when
     * this is first called.
     */
    public static ConversationListRepository getInstance() {
        return ConversationListHolder.getInstance();
    }

    /**
     * Private so that the holder is the only creator; init() starts the disk thread right away.
     */
    private ConversationListRepository() {
        init();
    }

    static class ConversationListHolder {

        /**
         * Filled before instance in the static block below, so getInstance never builds a join
         * point from a null part.
         */
        private static JoinPoint.StaticPart getInstanceStaticPart = null;
        /**
         * Created exactly once by JVM class initialisation of the holder, which also makes the
         * first access thread-safe without locks.
         */
        private static ConversationListRepository instance;

        static {
            initStaticParts();
            instance = new ConversationListRepository();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ConversationListRepository.java", ConversationListHolder.class);
            getInstanceStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository$ConversationListHolder", "", "",
                    "", "com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository"), 54);
        }

        private ConversationListHolder() {}

        /**
         * Builds a join point with no this or target, since the method is static. It runs through
         * TraceAspect's around advice and casts the advice's result back to the repository.
         */
        static ConversationListRepository getInstance() {
            try {
                JoinPoint joinPoint = Factory.makeJP(getInstanceStaticPart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {joinPoint};
                return (ConversationListRepository) aspect.around(new GetInstanceTask(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                // around() declares Throwable. The helper rethrows whatever it caught unchanged;
                // the outer throw only satisfies the compiler's flow check.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Body for the holder access; the join point is not used and the prebuilt instance is
         * returned as is.
         */
        static final ConversationListRepository getInstance6(JoinPoint joinPoint) {
            return instance;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Runs from the constructor, so the thread, handler and DAO are set before getInstance returns
     * the object.
     */
    private void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new InitWorkerTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The thread must be started before getLooper is called, because getLooper only returns a
     * looper once the thread is running. Passing the repository as the Handler callback routes
     * messages to handleMessage.
     */
    static final void initWorker(ConversationListRepository repository, JoinPoint joinPoint) {
        repository.handlerThread = new HandlerThread("disk io");
        repository.handlerThread.start();
        repository.handler = new Handler(repository.handlerThread.getLooper(), repository);
        repository.conversationDao = IMDBManager.getConversationListEntityDao();
    }

    /**
     * Only what == 1 (sent by getAllConversationListBody) does work. Any other message is ignored
     * but still reported as handled by returning true. Missing bundle keys fall back to needGroup
     * false and needSort true, and message.obj must be a ConversationListCallback or the cast
     * fails.
     */
    static final boolean handleMessageBody(ConversationListRepository repository, Message message, JoinPoint joinPoint) {

        if (message.what == 1) {
            repository.excelAllConversation(message.getData().getString("roleType"), message.getData().getBoolean("needGroup", false),
                                 message.getData().getBoolean("needSort", true), (ConversationListCallback) message.obj);
        }
        return true;
    }

    /**
     * Called by the Handler on the "disk io" thread; the result is unboxed from the aspect's
     * Object with Conversions.booleanValue.
     */
    @Override
    public boolean handleMessage(Message message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleMessageStaticPart, this, this, message);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, message, joinPoint};
            return Conversions.booleanValue(aspect.around(new HandleMessageTask(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns at once after queueing. The callback later runs on the "disk io" thread, not the
     * caller's, and requests are handled one at a time in the order they are queued.
     */
    static final void getAllConversationListBody(ConversationListRepository repository, String roleType, boolean needGroup,
            boolean needSort, final ConversationListCallback imCallback, JoinPoint joinPoint) {
        // Message.obtain reuses a pooled message; the Handler recycles it after handleMessage
        // returns.
        Message message = Message.obtain();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("roleType", roleType);
        bundle.putBoolean("needGroup", needGroup);
        bundle.putBoolean("needSort", needSort);
        message.setData(bundle);
        // The callback travels in obj because a Bundle cannot carry an arbitrary object.
        message.obj = imCallback;
        repository.handler.sendMessage(message);
    }

    /**
     * Public entry for loading the list; runs synchronously only up to posting the message.
     */
    public void getAllConversationList(String roleType, boolean needGroup, boolean needSort, final ConversationListCallback imCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAllConversationListStaticPart, this, this,
                    new Object[]{roleType, Conversions.booleanObject(needGroup), Conversions.booleanObject(needSort), imCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, roleType, Conversions.booleanObject(needGroup), Conversions.booleanObject(needSort),
                    imCallback, joinPoint};
            aspect.around(new GetAllConversationListTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null when no stored row exists for the key and user, or when buildIMConversation
     * rejects the key. needGroup is false here, so a ROLE_GROUP key passes only if roleType itself
     * is "ROLE_GROUP".
     */
    static final Conversation2 getIMConversationBody(ConversationListRepository repository, String roleType,
            String conversationKey, JoinPoint joinPoint) {
        Conversation2 conversation2 = null;
        IMConversationListEntity entity = repository.getConversationExt(conversationKey);
        if (entity != null) {
            conversation2 = repository.convertToIMConversation(roleType, false, entity, conversationKey);
        }
        return conversation2;
    }

    /**
     * Unlike getAllConversationList this runs on the calling thread and queries the DAO directly.
     */
    public Conversation2 getIMConversation(String roleType, String conversationKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getIMConversationStaticPart, this, this, roleType, conversationKey);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, roleType, conversationKey, joinPoint};
            return (Conversation2) aspect.around(new GetIMConversationTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * In the code here, only called from handleMessageBody, so it always runs on the "disk io"
     * thread.
     */
    private void excelAllConversation(String roleType, boolean needGroup, boolean needSort, final ConversationListCallback imCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(excelAllConversationStaticPart, this, this,
                    new Object[]{roleType, Conversions.booleanObject(needGroup), Conversions.booleanObject(needSort), imCallback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, roleType, Conversions.booleanObject(needGroup), Conversions.booleanObject(needSort),
                    imCallback, joinPoint};
            aspect.around(new ExcelAllConversationTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The result holds pinned conversations first and unpinned ones after; the callback gets an
     * empty list when nothing matches.
     */
    static final void excelAllConversationBody(ConversationListRepository repository, String roleType, boolean needGroup,
            boolean needSort, final ConversationListCallback imCallback, JoinPoint joinPoint) {
        //获取会话列表
        List<IMConversationListEntity> conversationListEntity = repository.getAllConversationExt();
        //最终数据，先放置置顶会话，后放置非置顶会话
        List<Conversation2> conversationArr = new ArrayList<Conversation2>();
        //置顶的会话
        List<Conversation2> topConversations = new ArrayList<Conversation2>();
        //非置顶的会话
        List<Conversation2> unTopConversations = new ArrayList<Conversation2>();
        //获取置顶的会话列表
        List<Conversation2> topList = ConversationTopRepository.getInstance().getAllTop();

        // Each pinned entry is resolved to its stored row. Entries with no row or an empty key are
        // skipped, and so are those whose key does not match roleType or needGroup.
        for (Conversation2 c : topList) {
            IMConversationListEntity chatOne = IMConversationServer.getConversation(c);
            if (null != chatOne && !TextUtils.isEmpty(chatOne.getConversationkey())) {
                Conversation2 conversation2 = repository.convertToIMConversation(roleType, needGroup, chatOne, chatOne.getConversationkey());
                if (conversation2 != null) {
                    conversation2.setTop(true);
                    topConversations.add(conversation2);
                }
            }
        }
        //如果需要排序，那么置顶的会话列表还需排序
        if (needSort && topConversations.size() > 0) {
            // Pinned conversations are sorted on their own so that they stay above every unpinned
            // one.
            sortConversationByLastTime(topConversations);
        }

        // getAllConversationExt returns null when no user is known; then only the pinned list
        // reaches the callback.
        if (conversationListEntity != null && conversationListEntity.size() > 0) {
            for (final IMConversationListEntity chatOne : conversationListEntity) {
                String key = chatOne.getConversationkey();
                boolean isTop = false;
                // Every pinned entry is resolved again for each row, so the cost grows with rows
                // times pinned entries. A match means the row was already added above and must not
                // appear twice.
                for (Conversation2 c : topList) {
                    IMConversationListEntity chatTopOne = IMConversationServer.getConversation(c);
                    if (null != chatTopOne && key.equals(chatTopOne.getConversationkey())) {
                        isTop = true;
                        break;
                    }
                }
                if (isTop) {
                    continue;
                }
                Conversation2 conversation2 = repository.convertToIMConversation(roleType, needGroup, chatOne, key);
                if (conversation2 != null) {
                    conversation2.setTop(false);

                    // The enabled flag is set only for the APP_ZO app code; elsewhere it keeps the
                    // Conversation2 default.
                    if (TextUtils.equals(IM.getInstance().getAppCode(), "APP_ZO")) {
                        // A conversation that ConversationEnabledRepository reports as unusable is
                        // marked disabled; every other one is enabled explicitly.
                        if (ConversationEnabledRepository.getInstance().isUnusable(key)) {
                            conversation2.setEnabled(false);
                        } else {
                            conversation2.setEnabled(true);
                        }
                    }

                    unTopConversations.add(conversation2);
                }

            }

            // Sorting happens only when there is a row list, so with no user the pinned list is
            // the whole result.
            if (needSort && unTopConversations.size() > 0) {
                sortConversationByLastTime(unTopConversations);
            }
        }
        // Pinned conversations go in first, so the final order is pinned (sorted) followed by
        // unpinned (sorted).
        conversationArr.addAll(topConversations);
        conversationArr.addAll(unTopConversations);
        // Called on the "disk io" thread; a callback that touches UI must switch threads itself.
        imCallback.onSuccess(conversationArr);
    }

    /**
     * The key is split on commas: part 0 is the conversation id, part 1 the other side's role type
     * and part 2 the sender type. A key is accepted only with at least three parts and either part
     * 2 == "ROLE_GROUP" with needGroup set, or part 2 equal to roleType. Example: "c1,ROLE_SALE,R"
     * with roleType "R" gives id "c1" and scene SCENE_CLIENT_SALE.
     */
    static final Conversation2 buildIMConversation(ConversationListRepository repository, String roleType, boolean needGroup,
            IMConversationListEntity chatOne, String conversationKey, JoinPoint joinPoint) {
        String[] array = conversationKey.split(",");
        if (array.length >= 3 && (("ROLE_GROUP".equals(array[2]) && needGroup) || roleType.equals(array[2]))) {

            Conversation2 conversation2 = new Conversation2();

            // The stored ext is JSON whose "msgid" entry names the last message to show for the
            // conversation.
            Map<String, Object> ext = JSON.parseObject(chatOne.getExt());
            IMMessage msg = null;
            // Both branches fetch the message the same way, through MessageServerImpl by the ext's
            // msgid.
            if ("ROLE_SALE".equals(array[1])) {
                msg = new MessageServerImpl().getMessage((String) ext.get("msgid"));
            } else {
                msg = new MessageServerImpl().getMessage((String) ext.get("msgid"));
            }

            conversation2.setConversationId(array[0]);

            // For the ROLE_SALE role, scene and flag are fixed values. For any other role they
            // come from the last message, or are empty strings when that message is not found.
            if ("ROLE_SALE".equals(array[1])) {
                conversation2.setScene("SCENE_CLIENT_SALE");
                conversation2.setZaldevexFlag("ZALDEVEX_RENT_IM");
            } else {
                conversation2.setScene(msg == null ? "" : msg.getScene());
                conversation2.setZaldevexFlag(msg == null ? "" : msg.getZaldevexFlag());
            }
            conversation2.setToUserRoleType(array[1]);
            conversation2.setMsgSenderType(array[2]);
            conversation2.setLastMessage(msg);
            conversation2.setUnReadCount(chatOne.getUnReadCount());
            conversation2.setLastReadTime(chatOne.getLastReadTime());
            // The row's businessExt JSON is turned into a map for the Conversation2.
            conversation2.setBusinessExt(JSON.parseObject(chatOne.getBusinessExt()));

            // The conversation type is derived from the last message, so it stays unset when no
            // message was found.
            if (null != msg) {
                conversation2.setType(EMConversationAdapter.getType(msg));
            }

            conversation2.setCurrentSenderRole(roleType);
            return conversation2;
        }
        // Rejected keys return null; both callers in this file check for null before using the
        // result.
        return null;
    }

    /**
     * Goes through TraceAspect around advice; the closure calls buildIMConversation with the same
     * arguments plus the join point.
     */
    private Conversation2 convertToIMConversation(String roleType, boolean needGroup, IMConversationListEntity chatOne, String conversationKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(convertToIMConversationStaticPart, this, this,
                    new Object[]{roleType, Conversions.booleanObject(needGroup), chatOne, conversationKey});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, roleType, Conversions.booleanObject(needGroup), chatOne, conversationKey, joinPoint};
            return (Conversation2) aspect.around(new ConvertConversationTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a fresh entity holding only the count and passes it to the value overload. As a
     * result, businessExt is stored as "{}" and lastReadTime takes the new entity's default rather
     * than the stored value.
     */
    static final void saveConversationExtCountBody(ConversationListRepository repository, String key, String ext,
            int unReadCount, JoinPoint joinPoint) {
        IMConversationListEntity entity = new IMConversationListEntity();
        entity.setUnReadCount(unReadCount);
        repository.saveConversationExt(key, ext, entity);
    }

    /**
     * Public overload for callers that only know the unread count.
     */
    public void saveConversationExt(String key, String ext, int unReadCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveConversationExtCountStaticPart, this, this,
                    new Object[]{key, ext, Conversions.intObject(unReadCount)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, key, ext, Conversions.intObject(unReadCount), joinPoint};
            aspect.around(new SaveConversationExtCountTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Silently does nothing when key, ext or the current user is empty. Otherwise it writes a new
     * row whose ext, user and key come from the arguments, and whose businessExt, unread count and
     * last read time come from entity.
     */
    static final void saveConversationExtValueBody(ConversationListRepository repository, String key, String ext,
            IMConversationListEntity entity, JoinPoint joinPoint) {
        String currentUser = new IMClientServerProxy().getCurrentUser();
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(ext) || TextUtils.isEmpty(currentUser)) {
            return;
        }

        // A null entity means "keep what is stored": the existing row for this key is used, or a
        // blank entity when there is none.
        if (entity == null) {
            // getInstance() returns the same singleton as repository, so this reads through the
            // same DAO.
            entity = getInstance().getConversationExt(key);
            if (entity == null) {
                entity = new IMConversationListEntity();
            }
        }

        IMConversationListEntity conversation = new IMConversationListEntity();
        conversation.setExt(ext);
        conversation.setUserid(currentUser);
        conversation.setConversationkey(key);
        // A missing businessExt is stored as "{}" so that later JSON parsing in
        // buildIMConversation gets an object.
        conversation.setBusinessExt(entity.getBusinessExt() == null ? "{}" : entity.getBusinessExt());
        conversation.setUnReadCount(entity.getUnReadCount());
        conversation.setLastReadTime(entity.getLastReadTime());
        repository.conversationDao.insert(conversation);
    }

    public void saveConversationExt(String key, String ext, IMConversationListEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveConversationExtValueStaticPart, this, this, new Object[]{key, ext, entity});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, key, ext, entity, joinPoint};
            aspect.around(new SaveConversationExtValueTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the entity exactly as given, with none of the empty-key or user checks of the other
     * overloads.
     */
    static final void saveConversationExtEntityBody(ConversationListRepository repository, IMConversationListEntity entity,
            JoinPoint joinPoint) {
        repository.conversationDao.insert(entity);
    }

    public void saveConversationExt(IMConversationListEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveConversationExtEntityStaticPart, this, this, entity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, entity, joinPoint};
            aspect.around(new SaveConversationExtEntityTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null without querying when the current user or the key is empty. Otherwise the
     * lookup uses both key and user, so each user has their own row for a key.
     */
    static final IMConversationListEntity getConversationExtBody(ConversationListRepository repository,
            String conversationKey, JoinPoint joinPoint) {
        String currentUser = new IMClientServerProxy().getCurrentUser();
        if (TextUtils.isEmpty(currentUser) || TextUtils.isEmpty(conversationKey)) {
            return null;
        }
        return repository.conversationDao.query(conversationKey, currentUser);
    }

    /**
     * Runs on the caller's thread, like the other public single-row methods.
     */
    public IMConversationListEntity getConversationExt(String conversationKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getConversationExtStaticPart, this, this, conversationKey);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, conversationKey, joinPoint};
            return (IMConversationListEntity) aspect.around(new GetConversationExtTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Not routed through TraceAspect. Unlike getConversationExt, it falls back to the IM account
     * when the client reports no current user, and returns null only when both are empty.
     */
    public List<IMConversationListEntity> getAllConversationExt() {
        String currentUser = new IMClientServerProxy().getCurrentUser();
        if (TextUtils.isEmpty(currentUser)) {
            currentUser = IM.getInstance().getAccount();
        }
        if (TextUtils.isEmpty(currentUser)) {
            return null;
        }
        return conversationDao.query(currentUser);
    }

    /**
     * Deletes through the DAO by entity; no user check is made here.
     */
    static final void deleteConversationExtBody(ConversationListRepository repository, IMConversationListEntity entity,
            JoinPoint joinPoint) {
        repository.conversationDao.delete(entity);
    }

    public void deleteConversationExt(IMConversationListEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteConversationExtStaticPart, this, this, entity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, entity, joinPoint};
            aspect.around(new DeleteConversationExtTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, so the join point has no this or target. excelAllConversationBody calls it once for
     * the pinned list and once for the unpinned list.
     */
    private static void sortConversationByLastTime(List<Conversation2> unTopConversations) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sortConversationByLastTimeStaticPart, null, null, unTopConversations);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {unTopConversations, joinPoint};
            aspect.around(new SortConversationTask(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sorts in place, newest last message first, with conversations that have no last message at
     * the end. Example: times 100, 300, none and 200 sort to 300, 200, 100, none. Collections.sort
     * is stable, so equal times keep their input order.
     */
    static final void sortConversationByLastTimeBody(List<Conversation2> unTopConversations, JoinPoint joinPoint) {
        Collections.sort(unTopConversations, new Comparator<Conversation2>() {
            @Override
            public int compare(Conversation2 p1, Conversation2 p2) {
                boolean isp1LastMsgNull = (p1.getLastMessage() == null ? true : false);
                boolean isp2LastMsgNull = (p2.getLastMessage() == null ? true : false);
                if (isp1LastMsgNull && isp2LastMsgNull) {
                    return 0;
                } else if (isp1LastMsgNull) {
                    return 1;
                } else if (isp2LastMsgNull) {
                    return -1;
                }

                // Times are compared directly instead of subtracted, which avoids overflow when
                // the difference is large.
                if (p1.getLastMessage().getMsgTime() == p2.getLastMessage().getMsgTime()) {
                    return 0;
                }
                if (p1.getLastMessage().getMsgTime() > p2.getLastMessage().getMsgTime()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
