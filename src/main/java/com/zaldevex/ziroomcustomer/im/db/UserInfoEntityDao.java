/*
 * Reads and writes user-info rows through the IMUserInfoEntityDao of a DaoSession2. Each public
 * insert and query builds a join point from a static part set up in the static block. It packs the
 * receiver, the arguments and that join point into an Object array for a matching closure and
 * passes the closure to MethodExecutionAspect's around advice. When the advice proceeds, the
 * closure calls the static do* helper, which does the database work; checked throwables are
 * rethrown unchanged through sneakyThrow.
 */
package com.zaldevex.ziroomcustomer.im.db;

import com.zaldevex.MethodExecutionAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserInfoEntityDao {
    // 切面织入所用的连接点静态信息
    private static JoinPoint.StaticPart insertEntityPart = null;
    private static JoinPoint.StaticPart insertEntitiesPart = null;
    private static JoinPoint.StaticPart queryByKeyPart = null;
    private static JoinPoint.StaticPart queryAllPart = null;

    /**
     * Taken from the session once in the constructor; all four do* helpers reach the database
     * through this field.
     */
    private IMUserInfoEntityDao dao;// dao对象

    static {
        // Static initializers run in textual order, so this call runs after the "= null"
        // initializers above and its values are kept.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The signature strings given here are what advice sees when it reads the join point's
        // signature.
        Factory factory = new Factory("IMUserInfoEntityDaoImpl.java", UserInfoEntityDao.class);
        insertEntityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insert", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDaoImpl",
                "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "entity", "", "void"), 19);
        insertEntitiesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insert", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDaoImpl",
                "java.util.List", "entities", "", "void"), 23);
        queryByKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDaoImpl",
                "java.lang.String", "key", "", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity"), 27);
        queryAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDaoImpl", "", "", "",
                "java.util.List"), 37);
    }

    /**
     * 构建函数
     *
     * @param session
     */

    public UserInfoEntityDao(DaoSession2 session) {
        this.dao = session.getIMUserInfoEntityDao();
    }

    static final void doInsert(UserInfoEntityDao userInfoDao, IMUserInfoEntity entity, JoinPoint joinPoint) {
        // There is no null check: entity goes straight to insertOrReplace, which replaces a stored
        // row with the same key.
        userInfoDao.dao.insertOrReplace(entity);
    }

    /**
     * 插入一条数据
     *
     * @param entity
     */
    public void insert(IMUserInfoEntity entity) {
        try {
            // 方法体经由切面的环绕通知执行
            JoinPoint joinPoint = Factory.makeJP(insertEntityPart, this, this, entity);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            // The order must match UserInfoInsertClosure's casts: 0 is this instance, 1 the
            // entity, 2 the join point.
            Object[] state = {this, entity, joinPoint};
            aspect.around(new UserInfoInsertClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws first, so this throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    static final void doInsertAll(UserInfoEntityDao userInfoDao, List entities, JoinPoint joinPoint) {
        // Writes the whole list in one transaction and replaces rows that clash on their key; the
        // list itself is not checked for null.
        userInfoDao.dao.insertOrReplaceInTx(entities);
    }

    /**
     * 插入多条数据
     *
     * @param entities
     */
    public void insert(List<IMUserInfoEntity> entities) {
        try {
            JoinPoint joinPoint = Factory.makeJP(insertEntitiesPart, this, this, entities);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, entities, joinPoint};
            aspect.around(new UserInfoInsertAllClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final IMUserInfoEntity doQuery(UserInfoEntityDao userInfoDao, String key, JoinPoint joinPoint) {
        // Unlike the conversation-list lookup, key is not checked for empty, so an empty key is
        // queried as given; when several rows match, the first is returned.
        List<IMUserInfoEntity> entities = userInfoDao.dao.queryBuilder().where(IMUserInfoEntityDao.Properties.Key.eq(key)).list();
        if(entities == null || entities.isEmpty()){
            return null;
        }

        return entities.get(0);
    }

    /**
     * 根据key从数据库中读取一条数据
     *
     * @param key
     */
    public IMUserInfoEntity query(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryByKeyPart, this, this, key);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            // The advice's result is cast to the entity type; from the helper, null means no row
            // had this key.
            return (IMUserInfoEntity) aspect.around(new UserInfoQueryClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final List doQueryAll(UserInfoEntityDao userInfoDao, JoinPoint joinPoint) {
        // There is no where clause, so every row in the table is read, and a null from list()
        // becomes an empty list.
        List<IMUserInfoEntity> entities = userInfoDao.dao.queryBuilder().list();
        return entities == null ? new ArrayList<IMUserInfoEntity>() : entities;
    }

    /**
     * 查询整个表中的数据
     */
    public List<IMUserInfoEntity> query() {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryAllPart, this, this);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The raw List from the advice is returned unchecked as a list of entities.
            return (List) aspect.around(new UserInfoQueryAllClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable undeclared, since the cast to T is erased at run time; it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
