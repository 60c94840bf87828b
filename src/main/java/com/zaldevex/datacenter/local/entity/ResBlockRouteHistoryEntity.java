package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 小区路线历史
 */
public class ResBlockRouteHistoryEntity extends BaseGreenDaoDbBean {
    private Long id;
    private String cityCode;
    private String startName;
    private String endName;
    private String startLat;
    private String startLng;
    private String endLat;
    private String endLng;
    private String name;

    public ResBlockRouteHistoryEntity() {
    }

    public ResBlockRouteHistoryEntity(Long id, String cityCode, String startName, String endName, String startLat, String startLng, String endLat, String endLng, String name) {
        this.id = id;
        this.cityCode = cityCode;
        this.startName = startName;
        this.endName = endName;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public String getEndLat() {
        return endLat;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public String getEndLng() {
        return endLng;
    }

    public void setEndLng(String endLng) {
        this.endLng = endLng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ResBlockRouteHistoryEntityDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this);
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDeleteCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void delete_aroundBody0(ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        ResBlockRouteHistoryEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityRefreshCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void refresh_aroundBody2(ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        ResBlockRouteHistoryEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityUpdateCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void update_aroundBody4(ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        ResBlockRouteHistoryEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(entity);
    }

    /**
     * Attaches the entity to a session. Passing null detaches it.
     */
    public void __setDaoSession(DaoSession daoSession) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDaoSessionJoinPoint, this, this, daoSession);
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntitySetDaoSessionCall(new Object[]{this, daoSession, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void __setDaoSession_aroundBody6(ResBlockRouteHistoryEntity entity, DaoSession daoSession, JoinPoint joinPoint) {
        entity.daoSession = daoSession;
        entity.myDao = daoSession != null ? daoSession.getResBlockRouteHistoryEntityDao() : null;
    }

    private static JoinPoint.StaticPart deleteJoinPoint;
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart updateJoinPoint;
    private static JoinPoint.StaticPart setDaoSessionJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ResBlockRouteHistoryEntity.java", ResBlockRouteHistoryEntity.class);
        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "", "", "", "void"), 100);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "", "", "", "void"), 112);
        updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "", "", "", "void"), 124);
        setDaoSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "com.zaldevex.datacenter.local.entity.DaoSession", "daoSession", "", "void"), 136);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
