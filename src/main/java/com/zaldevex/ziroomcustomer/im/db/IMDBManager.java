/*
 * Static registry of the IM databases. Loading the class opens a shared zaldevex_im.db with the
 * user-info and conversation-list DAOs, and turns off greenDAO query logging. Group and
 * group-member DAOs live in per-user IMDBHolder objects, created lazily and cached in holders.
 * Each public getter wraps its body in an AroundAspect join point, and the closure calls
 * groupEntityDaoFor or groupMemberEntityDaoFor, which reach getHolder and then getOrCreateHolder.
 * Nothing here removes an entry from holders, so every holder opened stays referenced for the life
 * of the class.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.text.TextUtils;

import com.zaldevex.AroundAspect;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberDaoImpl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.query.QueryBuilder;

public class IMDBManager {
    /**
     * Static join point descriptions, one per intercepted method; initJoinPoints sets them before
     * the static block opens any database.
     */
    private static JoinPoint.StaticPart groupEntityDaoJoinPoint;
    private static JoinPoint.StaticPart groupMemberEntityDaoJoinPoint;
    private static JoinPoint.StaticPart holderJoinPoint;
    /**
     * Shared DAOs on zaldevex_im.db, the same for every user id and set once in the static block.
     */
    private static UserInfoEntityDao userInfoEntityDao;
    private static ConversationListDaoImpl conversationListEntityDao;

    public static UserInfoEntityDao getUserInfoEntityDao() {
        return userInfoEntityDao;
    }

    public static ConversationListDaoImpl getConversationListEntityDao() {
        return conversationListEntityDao;
    }

    // One holder per user id
    private static Map<String, IMDBHolder> holders;

    static {
        initJoinPoints();
        // Runs when the class is first used, with whatever IMModuleLifecycle.getApp() returns at
        // that moment; an exception here fails class initialization, and every later use of
        // IMDBManager fails with it.
        IMDbOpenHelper appDatabase = new IMDbOpenHelper(IMModuleLifecycle.getApp(), "zaldevex_im.db");
        DaoMaster daoMaster = new DaoMaster(appDatabase.getWritableDb());
        DaoSession2 daoSession = daoMaster.newSession();
        userInfoEntityDao = new UserInfoEntityDao(daoSession);
        conversationListEntityDao = new ConversationListDaoImpl(daoSession);
        // These greenDAO flags are static, so this turns off SQL and value logging for every
        // QueryBuilder in the process, not only for these DAOs.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;

        // Access goes through the class lock that the two synchronized getters take.
        holders = new HashMap<>();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMDBManager.java", IMDBManager.class);
        groupEntityDaoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("29", "getGroupEntityDaoImpl", "com.zaldevex.ziroomcustomer.im.db.IMDBManager",
                        "java.lang.String", "uId", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl"), 51);
        groupMemberEntityDaoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("29", "getGroupMemberEntityDaoImpl", "com.zaldevex.ziroomcustomer.im.db.IMDBManager",
                        "java.lang.String", "uId", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberDaoImpl"),
                56);
        holderJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getHolder", "com.zaldevex.ziroomcustomer.im.db.IMDBManager", "java.lang.String",
                        "uId", "", "com.zaldevex.ziroomcustomer.im.db.IMDBHolder"), 61);
    }

    /**
     * Aspect body for getGroupEntityDaoImpl; point is not used, and the DAO comes from the holder
     * for uId, which is created on the first request.
     */
    static final IMGroupEntityDaoImpl groupEntityDaoFor(String uId, JoinPoint point) {
        return getHolder(uId).getGroupEntityDaoImpl();
    }

    /**
     * static synchronized locks IMDBManager.class, so holder lookup and creation for different
     * users run one at a time.
     */
    public static synchronized IMGroupEntityDaoImpl getGroupEntityDaoImpl(String uId) {
        try {
            // this and target are null because the method is static; uId is the only argument
            // recorded.
            JoinPoint point = Factory.makeJP(groupEntityDaoJoinPoint, null, null, uId);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {uId, point};
            return (IMGroupEntityDaoImpl) aspect.around(new IMDBManagerGroupDaoAdvice(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Rethrows anything from the aspect or the body unchanged, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Same path as groupEntityDaoFor but for the member DAO; for a given uId both DAOs come from
     * one holder and share its session.
     */
    static final IMGroupMemberDaoImpl groupMemberEntityDaoFor(String uId, JoinPoint point) {
        return getHolder(uId).getGroupMemberEntityDaoImpl();
    }

    public static synchronized IMGroupMemberDaoImpl getGroupMemberEntityDaoImpl(String uId) {
        try {
            JoinPoint point = Factory.makeJP(groupMemberEntityDaoJoinPoint, null, null, uId);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {uId, point};
            return (IMGroupMemberDaoImpl) aspect.around(new IMDBManagerMemberDaoAdvice(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Also wrapped in a join point, so the aspect runs again, nested inside the getter's own
     * advice.
     */
    private static IMDBHolder getHolder(String uId) {
        try {
            JoinPoint point = Factory.makeJP(holderJoinPoint, null, null, uId);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {uId, point};
            return (IMDBHolder) aspect.around(new IMDBManagerHolderAdvice(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Aspect body for getHolder: returns the cached holder for the key, or opens and caches a new
     * one.
     */
    static final IMDBHolder getOrCreateHolder(String uId, JoinPoint point) {
        // Null and empty ids share the "default" key and therefore the same zaldevex_im_default.db
        // file.
        if (TextUtils.isEmpty(uId)) {
            uId = "default";
        }
        // Example: the first call with "u1" misses, opens zaldevex_im_u1.db and caches the holder;
        // later calls with "u1" return that holder without reopening the file.
        IMDBHolder holder = holders.get(uId);
        if (holder == null) {
            holder = new IMDBHolder();
            // put runs only after init returns, so an init that throws caches nothing and the next
            // call tries again.
            holder.init(uId);
            holders.put(uId, holder);
        }
        return holder;
    }

    /**
     * Erased cast: throws the given Throwable unchecked and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
