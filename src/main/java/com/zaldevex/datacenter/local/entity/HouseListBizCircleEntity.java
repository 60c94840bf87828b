/*
 * Holds one row of a list history with a String id, a name, an int count, a long lastTime and a
 * cityCode, and lets an attached row delete, refresh or update itself. Attachment goes through
 * __setDaoSession, which stores the session and takes this entity's DAO from it. Each of the four
 * public actions builds an AspectJ join point and hands it, with its arguments, to TraceAspect's
 * around advice. The body behind delete, refresh and update throws DaoException while no DAO is
 * attached, so __setDaoSession must have been given a session first.
 */
package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 列表商圈等价历史
 */
public class HouseListBizCircleEntity extends BaseGreenDaoDbBean {
    private String id;
    private String name;
    private int count;
    private long lastTime;
    private String cityCode;

    public HouseListBizCircleEntity() {
    }

    /**
     * Setting all fields attaches no session, so an entity built here has myDao null until
     * __setDaoSession is called with a non-null session.
     */
    public HouseListBizCircleEntity(String id, String name, int count, long lastTime, String cityCode) {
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
     * Transient, so Java serialization skips it and a deserialized entity comes back detached; in
     * this class only the __setDaoSession body writes it.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient HouseListBizCircleEntityDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this);
            TraceAspect.aspectOf().around(new HouseListBizCircleDeleteInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A never-attached entity, or one detached with a null session, fails here with DaoException
     * rather than a NullPointerException.
     */
    static final void delete_aroundBody0(HouseListBizCircleEntity entity, JoinPoint joinPoint) {
        HouseListBizCircleEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new HouseListBizCircleRefreshInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Refresh reloads this object's fields from its stored row through the DAO, after the same
     * detached check as delete.
     */
    static final void refresh_aroundBody2(HouseListBizCircleEntity entity, JoinPoint joinPoint) {
        HouseListBizCircleEntityDao myDao = entity.myDao;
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

            TraceAspect.aspectOf().around(new HouseListBizCircleUpdateInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Update writes the current field values back through the DAO; a detached entity fails before
     * any database work.
     */
    static final void update_aroundBody4(HouseListBizCircleEntity entity, JoinPoint joinPoint) {
        HouseListBizCircleEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(entity);
    }

    static {
        ajc$preClinitJoinPoint();
    }

    /**
     * Builds the static join point parts once per class load. Each one describes a public void
     * method of this class, and the one for __setDaoSession also names its DaoSession parameter.
     */
    private static void ajc$preClinitJoinPoint() {
        Factory factory = new Factory("HouseListBizCircleEntity.java",
                HouseListBizCircleEntity.class);
        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex" +
                ".datacenter.local.entity.HouseListBizCircleEntity", "", "", "", "void"), 104);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex" +
                ".datacenter.local.entity.HouseListBizCircleEntity", "", "", "", "void"), 116);
        updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex" +
                ".datacenter.local.entity.HouseListBizCircleEntity", "", "", "", "void"), 128);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex" +
                ".datacenter.local.entity.HouseListBizCircleEntity", "com.zaldevex.datacenter.local.entity.DaoSession",
                "daoSession", "", "void"), 137);
    }

    /**
     * These fields have no initializer, so the values set by the earlier static block stand.
     * Adding one would reset them, because static initializers run in textual order.
     */
    private static JoinPoint.StaticPart deleteJoinPoint;
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart updateJoinPoint;

    public void __setDaoSession(DaoSession daoSession) {
        try {
            // Unlike the other actions, this join point also carries daoSession as its argument,
            // so the advice can see which session is being attached.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, daoSession);
            TraceAspect.aspectOf().around(new HouseListBizCircleSetDaoSessionInvoker(
                    new Object[]{this, daoSession, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void __setDaoSession_aroundBody6(HouseListBizCircleEntity entity, DaoSession daoSession,
            JoinPoint joinPoint) {
        // Passing null detaches: both fields become null, and later delete, refresh or update
        // calls throw DaoException.
        entity.daoSession = daoSession;
        entity.myDao = daoSession != null ? daoSession.getHouseListBizCircleEntityDao() : null;
    }

    private static JoinPoint.StaticPart ajc$tjp_3;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so the caught throwable leaves exactly as thrown instead
        // of being wrapped in another exception type.
        throw (T) throwable;
    }
}
