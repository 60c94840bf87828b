/*
 * Keeps area records per city code in a table reached through HouseListResBlockEntityDao. Saving
 * either inserts a new record or bumps the count and last time of the stored record with the same
 * name and city. The queries return the record count for a city, or its top records or names by
 * sort order. Every public method, and the private lookup, goes through a JoinPoint built from a
 * static StaticPart and a closure passed to DaoAspect.around, which calls the static body method.
 * Ints and booleans are boxed with Conversions going into the argument array and unboxed coming
 * back, and save runs the lookup through the aspect a second time.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.DaoAspect;
import com.zaldevex.datacenter.local.entity.DaoSession;
import com.zaldevex.datacenter.local.entity.HouseListResBlockEntity;
import com.zaldevex.datacenter.local.entity.HouseListResBlockEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>房源列表区域信息dao层.</p>
 */
public class HouseListResBlockDaoImpl {

    /**
     * These StaticParts are shared by all instances and are assigned once in the static block.
     */
    private static JoinPoint.StaticPart saveStaticPart = null;
    private static JoinPoint.StaticPart findByNameAndCityStaticPart = null;
    private static JoinPoint.StaticPart countStaticPart = null;
    private static JoinPoint.StaticPart queryResBlockStaticPart = null;
    private static JoinPoint.StaticPart queryResBlockNameStaticPart = null;
    private HouseListResBlockEntityDao houseListResBlockEntityDao;

    static {
        initStaticParts();
    }

