/*
 * Stores and reads advertisement rows through the session's AdvertisementEntityDao. Each public
 * method builds an AspectJ JoinPoint from a static part prepared once in the static initializer,
 * packs itself, its arguments and that join point into an AroundClosure subclass, and hands it to
 * TraceAspect's around advice. The closure's run calls the matching static body method here, which
 * does the database work. Writes catch and print their exceptions, while queries return null when
 * nothing matches. update looks the entity up through the public query(long), so that lookup also
 * passes through the aspect.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.AdvertisementEntity;
import com.zaldevex.datacenter.local.entity.AdvertisementEntityDao;
import com.zaldevex.datacenter.local.entity.DaoSession;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AdvertisementDaoImpl {
    /**
     * Set once by the constructor. Every static body method reaches the database through this
     * field of the instance it is given.
     */
    private AdvertisementEntityDao dao;
    /**
     * Holds one static part per intercepted method. All are filled by initJoinPoints when the
     * class loads and are shared by every instance; each public method reads only its own.
     */
    private static JoinPoint.StaticPart savePoint;
    private static JoinPoint.StaticPart updatePoint;
    private static JoinPoint.StaticPart deletePoint;
    private static JoinPoint.StaticPart deleteAllPoint;
    private static JoinPoint.StaticPart queryByIdPoint;
    private static JoinPoint.StaticPart queryByImgPoint;
    private static JoinPoint.StaticPart queryAllPoint;

    static  {
        initJoinPoints();
    }

    /**
     * Describes each public method's signature to the AspectJ Factory, so the join points given to
     * TraceAspect carry its name, parameter types and return type. The three query overloads get
     * separate parts, told apart by their parameter types.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AdvertisementDaoImpl.java", AdvertisementDaoImpl.class);
        savePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.AdvertisementDaoImpl", "java.util.List", "entitys", "", "void"), 27);
        updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.datacenter.local.dao.AdvertisementDaoImpl", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "entity", "", "void"), 44);
        deletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.dao.AdvertisementDaoImpl", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "entity", "", "void"), 58);
        deleteAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteAll", "com.zaldevex.datacenter.local.dao.AdvertisementDaoImpl", "", "", "", "void"), 72);
        queryByIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.AdvertisementDaoImpl", "long", "id", "", "com.zaldevex.datacenter.local.entity.AdvertisementEntity"), 79);
        queryByImgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.AdvertisementDaoImpl", "java.lang.String", "img", "", "com.zaldevex.datacenter.local.entity.AdvertisementEntity"), 89);
        queryAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.AdvertisementDaoImpl", "", "", "", "java.util.List"), 99);
    }

    public AdvertisementDaoImpl(DaoSession daoSession) {
        dao = daoSession.getAdvertisementEntityDao();
    }

    /**
     * Body of save: inserts the entities one insert at a time, in list order. A null or empty list
     * does nothing. An exception stops the loop and is printed, so entities inserted before it
     * stay in the table and the caller sees no error.
     */
    static final void insertAll(AdvertisementDaoImpl daoImpl, List entitys, JoinPoint joinPoint) {
        try {
            if (entitys != null && entitys.size() != 0) {
                for (AdvertisementEntity entity : (List<AdvertisementEntity>) entitys) {
                    daoImpl.dao.insert(entity);
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs insertAll through SaveAdvertisementsAdvice. A throwable coming out of the aspect
     * reaches the caller unchanged through rethrow.
     */
    public void save(List<AdvertisementEntity> entitys) {
        try {
            JoinPoint joinPoint  = Factory.makeJP(savePoint, this, this, entitys);

            TraceAspect.aspectOf().around(new SaveAdvertisementsAdvice(new Object[]{this, entitys, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of update: an upsert keyed on the entity's id. The lookup goes through the public
     * query(long), so it is intercepted too. With no match the entity is inserted; with a match
     * the stored id is copied onto the entity and that row is updated. Failures from the lookup or
     * the write are printed, not thrown.
     */
    static final void upsertEntity(AdvertisementDaoImpl daoImpl, AdvertisementEntity entity, JoinPoint joinPoint) {
        try {
            AdvertisementEntity advertisementEntity = daoImpl.query(entity.getId());

            if (advertisementEntity == null) {
                daoImpl.dao.insert(entity);
            }else {
                entity.setId(advertisementEntity.getId());
                daoImpl.dao.update(entity);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs upsertEntity through UpdateAdvertisementAdvice. Database exceptions are swallowed
     * inside upsertEntity, so only throwables from the aspect itself reach rethrow.
     */
    public void update(AdvertisementEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updatePoint, this, this, entity);

            TraceAspect.aspectOf().around(new UpdateAdvertisementAdvice(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Deletes the entity's row, with the same swallowing of exceptions as upsertEntity.
     */
    static final void saveOrUpdateEntity(AdvertisementDaoImpl daoImpl, AdvertisementEntity entity, JoinPoint joinPoint) {
        try {
            daoImpl.dao.delete(entity);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs saveOrUpdateEntity, which deletes the entity, through DeleteAdvertisementAdvice.
     */
    public void delete(AdvertisementEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deletePoint, this, this, entity);

            TraceAspect.aspectOf().around(new DeleteAdvertisementAdvice(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of deleteAll: empties the whole advertisement table, and prints any failure.
     */
    static final void deleteAllEntities(AdvertisementDaoImpl daoImpl, JoinPoint joinPoint) {
        try {
            daoImpl.dao.deleteAll();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs deleteAllEntities through DeleteAllAdvertisementsAdvice.
     */
    public void deleteAll() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteAllPoint, this, this);

            TraceAspect.aspectOf().around(new DeleteAllAdvertisementsAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of query(long): filters on the Id property and returns the first match, or null for an
     * empty result. Unlike the write bodies it catches nothing. Query errors therefore travel back
     * through the closure and rethrow to the caller, or into upsertEntity's catch when the call
     * came from there.
     */
    static final AdvertisementEntity queryById(AdvertisementDaoImpl daoImpl, long id, JoinPoint joinPoint) {
        List<AdvertisementEntity> advertisementEntities = daoImpl.dao.queryBuilder().where(AdvertisementEntityDao.Properties.Id.eq(id)).list();
        if (advertisementEntities == null || advertisementEntities.isEmpty()) {
            return null;
        }
        return advertisementEntities.get(0);
    }

    public AdvertisementEntity query(long id) {
        try {
            // The id is boxed with Conversions.longObject because the join point and the closure
            // state hold Objects. QueryAdvertisementByIdAdvice unboxes it again.
            JoinPoint joinPoint = Factory.makeJP(queryByIdPoint, this, this, Conversions.longObject(id));

            return (AdvertisementEntity) TraceAspect.aspectOf().around(new QueryAdvertisementByIdAdvice(new Object[]{this, Conversions.longObject(id), joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of query(String): matches the Img property exactly and returns the first row, or null.
     * No ordering is set, so when several rows share an image the database decides which one comes
     * first.
     */
    static final AdvertisementEntity queryByImg(AdvertisementDaoImpl daoImpl, String img, JoinPoint joinPoint) {
        List<AdvertisementEntity> list = daoImpl.dao.queryBuilder().where(AdvertisementEntityDao.Properties.Img.eq(img)).list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public AdvertisementEntity query(String img) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryByImgPoint, this, this, img);

            return (AdvertisementEntity) TraceAspect.aspectOf().around(new QueryAdvertisementByImgAdvice(new Object[]{this, img, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Body of query(): returns every row but turns an empty result into null, so callers must
     * check for null before iterating.
     */
    static final List queryAll(AdvertisementDaoImpl daoImpl, JoinPoint joinPoint) {
        List<AdvertisementEntity> list = daoImpl.dao.queryBuilder().list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list;
    }

    public List<AdvertisementEntity> query() {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryAllPoint, this, this);

            // The raw List from the aspect is returned unchecked as List<AdvertisementEntity>.
            return (List) TraceAspect.aspectOf().around(new QueryAllAdvertisementsAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
