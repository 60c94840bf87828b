/*
 * Keeps a local table of entities that carry an upload flag and a creation time, reached through a
 * greenDAO entity DAO taken from the session. Every public method traces itself the same way: it
 * builds a join point from a static part prepared at class load, packs the instance, any argument
 * and that join point into an array, and hands a closure over that array to TraceAspect.around,
 * whose result it returns. The closure's run unpacks the array by index and calls the matching
 * static body here, which does the database work. The bodies raise the flag through 0, 1 and 2,
 * and select or delete rows by those values.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.DaoSession;
import com.zaldevex.datacenter.local.entity.ZaldevexBIEntity;
import com.zaldevex.datacenter.local.entity.ZaldevexBIEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ZaldevexBIDaoImpl {

    // Static join point descriptions of the traced methods, built once in the static initializer
    private static JoinPoint.StaticPart saveStaticPart = null;
    private static JoinPoint.StaticPart deleteStaticPart = null;
    private static JoinPoint.StaticPart deleteNewStaticPart = null;
    private static JoinPoint.StaticPart deleteOldStaticPart = null;
    private static JoinPoint.StaticPart updateUploadFlagNewStaticPart = null;
    private static JoinPoint.StaticPart updateUploadFlagAllStaticPart = null;
    private static JoinPoint.StaticPart queryNewStaticPart = null;
    private static JoinPoint.StaticPart queryAllStaticPart = null;
    private static JoinPoint.StaticPart queryNumStaticPart = null;

    /**
     * Entity DAO from the session given to the constructor; every static body reaches the database
     * only through impl.dao.
     */
    private ZaldevexBIEntityDao dao;

    static {
        // Runs once at class load, so each static part is set before any public method passes it
        // to Factory.makeJP.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The Factory is given this file name and class; each makeSJP call below describes one
        // public method as a method-execution join point.
        Factory factory = new Factory("ZaldevexBIDaoImpl.java", ZaldevexBIDaoImpl.class);
        // Each signature lists the method name, declaring class, parameter types, parameter names
        // and return type; if a public method here changes its signature, its entry has to change
        // with it to keep the join point accurate.
        saveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl",
                "com.zaldevex.datacenter.local.entity.ZaldevexBIEntity", "entity", "", "void"), 26);
        deleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl", "", "", "", "void"),
                34);
        deleteNewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteNew", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl", "", "", "",
                "void"), 42);
        deleteOldStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteOld", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl", "", "", "",
                "void"), 53);
        updateUploadFlagNewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateUploadFlagNew", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl", "", "",
                "", "void"), 64);
        updateUploadFlagAllStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateUploadFlagAll", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl", "", "",
                "", "void"), 76);
        queryNewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryNew", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl", "", "", "",
                "java.util.List"), 91);
        queryAllStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl", "", "", "",
                "java.util.List"), 107);
        queryNumStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryNum", "com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl", "", "", "", "long"),
                123);
    }

    public ZaldevexBIDaoImpl(DaoSession session) {
        // The entity DAO is read once here; a null session makes construction fail with a
        // NullPointerException.
        this.dao = session.getZaldevexBIEntityDao();
    }

    /**
     * Body of save, reached through ZaldevexBISaveClosure; an insert failure is printed and
     * swallowed, so save returns normally.
     */
    static final void insertEntity(ZaldevexBIDaoImpl impl, ZaldevexBIEntity entity, JoinPoint point) {
        try {
            impl.dao.insert(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save(ZaldevexBIEntity entity) {
        try {
            // The instance is given as both this and target, and entity as the only argument,
            // matching the one-parameter signature in saveStaticPart.
            JoinPoint point = Factory.makeJP(saveStaticPart, this, this, entity);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order {this, entity, point} must match the indices read in
            // ZaldevexBISaveClosure.run.
            Object[] args = {this, entity, point};
            // The insert happens only when the aspect invokes the closure's run, which calls
            // insertEntity with the three array slots.
            aspect.around(new ZaldevexBISaveClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws, checked or not, leaves save as is without being declared
            // or wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Removes every row of the table; failures are printed and swallowed.
     */
    static final void deleteAll(ZaldevexBIDaoImpl impl, JoinPoint point) {
        try {
            impl.dao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete() {
        try {
            JoinPoint point = Factory.makeJP(deleteStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new ZaldevexBIDeleteClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Deletes rows whose flag is 0 in one delete statement, run without detaching cached entities,
     * so entity objects already loaded through this session stay in its identity scope.
     */
    static final void deleteNewRecords(ZaldevexBIDaoImpl impl, JoinPoint point) {
        try {
            impl.dao.queryBuilder()
                    .where(ZaldevexBIEntityDao.Properties.UploadFlag.eq(0))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteNew() {
        try {
            JoinPoint point = Factory.makeJP(deleteNewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new ZaldevexBIDeleteNewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Deletes rows whose flag is 2 or more, the value markAllAsUploaded gives rows that were not
     * 0; same non-detaching delete as deleteNewRecords.
     */
    static final void deleteOldRecords(ZaldevexBIDaoImpl impl, JoinPoint point) {
        try {
            impl.dao.queryBuilder()
                    .where(ZaldevexBIEntityDao.Properties.UploadFlag.ge(2))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteOld() {
        try {
            JoinPoint point = Factory.makeJP(deleteOldStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new ZaldevexBIDeleteOldClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calls the public queryNew, so the read also passes through the aspect, then sets each
     * returned entity's flag to 1 and writes the whole list back with updateInTx in one
     * transaction; an empty list changes no row.
     */
    static final void markNewAsUploaded(ZaldevexBIDaoImpl impl, JoinPoint point) {
        try {
            List<ZaldevexBIEntity> list = impl.queryNew();
            for (ZaldevexBIEntity entity: list) {
                entity.setUploadFlag(1);
            }
            impl.dao.updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateUploadFlagNew() {
        try {
            JoinPoint point = Factory.makeJP(updateUploadFlagNewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new ZaldevexBIUpdateNewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * queryAll yields rows with flag below 2; each 0 becomes 1 and every other value becomes 2.
     * Example: rows with flags 0 and 1 end as 1 and 2, after which deleteOld removes the second
     * and a later queryAll returns only the first.
     */
    static final void markAllAsUploaded(ZaldevexBIDaoImpl impl, JoinPoint point) {
        try {
            List<ZaldevexBIEntity> list = impl.queryAll();
            for (ZaldevexBIEntity entity: list) {
                if (entity.getUploadFlag() == 0) entity.setUploadFlag(1);
                else entity.setUploadFlag(2);
            }
            impl.dao.updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateUploadFlagAll() {
        try {
            JoinPoint point = Factory.makeJP(updateUploadFlagAllStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new ZaldevexBIUpdateAllClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public List<ZaldevexBIEntity> queryNew() {
        try {
            JoinPoint point = Factory.makeJP(queryNewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // The aspect's Object result is cast to List unchecked; the list itself comes from
            // fetchNew through ZaldevexBIQueryNewClosure.
            return (List) aspect.around(new ZaldevexBIQueryNewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rows with flag 0, oldest CreateTime first. When the query throws, list stays null and a new
     * empty ArrayList is returned, so this body never yields null and a failure looks the same as
     * an empty table.
     */
    static final List fetchNew(ZaldevexBIDaoImpl impl, JoinPoint point) {
        List<ZaldevexBIEntity> list = null;
        try {
            list = impl.dao.queryBuilder()
                    .where(ZaldevexBIEntityDao.Properties.UploadFlag.eq(0))
                    .orderAsc(ZaldevexBIEntityDao.Properties.CreateTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) return new ArrayList<>();
        return list;
    }

    public List<ZaldevexBIEntity> queryAll() {
        try {
            JoinPoint point = Factory.makeJP(queryAllStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // Read path used by markAllAsUploaded; the list comes from fetchAll through
            // ZaldevexBIQueryAllClosure.
            return (List) aspect.around(new ZaldevexBIQueryAllClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rows with flag below 2, that is 0, 1 or any negative value, oldest first; same empty-list
     * fallback as fetchNew.
     */
    static final List fetchAll(ZaldevexBIDaoImpl impl, JoinPoint point) {
        List<ZaldevexBIEntity> list = null;
        try {
            list = impl.dao.queryBuilder()
                    .where(ZaldevexBIEntityDao.Properties.UploadFlag.lt(2))
                    .orderAsc(ZaldevexBIEntityDao.Properties.CreateTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) return new ArrayList<>();
        return list;
    }

    public long queryNum() {
        try {
            JoinPoint point = Factory.makeJP(queryNumStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // Conversions.longValue unboxes the Long that ZaldevexBIQueryNumClosure returns to the
            // aspect.
            return Conversions.longValue(aspect.around(new ZaldevexBIQueryNumClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Counts rows with flag below 1, which takes in the flag-0 rows fetchNew returns plus any
     * negative value; on failure num stays 0.
     */
    static final long countNew(ZaldevexBIDaoImpl impl, JoinPoint point) {
        long num = 0;
        try {
            num = impl.dao.queryBuilder()
                    .where(ZaldevexBIEntityDao.Properties.UploadFlag.lt(1))
                    .count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    // Rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, so a checked Throwable passes through unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
