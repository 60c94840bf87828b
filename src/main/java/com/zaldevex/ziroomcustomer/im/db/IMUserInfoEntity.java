/*
 * Holds one stored user-info row, with a Long id, a string key and a string data value, plus
 * transient links to a DaoSession2 and its IMUserInfoEntityDao. delete, refresh and update act on
 * the row through that DAO and throw DaoException until __setDaoSession has attached a non-null
 * session. Each of those four methods builds a JoinPoint and wraps the entity with it in a closure
 * for TraceAspect.around. The closure then calls the matching static body method with the entity
 * and join point.
 */
package com.zaldevex.ziroomcustomer.im.db;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 类描述：存储用户信息
 */
public class IMUserInfoEntity extends IMBaseEntity {
    /**
     * This and the other three static parts are filled once by initJoinPoints from the static
     * block; makeJP reads them on each traced call.
     */
    private static JoinPoint.StaticPart deletePoint = null;
    private static JoinPoint.StaticPart refreshPoint = null;
    private static JoinPoint.StaticPart updatePoint = null;
    private static JoinPoint.StaticPart setDaoSessionPoint = null;

    /**
     * The session and DAO are transient, so they are not serialized; both are always set together
     * by attachDaoSession.
     */
    private transient DaoSession2 daoSession;
    private transient IMUserInfoEntityDao dao;
    /**
     * The id is a Long rather than a long, so it can be null.
     */
    private Long id;
    private String key;
    private String data;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMUserInfoEntity.java", IMUserInfoEntity.class);
        // Each static part records a method-execution join point for one traced method of this
        // class.
        deletePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "", "", "", "void"),
                86);
        refreshPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refresh", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "", "", "", "void"),
                98);
        updatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "", "", "", "void"),
                110);
        setDaoSessionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity",
                "com.zaldevex.ziroomcustomer.im.db.DaoSession", "daoSession", "", "void"), 119);
    }

    /**
     * Builds a row from given values without attaching any session, so delete, refresh and update
     * fail until __setDaoSession is called.
     */
    public IMUserInfoEntity(Long id, String key, String data) {
        this.id = id;
        this.key = key;
        this.data = data;
    }

    public IMUserInfoEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    // Body of delete(), run through the trace aspect.
    static final void deleteInternal(IMUserInfoEntity entity, JoinPoint point) {
        // The body is static, so it reads the private dao field through the entity parameter.
        IMUserInfoEntityDao dao = entity.dao;
        // The DAO is null when no session was ever attached or a null session was attached.
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(entity);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     */
    public void delete() {
        try {
            JoinPoint point = Factory.makeJP(deletePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // DeleteClosure reads this entity from slot 0 and the join point from slot 1.
            aspect.around(new DeleteClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of refresh(), run through the trace aspect.
    static final void refreshInternal(IMUserInfoEntity entity, JoinPoint point) {
        IMUserInfoEntityDao dao = entity.dao;
        // Same detached check as in deleteInternal.
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(entity);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     */
    public void refresh() {
        try {
            JoinPoint point = Factory.makeJP(refreshPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // RefreshClosure unpacks the same two slots as DeleteClosure.
            aspect.around(new RefreshClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of update(), run through the trace aspect.
    static final void updateInternal(IMUserInfoEntity entity, JoinPoint point) {
        IMUserInfoEntityDao dao = entity.dao;
        // Same detached check as in deleteInternal.
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(entity);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}}.
     */
    public void update() {
        try {
            JoinPoint point = Factory.makeJP(updatePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // UpdateClosure unpacks the entity and join point from slots 0 and 1.
            aspect.around(new UpdateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of __setDaoSession(), run through the trace aspect.
    static final void attachDaoSession(IMUserInfoEntity entity, DaoSession2 daoSession, JoinPoint point) {
        entity.daoSession = daoSession;
        // A null session clears both links; otherwise the DAO comes from the session, so later
        // delete, refresh and update go through it.
        entity.dao = daoSession != null ? daoSession.getIMUserInfoEntityDao() : null;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession2 daoSession) {
        try {
            JoinPoint point = Factory.makeJP(setDaoSessionPoint, this, this, daoSession);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, daoSession, point};
            // SetDaoSessionClosure reads entity, session and join point from slots 0 to 2.
            aspect.around(new SetDaoSessionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked erased cast never fails, so any throwable from around propagates
        // unchanged.
        throw (T) thrown;
    }
}
