package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.DaoSession;
import com.zaldevex.datacenter.local.entity.ZaldevexEntity;
import com.zaldevex.datacenter.local.entity.ZaldevexEntityDao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ZaldevexDaoImpl {

    // Static join point descriptions of the traced methods, built once in the static initializer
    private static JoinPoint.StaticPart saveStaticPart = null;
    private static JoinPoint.StaticPart queryStaticPart = null;

    private ZaldevexEntityDao dao;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZaldevexDaoImpl.java", ZaldevexDaoImpl.class);
        saveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.ZaldevexDaoImpl",
                "com.zaldevex.datacenter.local.entity.ZaldevexEntity", "entity", "", "void"), 25);
        // Parameter types and names are colon-separated, in matching order.
        queryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.ZaldevexDaoImpl", "int:java.lang.String",
                "type:param", "", "com.zaldevex.datacenter.local.entity.ZaldevexEntity"), 38);
    }

    public ZaldevexDaoImpl(DaoSession session) {
        this.dao = session.getZaldevexEntityDao();
    }

    /**
     * Upsert keyed on type and param. When a row exists, its id is copied into the caller's entity
     * so update overwrites that row rather than adding a duplicate. Errors from query, insert or
     * update are printed and then passed on to the caller.
     */
    static final void saveEntity(ZaldevexDaoImpl impl, ZaldevexEntity entity, JoinPoint point) {
        try {
            ZaldevexEntity oldEntity = impl.query(entity.getType(), entity.getParam());
            if (oldEntity == null) {
                impl.dao.insert(entity);
            } else {
                entity.setId(oldEntity.getId());
                impl.dao.update(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw rethrow(e);
        }
    }

    public void save(ZaldevexEntity entity) {
        try {
            JoinPoint point = Factory.makeJP(saveStaticPart, this, this, entity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, entity, point};
            aspect.around(new ZaldevexDaoSaveClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * No try here: query failures pass through the aspect and out of query() unchecked. With
     * several matches it returns the first, and the query sets no order.
     */
    static final ZaldevexEntity queryEntity(ZaldevexDaoImpl impl, int type, String param, JoinPoint point) {
        List<ZaldevexEntity> list = impl.dao.queryBuilder()
                .where(ZaldevexEntityDao.Properties.Type.eq(type))
                .where(ZaldevexEntityDao.Properties.Param.eq(param))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public ZaldevexEntity query(int type, String param) {
        try {
            // type is boxed for the join point and the closure state. ZaldevexDaoQueryClosure
            // unboxes it from state[1].
            JoinPoint point = Factory.makeJP(queryStaticPart, this, this, Conversions.intObject(type), param);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(type), param, point};
            return (ZaldevexEntity) aspect.around(new ZaldevexDaoQueryClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
