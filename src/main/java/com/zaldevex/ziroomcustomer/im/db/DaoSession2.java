/*
 * Holds one greenDAO session over four tables: conversation list, user info, group and group
 * member. The constructor clones each table's DaoConfig from the supplied map, gives the clone an
 * identity scope of the requested type, builds the DAO on it and registers that DAO against its
 * entity class. clear runs through MethodExecutionAspect's around advice and, by way of
 * DaoSessionClearClosure, empties all four identity scopes.
 */
package com.zaldevex.ziroomcustomer.im.db;

import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 这个类用来注册当前数据表对应的数据访问对象dao
 */
public class DaoSession2 extends AbstractDaoSession {
    // 切面织入所用的连接点静态信息
    private static JoinPoint.StaticPart clearPart = null;

    /**
     * Clones owned by this session, so setting up or clearing their identity scopes leaves the
     * configs in the constructor's map as they were.
     */
    private final DaoConfig conversationListConfig;
    private final DaoConfig userInfoConfig;
    private final DaoConfig groupConfig;
    private final DaoConfig groupMemberConfig;

    private final IMConversationListEntityDao conversationListDao;
    private final IMUserInfoEntityDao userInfoDao;
    private final IMGroupEntityDao groupDao;
    private final IMGroupMemberEntityDao groupMemberDao;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DaoSession.java", DaoSession2.class);
        clearPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clear", "com.zaldevex.ziroomcustomer.im.db.DaoSession", "", "", "", "void"), 68);
    }

    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The map needs an entry for each of the four DAO classes; a missing one makes get return
        // null and the clone call throw NullPointerException.
        conversationListConfig = daoConfigMap.get(IMConversationListEntityDao.class).clone();
        conversationListConfig.initIdentityScope(type);

        userInfoConfig = daoConfigMap.get(IMUserInfoEntityDao.class).clone();
        userInfoConfig.initIdentityScope(type);

        groupConfig = daoConfigMap.get(IMGroupEntityDao.class).clone();
        groupConfig.initIdentityScope(type);

        groupMemberConfig = daoConfigMap.get(IMGroupMemberEntityDao.class).clone();
        groupMemberConfig.initIdentityScope(type);

        // Each DAO is built on its config only after initIdentityScope has run on that config.
        conversationListDao = new IMConversationListEntityDao(conversationListConfig, this);
        userInfoDao = new IMUserInfoEntityDao(userInfoConfig, this);
        groupDao = new IMGroupEntityDao(groupConfig, this);
        groupMemberDao = new IMGroupMemberEntityDao(groupMemberConfig, this);

        // Registering maps each entity class to its DAO, so the session's generic methods such as
        // insert(entity) find the right DAO.
        registerDao(IMConversationListEntity.class, conversationListDao);
        registerDao(IMUserInfoEntity.class, userInfoDao);
        registerDao(IMGroupEntity.class, groupDao);
        registerDao(IMGroupMemberEntity.class, groupMemberDao);
    }

    /**
     * Empties the cached entities of all four tables; the join point argument is not used.
     */
    static final void clearIdentityScopes(DaoSession2 session, JoinPoint joinPoint) {
        session.conversationListConfig.clearIdentityScope();
        session.userInfoConfig.clearIdentityScope();
        session.groupConfig.clearIdentityScope();
        session.groupMemberConfig.clearIdentityScope();
    }

    public void clear() {
        try {
            // 方法体经由切面的环绕通知执行
            JoinPoint joinPoint = Factory.makeJP(clearPart, this, this);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Nothing is cleared unless the advice proceeds through the closure.
            aspect.around(new DaoSessionClearClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw only gives the compiler a terminating
            // statement.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 获取当前数据表对应的dao
     */

    public IMConversationListEntityDao getIMConversationListEntityDao() {
        // Each getter returns the same DAO instance that the constructor built.
        return conversationListDao;
    }

    public IMUserInfoEntityDao getIMUserInfoEntityDao() {
        return userInfoDao;
    }

    public IMGroupEntityDao getIMGroupEntityDao() {
        return groupDao;
    }
    public IMGroupMemberEntityDao getIMGroupMemberEntityDao() {
        return groupMemberDao;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
