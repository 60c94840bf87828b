package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 合同信息
 */
public class ContractInfoEntity extends BaseGreenDaoDbBean {
    private Long id;
    private String uid;
    private String contract_code;
    private String columnAddedInV7;
    private String columnAddedInV8;

    public ContractInfoEntity() {
    }

    public ContractInfoEntity(Long id, String uid, String contract_code, String columnAddedInV7, String columnAddedInV8) {
        this.id = id;
        this.uid = uid;
        this.contract_code = contract_code;
        this.columnAddedInV7 = columnAddedInV7;
        this.columnAddedInV8 = columnAddedInV8;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContract_code() {
        return contract_code;
    }

    public void setContract_code(String contract_code) {
        this.contract_code = contract_code;
    }

    public String getColumnAddedInV7() {
        return columnAddedInV7;
    }

    public void setColumnAddedInV7(String columnAddedInV7) {
        this.columnAddedInV7 = columnAddedInV7;
    }

    public String getColumnAddedInV8() {
        return columnAddedInV8;
    }

    public void setColumnAddedInV8(String columnAddedInV8) {
        this.columnAddedInV8 = columnAddedInV8;
    }

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ContractInfoEntityDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this);
            TraceAspect.aspectOf().around(new ContractInfoDeleteCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void delete_aroundBody0(ContractInfoEntity entity, JoinPoint joinPoint) {
        ContractInfoEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new ContractInfoRefreshCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void refresh_aroundBody2(ContractInfoEntity entity, JoinPoint joinPoint) {
        ContractInfoEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new ContractInfoUpdateCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void update_aroundBody4(ContractInfoEntity entity, JoinPoint joinPoint) {
        ContractInfoEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new ContractInfoSetDaoSessionCall(new Object[]{this, daoSession, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void __setDaoSession_aroundBody6(ContractInfoEntity entity, DaoSession daoSession, JoinPoint joinPoint) {
        entity.daoSession = daoSession;
        entity.myDao = daoSession != null ? daoSession.getContractInfoEntityDao() : null;
    }

    private static JoinPoint.StaticPart deleteJoinPoint;
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart updateJoinPoint;
    private static JoinPoint.StaticPart setDaoSessionJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ContractInfoEntity.java", ContractInfoEntity.class);
        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.entity.ContractInfoEntity", "", "", "", "void"), 100);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex.datacenter.local.entity.ContractInfoEntity", "", "", "", "void"), 112);
        updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.datacenter.local.entity.ContractInfoEntity", "", "", "", "void"), 124);
        setDaoSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.datacenter.local.entity.ContractInfoEntity", "com.zaldevex.datacenter.local.entity.DaoSession", "daoSession", "", "void"), 136);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
