/*
 * Stores and reads A/B test strings under a string key, through the AbTestEntityDao taken from the
 * DaoSession passed in. Each public method builds a JoinPoint from a StaticPart prepared in the
 * static initializer. It packs the instance, its arguments and that join point into an array and
 * hands a closure over the array to DaoAspect.around. The closure calls the matching static body
 * method, which does the DAO work. Anything thrown along the way is passed to rethrow and leaves
 * unchanged.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.DaoAspect;
import com.zaldevex.datacenter.local.entity.AbTestEntity;
import com.zaldevex.datacenter.local.entity.AbTestEntityDao;
import com.zaldevex.datacenter.local.entity.DaoSession;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * <p>AB测试dao实现类.</p>
 */
public class AbTestDaoImpl {

    /**
     * There is one StaticPart per public method; they are set once in the static block, before any
     * instance exists, and are only read afterwards.
     */
    private static JoinPoint.StaticPart clearStaticPart = null;
    private static JoinPoint.StaticPart saveStaticPart = null;
    private static JoinPoint.StaticPart saveListStaticPart = null;
    private static JoinPoint.StaticPart queryStaticPart = null;
    private AbTestEntityDao abTestEntityDao;

    static {
        initStaticParts();
    }

    // Join point metadata for the methods that are routed through DaoAspect.
    private static void initStaticParts() {
        // The Factory ties each join point to this class, so each StaticPart carries the signature
        // of the method it stands for.
        Factory factory = new Factory("AbTestDaoImpl.java", AbTestDaoImpl.class);
        clearStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clear", "com.zaldevex.datacenter.local.dao.AbTestDaoImpl", "", "", "", "void"), 22);
        saveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.AbTestDaoImpl",
                "java.lang.String:java.lang.String", "key:abTestData", "", "void"), 26);
        saveListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.AbTestDaoImpl", "java.util.List", "list",
                "", "void"), 33);
        queryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.AbTestDaoImpl", "java.lang.String",
                "key", "", "com.zaldevex.datacenter.local.entity.AbTestEntity"), 37);
    }

    public AbTestDaoImpl(DaoSession session) {
        abTestEntityDao = session.getAbTestEntityDao();
    }

    /**
     * Body of clear(), reached only through the closure; it deletes every AbTestEntity row.
     */
    static final void clearAll(AbTestDaoImpl dao, JoinPoint joinPoint) {
        dao.abTestEntityDao.deleteAll();
    }

    public void clear() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearStaticPart, this, this);
            DaoAspect aspect = DaoAspect.aspectOf();
            // The closure reads this array by position, with the instance first and the join point
            // last, so the order must match the closure's casts.
            Object[] args = {this, joinPoint};
            aspect.around(new ZaldevexDaoDeleteClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of save(String, String); insertOrReplace replaces a row that has the same primary key
     * instead of failing on the conflict.
     */
    static final void insertEntity(AbTestDaoImpl dao, String key, String abTest, JoinPoint joinPoint) {
        AbTestEntity abTestEntity = new AbTestEntity();
        abTestEntity.setKey(key);
        abTestEntity.setAbTest(abTest);
        dao.abTestEntityDao.insertOrReplace(abTestEntity);
    }

    public void save(String key, String abTest) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveStaticPart, this, this, key, abTest);
            DaoAspect aspect = DaoAspect.aspectOf();
            Object[] args = {this, key, abTest, joinPoint};
            aspect.around(new ZaldevexDaoStringPairClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of save(List); insertOrReplaceInTx writes the whole list in one transaction, with the
     * same replace-on-conflict rule as the single save.
     */
    static final void insertList(AbTestDaoImpl dao, List<AbTestEntity> list, JoinPoint joinPoint) {
        dao.abTestEntityDao.insertOrReplaceInTx(list);
    }

    public void save(List<AbTestEntity> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveListStaticPart, this, this, list);
            DaoAspect aspect = DaoAspect.aspectOf();
            Object[] args = {this, list, joinPoint};
            aspect.around(new ZaldevexDaoListClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the first row whose key equals the argument, or null when nothing matches; if
     * several rows share the key, only the first one the query lists is returned.
     */
    static final AbTestEntity findByKey(AbTestDaoImpl dao, String key, JoinPoint joinPoint) {
        QueryBuilder<AbTestEntity> queryBuilder = dao.abTestEntityDao.queryBuilder().where(AbTestEntityDao.Properties.keyProperty.eq(key));
        if (queryBuilder != null) {
            List<AbTestEntity> tmpList = queryBuilder.list();
            if (tmpList == null || tmpList.isEmpty()) {
                return null;
            } else {
                return tmpList.get(0);
            }
        } else {
            return null;
        }
    }

    public AbTestEntity query(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryStaticPart, this, this, key);
            DaoAspect aspect = DaoAspect.aspectOf();
            Object[] args = {this, key, joinPoint};
            // around returns Object, so the cast restores the entity type; a null result from the
            // body passes through the cast as null.
            return (AbTestEntity) aspect.around(new ZaldevexDaoStringClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does no check and the throwable leaves exactly as
        // caught, checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
