/*
 * Holds one saved search row with a Long id, content, city_code, search_type and time, and lets an
 * attached row delete, refresh or update itself through its DAO. __setDaoSession attaches it by
 * storing the session and picking the RentSearchEntityDao from it. Every public action builds an
 * AspectJ join point and runs through TraceAspect's around advice. The bodies behind delete,
 * refresh and update throw DaoException while no DAO is attached.
 */
package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

public class RentSearchEntity extends BaseGreenDaoDbBean {
    /**
     * A Long rather than a long, so the id can be null.
     */
    private Long id;

    private String content;

    private String city_code;

    private String search_type;

    private String time;

    /**
     * All fields are set, but no session is attached; myDao stays null until __setDaoSession.
     */
    public RentSearchEntity(Long id, String content, String city_code, String search_type, String time) {
        this.id = id;
        this.content = content;
        this.city_code = city_code;
        this.search_type = search_type;
        this.time = time;
    }

    public RentSearchEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Transient, so Java serialization skips it; a restored entity is detached until
     * __setDaoSession runs again.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RentSearchEntityDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this);
            TraceAspect.aspectOf().around(new RentSearchDeleteInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A detached entity throws DaoException here instead of reaching the DAO with a null
     * reference.
     */
    static final void delete_aroundBody0(RentSearchEntity entity, JoinPoint joinPoint) {
        RentSearchEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new RentSearchRefreshInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Refresh reloads this object's fields from the stored row through the DAO, after the same
     * detached check.
     */
    static final void refresh_aroundBody2(RentSearchEntity entity, JoinPoint joinPoint) {
        RentSearchEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new RentSearchUpdateInvoker(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Update writes the current field values back through the DAO; detached entities fail before
     * any database work.
     */
    static final void update_aroundBody4(RentSearchEntity entity, JoinPoint joinPoint) {
        RentSearchEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(entity);
    }

    static {
        // Runs once at class load, before any instance can call an action, so the static parts
        // below are set before use.
        ajc$preClinitJoinPoint();
    }

    public void __setDaoSession(DaoSession daoSession) {
        try {
            // This join point alone also carries daoSession as its argument, so the advice can see
            // which session is attached.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, daoSession);
            TraceAspect.aspectOf().around(new RentSearchSetDaoSessionInvoker(
                    new Object[]{this, daoSession, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void __setDaoSession_aroundBody6(RentSearchEntity entity, DaoSession daoSession,
            JoinPoint joinPoint) {
        entity.daoSession = daoSession;
        // A null session detaches: myDao becomes null and later actions throw DaoException.
        entity.myDao = daoSession != null ? daoSession.getRentSearchEntityDao() : null;
    }

    private static JoinPoint.StaticPart ajc$tjp_3;


    private static void ajc$preClinitJoinPoint() {
        // Describes each public void action, and __setDaoSession with its DaoSession parameter, as
        // static join point parts for the advice.
        Factory factory = new Factory("RentSearchEntity.java", RentSearchEntity.class);

        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex" +
                ".datacenter.local.entity.RentSearchEntity", "", "", "", "void"), 96);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex" +
                ".datacenter.local.entity.RentSearchEntity", "", "", "", "void"), 108);
        updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex" +
                ".datacenter.local.entity.RentSearchEntity", "", "", "", "void"), 120);

        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex" +
                        ".datacenter.local.entity.RentSearchEntity",
                "com.zaldevex.datacenter.local.entity.DaoSession", "daoSession", "", "void"), 129);
    }

    /**
     * No initializer, so the values set by the static block above stand; an explicit initializer
     * would run after it and reset them.
     */
    private static JoinPoint.StaticPart deleteJoinPoint;
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart updateJoinPoint;

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so
        // the original throwable propagates as it is.
        throw (T) throwable;
    }
}
