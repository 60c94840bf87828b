/*
 * Reads and writes conversation-list rows through the IMConversationListEntityDao of a
 * DaoSession2. Each public insert, query and delete builds an AspectJ join point from a static
 * part prepared in the static block. It packs the receiver, the arguments and that join point into
 * an Object array, wraps the array in a matching closure and passes the closure to
 * MethodExecutionAspect's around advice. When the advice proceeds, the closure calls the static
 * do* helper here, which does the database work.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.text.TextUtils;

import com.zaldevex.MethodExecutionAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConversationListDaoImpl {
    // 切面织入所用的连接点静态信息
    private static JoinPoint.StaticPart insertEntitiesPart = null;
    private static JoinPoint.StaticPart insertEntityPart = null;
    private static JoinPoint.StaticPart queryByKeyAndUserIdPart = null;
    private static JoinPoint.StaticPart queryByUserIdPart = null;
    private static JoinPoint.StaticPart deletePart = null;

    /**
     * Set once by the constructor; every do* helper reaches the database only through this field
     * of the instance passed to it.
     */
    private IMConversationListEntityDao dao;// dao对象

    static {
        // Static initializers run in textual order, so this call comes after the "= null" field
        // initializers above; placed before them, those initializers would reset the parts to
        // null.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each static part pairs the kind "method-execution" with a signature built from these
        // strings, and advice that reads the join point's signature sees exactly these names.
        Factory factory = new Factory("IMConversationListDaoImpl.java", ConversationListDaoImpl.class);
        insertEntitiesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insert", "com.zaldevex.ziroomcustomer.im.db.IMConversationListDaoImpl",
                "java.util.List", "entities", "", "void"), 21);
        insertEntityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insert", "com.zaldevex.ziroomcustomer.im.db.IMConversationListDaoImpl",
                "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "entitie", "", "void"), 25);
        queryByKeyAndUserIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.zaldevex.ziroomcustomer.im.db.IMConversationListDaoImpl",
                "java.lang.String:java.lang.String", "key:userid", "",
                "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity"), 32);
        queryByUserIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.zaldevex.ziroomcustomer.im.db.IMConversationListDaoImpl",
                "java.lang.String", "userid", "", "java.util.List"), 45);
        deletePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.db.IMConversationListDaoImpl",
                "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "entitie", "", "void"), 58);
    }

    /**
     * 构建函数
     *
     * @param session
     */

    public ConversationListDaoImpl(DaoSession2 session) {
        // The session must already be built, because its DAO is captured here once and never
        // looked up again.
        this.dao = session.getIMConversationListEntityDao();
    }

    /**
     * Writes the whole list in one transaction, and a row that clashes with a stored row's key
     * replaces it instead of failing; the list itself is not checked for null.
     */
    static final void doInsertAll(ConversationListDaoImpl daoImpl, List entities, JoinPoint joinPoint) {
        daoImpl.dao.insertOrReplaceInTx(entities);
    }

    /**
     * 插入多条数据
     *
     * @param entities
     */
    public void insert(List<IMConversationListEntity> entities) {
        try {
            // 方法体经由切面的环绕通知执行
            JoinPoint joinPoint = Factory.makeJP(insertEntitiesPart, this, this, entities);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            // The element order must match the indexes ConversationListInsertAllClosure casts: 0
            // is this instance, 1 the list, 2 the join point; swapping them gives a
            // ClassCastException when the closure runs.
            Object[] state = {this, entities, joinPoint};
            // The insert happens only inside the closure, so nothing is written unless the advice
            // proceeds; the advice's return value is dropped because this method is void.
            aspect.around(new ConversationListInsertAllClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws first, so this throw is never reached; it only gives the
            // compiler a statement that ends the catch block.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 插入一条数据
     *
     * @param entitie
     */
    public void insert(IMConversationListEntity entitie) {
        try {
            JoinPoint joinPoint = Factory.makeJP(insertEntityPart, this, this, entitie);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, entitie, joinPoint};
            aspect.around(new ConversationListInsertClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void doInsert(ConversationListDaoImpl daoImpl, IMConversationListEntity entitie, JoinPoint joinPoint) {
        // A null entity is skipped silently and nothing is written.
        if(entitie == null){
            return;
        }

        daoImpl.dao.insertOrReplace(entitie);
    }

    static final IMConversationListEntity doQueryByKeyAndUserId(ConversationListDaoImpl daoImpl, String key, String userid, JoinPoint joinPoint) {
        // A null or empty argument returns null without touching the database, for example key
        // "k1" with userid "".
        if(TextUtils.isEmpty(key) || TextUtils.isEmpty(userid)){
            return null;
        }

        // The two conditions passed to where are joined with AND, so a row must match both key and
        // userid.
        List<IMConversationListEntity> entities = daoImpl.dao.queryBuilder().
                where(IMConversationListEntityDao.Properties.Key.eq(key), IMConversationListEntityDao.Properties.UserId.eq(userid)).list();
        if(entities == null || entities.isEmpty()){
            return null;
        }

        return entities.get(0);
    }

    /**
     * 根据key和userid从数据库中读取一条数据
     *
     * @param key
     * @param userid
     */
    public IMConversationListEntity query(String key, String userid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryByKeyAndUserIdPart, this, this, key, userid);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, key, userid, joinPoint};
            // The advice's result is cast to the entity type; when that result comes from the
            // helper, null means no row matched or an argument was empty.
            return (IMConversationListEntity) aspect.around(new ConversationListQueryByKeyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final List doQueryByUserId(ConversationListDaoImpl daoImpl, String userid, JoinPoint joinPoint) {
        // A null or empty userid yields a new empty list rather than null, so callers can iterate
        // without a null check.
        if(TextUtils.isEmpty(userid)){
            return new ArrayList<>();
        }

        List<IMConversationListEntity> entities = daoImpl.dao.queryBuilder().
                where(IMConversationListEntityDao.Properties.UserId.eq(userid)).list();
        return entities == null ? new ArrayList<IMConversationListEntity>() : entities;
    }

    /**
     * 根据userid从数据库中读取数据
     *
     * @param userid
     */
    public List<IMConversationListEntity> query(String userid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryByUserIdPart, this, this, userid);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, userid, joinPoint};
            // The raw List from the advice is returned unchecked as a list of entities.
            return (List) aspect.around(new ConversationListQueryByUserIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 删除一条数据
     *
     * @param entitie
     */
    public void delete(IMConversationListEntity entitie) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deletePart, this, this, entitie);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, entitie, joinPoint};
            aspect.around(new ConversationListDeleteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void doDelete(ConversationListDaoImpl daoImpl, IMConversationListEntity entitie, JoinPoint joinPoint) {
        // Deleting null is a silent no-op; otherwise greenDAO deletes the row by the entity's key.
        if(entitie != null){
            daoImpl.dao.delete(entitie);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased
     * at run time; the original exception escapes unwrapped and the RuntimeException return type
     * is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
