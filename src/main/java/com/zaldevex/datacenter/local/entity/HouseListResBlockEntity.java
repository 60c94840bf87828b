/*
 * Holds one row of a list history with a String id, a name, an int count, a long lastTime and a
 * cityCode, and gives an attached row active delete, refresh and update calls. __setDaoSession
 * attaches the row by storing the session and picking this entity's DAO from it. Each public
 * action builds an AspectJ join point from a static part prepared at class load and passes it to
 * TraceAspect's around advice. The bodies behind the three actions throw DaoException while myDao
 * is null.
 */
package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 列表小区等价历史
 */
public class HouseListResBlockEntity extends BaseGreenDaoDbBean {
    private String id;
    private String name;
    private int count;
    private long lastTime;
    private String cityCode;

    public HouseListResBlockEntity() {
    }

    /**
     * Setting all fields leaves the entity detached; __setDaoSession must be called before delete,
     * refresh or update can succeed.
     */
    public HouseListResBlockEntity(String id, String name, int count, long lastTime, String cityCode) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.lastTime = lastTime;
        this.cityCode = cityCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Transient, so a serialized and restored entity loses its session and DAO and must be
     * attached again.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient HouseListResBlockEntityDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this);
            TraceAspect.aspectOf().around(new HouseListResBlockDeleteInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The null check turns a missing attachment into a DaoException before the DAO is touched.
     */
    static final void delete_aroundBody0(HouseListResBlockEntity entity, JoinPoint joinPoint) {
        HouseListResBlockEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(entity);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshJoinPoint, this, this);
            TraceAspect.aspectOf().around(new HouseListResBlockRefreshInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Refresh copies the stored row's values back onto this object through the DAO; it fails the
     * same way as delete when detached.
     */
    static final void refresh_aroundBody2(HouseListResBlockEntity entity, JoinPoint joinPoint) {
        HouseListResBlockEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(entity);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateJoinPoint, this, this);
            TraceAspect.aspectOf().around(new HouseListResBlockUpdateInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Update saves the current field values through the DAO, and fails the same way when detached.
     */
    static final void update_aroundBody4(HouseListResBlockEntity entity, JoinPoint joinPoint) {
        HouseListResBlockEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(entity);
    }

    static {
        // Runs at class load, before any instance method can be called, so every join point static
        // part is set before first use.
        ajc$preClinitJoinPoint();
    }


    /**
     * No initializer here, so the values set by the static block above stand; an explicit
     * initializer would run after that block and overwrite them.
     */
    private static JoinPoint.StaticPart deleteJoinPoint;
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart updateJoinPoint;

    public void __setDaoSession(DaoSession daoSession) {
        try {
            // daoSession is added as the join point's argument, so the advice sees the session
            // being attached.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, daoSession);
            TraceAspect.aspectOf().around(new HouseListResBlockSetDaoSessionInvoker(
                    new Object[]{this, daoSession, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void __setDaoSession_aroundBody6(HouseListResBlockEntity entity, DaoSession daoSession,
            JoinPoint joinPoint) {
        // A null session detaches the entity: both fields become null together, so myDao never
        // points into a session other than the stored one.
        entity.daoSession = daoSession;
        entity.myDao = daoSession != null ? daoSession.getHouseListResBlockEntityDao() : null;
    }

    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Each static part records a method's name, declaring type, parameter types and names, and
     * void return; only the __setDaoSession entry lists a parameter.
     */
    private static void ajc$preClinitJoinPoint() {
        Factory factory = new Factory("HouseListResBlockEntity.java",
                HouseListResBlockEntity.class);
        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex" +
                ".datacenter.local.entity.HouseListResBlockEntity", "", "", "", "void"), 104);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex" +
                ".datacenter.local.entity.HouseListResBlockEntity", "", "", "", "void"), 116);
        updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex" +
                ".datacenter.local.entity.HouseListResBlockEntity", "", "", "", "void"), 128);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex" +
                        ".datacenter.local.entity.HouseListResBlockEntity", "com.zaldevex.datacenter.local.entity" +
                        ".DaoSession",
                "daoSession", "", "void"), 137);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException where this is called, so checked throwables from the
        // advice pass through without being declared or wrapped.
        throw (T) throwable;
    }
}
