/*
 * Holds one search history row (id, search_item, city_id) and sends its delete, refresh, update
 * and session binding through TraceAspect's around advice. Each public method makes a JoinPoint
 * from a StaticPart built once at class load, packs itself and that point into a closure and hands
 * it to the aspect. The static aroundBody methods hold the actual work. The delete, refresh and
 * update bodies need myDao, which is set only when __setDaoSession binds a session, so until then
 * they throw DaoException. Any throwable from the aspect reaches the caller unwrapped.
 */
package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 搜索记录
 */
public class SearchHistoryEntity extends BaseGreenDaoDbBean {

    /**
     * Each describes one advised method and is shared by every JoinPoint made for it.
     */
    private static JoinPoint.StaticPart deleteStaticPart = null;
    private static JoinPoint.StaticPart refreshStaticPart = null;
    private static JoinPoint.StaticPart updateStaticPart = null;
    private static JoinPoint.StaticPart setDaoSessionStaticPart = null;

    /**
     * Assigned only by the session binding body, and transient keeps them out of Java
     * serialization. If an instance is serialized and restored, it must be bound again before
     * delete, refresh or update.
     */
    private transient DaoSession daoSession;
    private transient SearchHistoryEntityDao myDao;

    private Long id;

    //搜索关键词
    private String search_item;

    //对应城市
    private String city_id;

    static {
        // This block runs after the null initializers above, because Java runs static initializers
        // in text order, so moving it above them would let the nulls overwrite the built parts.
        initStaticParts();
    }

    /** Builds the join point descriptions the aspect receives for the advised methods. */
    private static void initStaticParts() {
        Factory factory = new Factory("SearchHistoryEntity.java", SearchHistoryEntity.class);
        deleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "", "", "",
                "void"), 79);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refresh", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "", "", "",
                "void"), 91);
        updateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "", "", "",
                "void"), 103);
        // Unlike the other three, this signature lists the DaoSession parameter, which matches the
        // extra argument passed to makeJP in __setDaoSession.
        setDaoSessionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity",
                "com.zaldevex.datacenter.local.entity.DaoSession", "daoSession", "", "void"), 112);
    }

    public SearchHistoryEntity(Long id, String search_item, String city_id) {
        this.id = id;
        this.search_item = search_item;
        this.city_id = city_id;
    }

    public SearchHistoryEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearch_item() {
        return this.search_item;
    }

    public void setSearch_item(String search_item) {
        this.search_item = search_item;
    }

    public String getCity_id() {
        return this.city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    /** Body of {@link #delete()}, run through the aspect. */
    static final void delete_aroundBody0(SearchHistoryEntity entity, JoinPoint point) {
        // myDao is null until a non-null session is bound, or again after binding null, so the
        // call fails with DaoException instead of a NullPointerException.
        SearchHistoryEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(entity);
    }

/** Low-level delete operation that can be used as part of your own data access object (DAO) approach. 
开发者可以作为自己的 DAO 降级的对象访问删除操作*/
    public void delete() {
        try {
            // The entity is both the this and the target of the join point, since delete executes
            // on the instance itself.
            JoinPoint point = Factory.makeJP(deleteStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, point};
            aspect.around(new SearchHistoryEntityDeleteCall(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so the throw only satisfies the compiler, and the original
            // throwable, checked or not, reaches the caller as it is.
            throw rethrow(throwable);
        }
    }

    /** Body of {@link #refresh()}, run through the aspect. */
    static final void refresh_aroundBody2(SearchHistoryEntity entity, JoinPoint point) {
        // The same attachment check as in delete; refresh needs a bound DAO to reload from.
        SearchHistoryEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(entity);
    }

/** Refreshes this entity with the current values from the database. */
    public void refresh() {
        try {
            JoinPoint point = Factory.makeJP(refreshStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, point};
            aspect.around(new SearchHistoryEntityRefreshCall(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Body of {@link #update()}, run through the aspect. */
    static final void update_aroundBody4(SearchHistoryEntity entity, JoinPoint point) {
        // The same attachment check; without a bound DAO the update cannot reach the database.
        SearchHistoryEntityDao myDao = entity.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(entity);
    }

 /** Low-level data modification operation that can be used as part of your own data access object (DAO) approach. 
  开发者可以作为自己的 DAO 降级的对象访问时修改操作*/
   public void update() {
        try {
            JoinPoint point = Factory.makeJP(updateStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, point};
            aspect.around(new SearchHistoryEntityUpdateCall(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Body of {@link #__setDaoSession(DaoSession)}, run through the aspect. */
    static final void __setDaoSession_aroundBody6(SearchHistoryEntity entity, DaoSession daoSession, JoinPoint point) {
        entity.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null and later delete, refresh or update
        // throw DaoException.
        entity.myDao = daoSession != null ? daoSession.getSearchHistoryEntityDao() : null;
    }

    public void __setDaoSession(DaoSession daoSession) {
        try {
            // The session is added as the join point argument so the aspect sees it, and null is
            // accepted because the body handles it.
            JoinPoint point = Factory.makeJP(setDaoSessionStaticPart, this, this, daoSession);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, daoSession, point};
            aspect.around(new SearchHistoryEntitySetDaoSessionCall(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the throwable passes through
        // unchanged, while the inferred T spares callers from declaring checked exceptions.
        throw (T) thrown;
    }
}
