/*
 * Gives the IM module a small API over the greenDAO IMGroupEntityDao for storing, deleting and
 * looking up group rows. Each public method except getDB builds an AspectJ JoinPoint from a static
 * part prepared once at class load. It packs itself, its arguments and that join point into an
 * AroundClosure, and hands the linked ProceedingJoinPoint to TraceAspect's around advice. When the
 * advice proceeds, the closure's run calls the matching static do* method, which does the real
 * work on entityDao. Throwables from the advice or the database come back through rethrow
 * unwrapped.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import android.database.sqlite.SQLiteDatabase;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.db.DaoSession2;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMGroupEntityDaoImpl {


    /**
     * Static join-point descriptors, one per routed operation, filled by initJoinPoints. Their
     * null initialisers come before the static block in the text, so they run first and cannot
     * overwrite the block's assignments.
     */
    private static JoinPoint.StaticPart insertPoint = null;
    private static JoinPoint.StaticPart updatePoint = null;
    private static JoinPoint.StaticPart deletePoint = null;
    private static JoinPoint.StaticPart deleteAllPoint = null;
    private static JoinPoint.StaticPart queryPoint = null;
    private static JoinPoint.StaticPart queryByPlatformIdPoint = null;
    private static JoinPoint.StaticPart queryAllPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Taken from the session in the constructor and not reassigned afterwards; each do* method and
     * getDB read it.
     */
    private IMGroupEntityDao entityDao;


    /**
     * A null session fails here with NullPointerException, before any operation can be routed.
     */
    public IMGroupEntityDaoImpl(DaoSession2 daoSession) {
        this.entityDao = daoSession.getIMGroupEntityDao();
    }


    /**
     * Each static part records a method-execution signature for the advice: modifier field, name,
     * declaring type, parameter types and names, exceptions and return type, plus a position.
     * Renaming a public method or its parameter means editing these strings too.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("IMGroupEntityDaoImpl.java", IMGroupEntityDaoImpl.class);
        insertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "entity", "", "void"), 23);
        updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "entity", "", "void"), 27);
        deletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl", "java.lang.String", "groupId", "", "void"), 31);
        deleteAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteAll", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl", "", "", "", "void"), 39);
        queryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl", "java.lang.String", "groupId", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity"), 43);
        queryByPlatformIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryByPlatformId", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl", "java.lang.String", "platformId", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity"), 54);
        queryAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryAll", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl", "java.lang.String", "uid", "", "java.util.List"), 61);
    }

    /**
     * insertOrReplace overwrites a row whose key already exists instead of failing on it.
     */
    static final void doInsert(IMGroupEntityDaoImpl IMGroupEntityDaoImpl, IMGroupEntity entity, JoinPoint joinPoint) {
        IMGroupEntityDaoImpl.entityDao.insertOrReplace(entity);
    }

    /**
     * The state array is ordered this, entity, join point, which is the order InsertClosure.run
     * casts index by index; reordering it makes run throw ClassCastException.
     */
    public void insert(IMGroupEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(insertPoint, (Object) this, (Object) this, (Object) entity);
            TraceAspect aspect = TraceAspect.aspectOf();
            InsertClosure closure = new InsertClosure(new Object[]{this, entity, joinPoint});
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint whose proceed calls
            // closure.run, so the insert happens only if the advice proceeds.
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked or unchecked, the Throwable leaves unchanged; rethrow's declared return type
            // lets this be written as a throw statement.
            throw rethrow(th);
        }
    }

    /**
     * greenDAO update matches the row by the entity's key and throws if the entity has no key.
     */
    static final void doUpdate(IMGroupEntityDaoImpl IMGroupEntityDaoImpl, IMGroupEntity entity, JoinPoint joinPoint) {
        IMGroupEntityDaoImpl.entityDao.update(entity);
    }

    public void update(IMGroupEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updatePoint, (Object) this, (Object) this, (Object) entity);
            TraceAspect aspect = TraceAspect.aspectOf();
            UpdateClosure closure = new UpdateClosure(new Object[]{this, entity, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Deletes through a DELETE query on group id; executeDeleteWithoutDetachingEntities leaves
     * cached entity objects attached to greenDAO's identity scope. Zero matching rows is not an
     * error.
     */
    static final void doDelete(IMGroupEntityDaoImpl IMGroupEntityDaoImpl, String groupId, JoinPoint joinPoint) {
        IMGroupEntityDaoImpl.entityDao.queryBuilder().where(IMGroupEntityDao.Properties.GroupId.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void delete(String groupId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deletePoint, (Object) this, (Object) this, (Object) groupId);
            TraceAspect aspect = TraceAspect.aspectOf();
            DeleteClosure closure = new DeleteClosure(new Object[]{this, groupId, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void doDeleteAll(IMGroupEntityDaoImpl IMGroupEntityDaoImpl, JoinPoint joinPoint) {
        IMGroupEntityDaoImpl.entityDao.deleteAll();
    }

    public void deleteAll() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteAllPoint, (Object) this, (Object) this);
            TraceAspect aspect = TraceAspect.aspectOf();
            DeleteAllClosure closure = new DeleteAllClosure(new Object[]{this, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Lists the rows with this group id and returns element 0. With no match it returns null; if
     * several rows share the id, only the first in query order is returned.
     */
    static final IMGroupEntity doQuery(IMGroupEntityDaoImpl IMGroupEntityDaoImpl, String groupId, JoinPoint joinPoint) {
        List<IMGroupEntity> list = IMGroupEntityDaoImpl.entityDao.queryBuilder().where(IMGroupEntityDao.Properties.GroupId.eq(groupId)).list();
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public IMGroupEntity query(String groupId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryPoint, (Object) this, (Object) this, (Object) groupId);
            TraceAspect aspect = TraceAspect.aspectOf();
            QueryClosure closure = new QueryClosure(new Object[]{this, groupId, joinPoint});
            return (IMGroupEntity) aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * unique returns null when nothing matches and throws DaoException when more than one row has
     * this platform id, unlike doQuery, which takes the first.
     */
    static final IMGroupEntity doQueryByPlatformId(IMGroupEntityDaoImpl IMGroupEntityDaoImpl, String platformId, JoinPoint joinPoint) {
        return IMGroupEntityDaoImpl.entityDao.queryBuilder().where(IMGroupEntityDao.Properties.PlatformId.eq(platformId)).unique();
    }

    public IMGroupEntity queryByPlatformId(String platformId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryByPlatformIdPoint, (Object) this, (Object) this, (Object) platformId);
            TraceAspect aspect = TraceAspect.aspectOf();
            QueryByPlatformIdClosure closure = new QueryByPlatformIdClosure(new Object[]{this, platformId, joinPoint});
            return (IMGroupEntity) aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The query has no where clause, so the list holds all stored group rows; it is empty rather
     * than null when the table is empty.
     */
    static final List doQueryAll(IMGroupEntityDaoImpl IMGroupEntityDaoImpl, String uid, JoinPoint joinPoint) {
        return IMGroupEntityDaoImpl.entityDao.queryBuilder().list();
    }

    public List<IMGroupEntity> queryAll(String uid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryAllPoint, (Object) this, (Object) this, (Object) uid);
            TraceAspect aspect = TraceAspect.aspectOf();
            QueryAllClosure closure = new QueryAllClosure(new Object[]{this, uid, joinPoint});
            return (List) aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Not routed through TraceAspect. The cast holds only when the session wraps a standard
     * Android SQLiteDatabase; otherwise it throws ClassCastException.
     */
    public SQLiteDatabase getDB() {
        return (SQLiteDatabase) entityDao.getDatabase().getRawDatabase();
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call, so checked Throwables escape without a
        // throws clause. The cast is erased and does not fail.
        throw (T) throwable;
    }
}