    // Join point metadata for the methods that are routed through DaoAspect.
    private static void initStaticParts() {
        Factory factory = new Factory("HouseListResBlockDaoImpl.java", HouseListResBlockDaoImpl.class);
        saveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.HouseListResBlockDaoImpl",
                "com.zaldevex.datacenter.local.entity.HouseListResBlockEntity", "entity", "", "boolean"), 25);
        findByNameAndCityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "query", "com.zaldevex.datacenter.local.dao.HouseListResBlockDaoImpl",
                "java.lang.String:java.lang.String", "name:cityCode", "",
                "com.zaldevex.datacenter.local.entity.HouseListResBlockEntity"), 45);
        countStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResBlockCount", "com.zaldevex.datacenter.local.dao.HouseListResBlockDaoImpl",
                "java.lang.String", "cityCode", "", "int"), 65);
        queryResBlockStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryResBlock", "com.zaldevex.datacenter.local.dao.HouseListResBlockDaoImpl",
                "java.lang.String:int", "cityCode:limit", "", "java.util.List"), 80);
        queryResBlockNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryResBlockName", "com.zaldevex.datacenter.local.dao.HouseListResBlockDaoImpl",
                "java.lang.String:int", "cityCode:limit", "", "java.util.List"), 92);
    }

    public HouseListResBlockDaoImpl(DaoSession session) {
        houseListResBlockEntityDao = session.getHouseListResBlockEntityDao();
    }

    /**
     * Body of save(). A record whose id or name is blank returns false without touching the table.
     * Otherwise a stored record with the same name and city is looked up: if none exists the
     * entity is inserted, and if one does, that record's count goes up by one and its last time is
     * set to now. An insert failure is printed and gives false, while an update failure is not
     * caught here.
     */
    static final boolean saveEntity(HouseListResBlockDaoImpl dao, HouseListResBlockEntity houseListResBlockEntity, JoinPoint joinPoint) {
        if (dao.isBlank(houseListResBlockEntity.getId()) || dao.isBlank(houseListResBlockEntity.getName())) {
            return false;
        }
        // The lookup goes through findByNameAndCity, so it also runs inside the aspect.
        HouseListResBlockEntity oldHouseListResBlockEntity = dao.findByNameAndCity(houseListResBlockEntity.getName(), houseListResBlockEntity.getCityCode());
        if (oldHouseListResBlockEntity == null) {
            try {
                dao.houseListResBlockEntityDao.insert(houseListResBlockEntity);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // For example, a stored count of 3 becomes 4.
            int count = oldHouseListResBlockEntity.getCount();
            oldHouseListResBlockEntity.setCount(count + 1);
            oldHouseListResBlockEntity.setLastTime(System.currentTimeMillis());
            // Only the stored record is written; apart from name and city, the fields of the
            // entity passed in are not copied onto it.
            dao.houseListResBlockEntityDao.update(oldHouseListResBlockEntity);
        }
        return true;
    }

    public boolean save(HouseListResBlockEntity houseListResBlockEntity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveStaticPart, this, this, houseListResBlockEntity);
            DaoAspect aspect = DaoAspect.aspectOf();
            Object[] args = {this, houseListResBlockEntity, joinPoint};
            // booleanValue unboxes the Boolean that SaveEntityClosure returns.
            return Conversions.booleanValue(aspect.around(new SaveEntityClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The two where clauses are combined, so both name and city code must match; the result is the
     * first match, or null.
     */
    static final HouseListResBlockEntity findByNameAndCityImpl(HouseListResBlockDaoImpl dao, String name, String cityCode, JoinPoint joinPoint) {
        List<HouseListResBlockEntity> tmpList = dao.houseListResBlockEntityDao.queryBuilder()
                .where(HouseListResBlockEntityDao.Properties.nameProperty.eq(name)).where(HouseListResBlockEntityDao.Properties.cityCodeProperty.eq(cityCode)).list();
        if (tmpList == null || tmpList.isEmpty()) {
            return null;
        } else {
            return tmpList.get(0);
        }
    }

    /**
     * Private, and used by saveEntity so that its lookup also passes through the aspect.
     */
    private HouseListResBlockEntity findByNameAndCity(String name, String cityCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(findByNameAndCityStaticPart, this, this, name, cityCode);
            DaoAspect aspect = DaoAspect.aspectOf();
            Object[] args = {this, name, cityCode, joinPoint};
            return (HouseListResBlockEntity) aspect.around(new FindByNameAndCityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * null, the empty string and the literal text "null" count as blank; a string of spaces such
     * as " " does not.
     */
    private boolean isBlank(String result) {
        return result == null || "".equals(result) || "null".equals(result);
    }

    /**
     * Counts by loading every matching row and taking the list size, so the work grows with the
     * rows; a null or empty list gives 0.
     */
    static final int countByCity(HouseListResBlockDaoImpl dao, String cityCode, JoinPoint joinPoint) {
        List<HouseListResBlockEntity> tmpList = dao.houseListResBlockEntityDao
                .queryBuilder().where(HouseListResBlockEntityDao.Properties.cityCodeProperty.eq(cityCode)).list();
        if (tmpList == null || tmpList.isEmpty()) {
            return 0;
        } else {
            return tmpList.size();
        }
    }

    public int getResBlockCount(String cityCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(countStaticPart, this, this, cityCode);
            DaoAspect aspect = DaoAspect.aspectOf();
            Object[] args = {this, cityCode, joinPoint};
            return Conversions.intValue(aspect.around(new CountByCityClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rows for the city with the highest sort value first, at most limit of them; a null list
     * becomes an empty one, so this body never returns null.
     */
    static final List<HouseListResBlockEntity> queryResBlockImpl(HouseListResBlockDaoImpl dao, String cityCode, int limit, JoinPoint joinPoint) {
        List<HouseListResBlockEntity> list = dao.houseListResBlockEntityDao
                .queryBuilder().where(HouseListResBlockEntityDao.Properties.cityCodeProperty.eq(cityCode))
                .orderDesc(HouseListResBlockEntityDao.Properties.sortProperty).limit(limit)
                .list();
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    public List<HouseListResBlockEntity> queryResBlock(String cityCode, int limit) {
        try {
            // The limit is boxed once for the join point's arguments and once for the closure
            // array, where the closure unboxes it again.
            JoinPoint joinPoint = Factory.makeJP(queryResBlockStaticPart, this, this, cityCode, Conversions.intObject(limit));
            DaoAspect aspect = DaoAspect.aspectOf();
            Object[] args = {this, cityCode, Conversions.intObject(limit), joinPoint};
            return (List) aspect.around(new QueryResBlockClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same query as queryResBlockImpl, reduced to names in the same order; with limit 2 and sort
     * values 9, 5 and 1, it gives the names of the rows with 9 and 5.
     */
    static final List<String> queryResBlockNameImpl(HouseListResBlockDaoImpl dao, String cityCode, int limit, JoinPoint joinPoint) {
        List<String> result = new ArrayList<>();
        List<HouseListResBlockEntity> list = dao.houseListResBlockEntityDao
                .queryBuilder().where(HouseListResBlockEntityDao.Properties.cityCodeProperty.eq(cityCode))
                .orderDesc(HouseListResBlockEntityDao.Properties.sortProperty).limit(limit)
                .list();
        if (list == null) {
            return result;
        } else {
            for (HouseListResBlockEntity districtEntity : list) {
                result.add(districtEntity.getName());
            }
        }
        return result;
    }

    public List<String> queryResBlockName(String cityCode, int limit) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryResBlockNameStaticPart, this, this, cityCode, Conversions.intObject(limit));
            DaoAspect aspect = DaoAspect.aspectOf();
            Object[] args = {this, cityCode, Conversions.intObject(limit), joinPoint};
            return (List) aspect.around(new QueryResBlockNameClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // As in AbTestDaoImpl, the erased cast lets the caught throwable leave unchanged.
        throw (T) thrown;
    }
}
