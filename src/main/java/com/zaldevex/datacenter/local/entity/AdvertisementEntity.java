package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 广告（开屏图片）
 */
public class AdvertisementEntity extends BaseGreenDaoDbBean {
    private Long id;
    private String img;
    private String columnAddedInV16;
    private String firstColumnAddedInV17;
    private String secondColumnAddedInV17;
    private String thirdColumnAddedInV17;
    private String fourthColumnAddedInV17;

    public AdvertisementEntity() {
    }

    public AdvertisementEntity(Long id, String img, String columnAddedInV16, String firstColumnAddedInV17, String secondColumnAddedInV17, String thirdColumnAddedInV17, String fourthColumnAddedInV17) {
        this.id = id;
        this.img = img;
        this.columnAddedInV16 = columnAddedInV16;
        this.firstColumnAddedInV17 = firstColumnAddedInV17;
        this.secondColumnAddedInV17 = secondColumnAddedInV17;
        this.thirdColumnAddedInV17 = thirdColumnAddedInV17;
        this.fourthColumnAddedInV17 = fourthColumnAddedInV17;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getColumnAddedInV16() {
        return columnAddedInV16;
    }

    public void setColumnAddedInV16(String columnAddedInV16) {
        this.columnAddedInV16 = columnAddedInV16;
    }

    public String getFirstColumnAddedInV17() {
        return firstColumnAddedInV17;
    }

    public void setFirstColumnAddedInV17(String firstColumnAddedInV17) {
        this.firstColumnAddedInV17 = firstColumnAddedInV17;
    }

    public String getSecondColumnAddedInV17() {
        return secondColumnAddedInV17;
    }

    public void setSecondColumnAddedInV17(String secondColumnAddedInV17) {
        this.secondColumnAddedInV17 = secondColumnAddedInV17;
    }

    public String getThirdColumnAddedInV17() {
        return thirdColumnAddedInV17;
    }

    public void setThirdColumnAddedInV17(String thirdColumnAddedInV17) {
        this.thirdColumnAddedInV17 = thirdColumnAddedInV17;
    }

    public String getFourthColumnAddedInV17() {
        return fourthColumnAddedInV17;
    }

    public void setFourthColumnAddedInV17(String fourthColumnAddedInV17) {
        this.fourthColumnAddedInV17 = fourthColumnAddedInV17;
    }

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient AdvertisementEntityDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this);
            TraceAspect.aspectOf().around(new AdvertisementEntityDelete(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void delete_aroundBody0(AdvertisementEntity entity, JoinPoint joinPoint) {
        AdvertisementEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new AdvertisementEntityRefresh(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void refresh_aroundBody2(AdvertisementEntity entity, JoinPoint joinPoint) {
        AdvertisementEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new AdvertisementEntityUpdate(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void update_aroundBody4(AdvertisementEntity entity, JoinPoint joinPoint) {
        AdvertisementEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new AdvertisementEntitySetDaoSession(new Object[]{this, daoSession, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void __setDaoSession_aroundBody6(AdvertisementEntity entity, DaoSession daoSession, JoinPoint joinPoint) {
        entity.daoSession = daoSession;
        entity.myDao = daoSession != null ? daoSession.getAdvertisementEntityDao() : null;
    }

    private static JoinPoint.StaticPart deleteJoinPoint;
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart updateJoinPoint;
    private static JoinPoint.StaticPart setDaoSessionJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AdvertisementEntity.java", AdvertisementEntity.class);
        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "", "", "", "void"), 100);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "", "", "", "void"), 112);
        updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "", "", "", "void"), 124);
        setDaoSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "com.zaldevex.datacenter.local.entity.DaoSession", "daoSession", "", "void"), 136);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
