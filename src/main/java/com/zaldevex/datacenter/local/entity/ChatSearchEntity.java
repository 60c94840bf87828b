package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 聊天搜索历史
 */
public class ChatSearchEntity extends BaseGreenDaoDbBean {
    private Long id;
    private String uid;
    private String question_name;

    public ChatSearchEntity() {
    }

    public ChatSearchEntity(Long id, String uid, String question_name) {
        this.id = id;
        this.uid = uid;
        this.question_name = question_name;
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

    public String getQuestion_name() {
        return question_name;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ChatSearchEntityDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this);
            TraceAspect.aspectOf().around(new DeleteChatSearchEntityClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void delete_aroundBody0(ChatSearchEntity entity, JoinPoint joinPoint) {
        ChatSearchEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new ChatSearchEntityRefreshClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void refreshBody(ChatSearchEntity entity, JoinPoint joinPoint) {
        ChatSearchEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new ChatSearchEntityUpdateClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateBody(ChatSearchEntity entity, JoinPoint joinPoint) {
        ChatSearchEntityDao myDao = entity.myDao;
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
            TraceAspect.aspectOf().around(new ChatSearchEntitySetDaoSessionClosure(new Object[]{this, daoSession, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setDaoSessionBody(ChatSearchEntity entity, DaoSession daoSession, JoinPoint joinPoint) {
        entity.daoSession = daoSession;
        entity.myDao = daoSession != null ? daoSession.getChatSearchEntityDao() : null;
    }

    private static JoinPoint.StaticPart deleteJoinPoint;
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart updateJoinPoint;
    private static JoinPoint.StaticPart setDaoSessionJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatSearchEntity.java", ChatSearchEntity.class);
        deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.entity.ChatSearchEntity", "", "", "", "void"), 100);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex.datacenter.local.entity.ChatSearchEntity", "", "", "", "void"), 112);
        updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.datacenter.local.entity.ChatSearchEntity", "", "", "", "void"), 124);
        setDaoSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.datacenter.local.entity.ChatSearchEntity", "com.zaldevex.datacenter.local.entity.DaoSession", "daoSession", "", "void"), 136);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
