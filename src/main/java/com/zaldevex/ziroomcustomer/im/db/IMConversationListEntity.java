/*
 * Row model for a conversation-list entry (user id, conversation key, extension strings, unread
 * count, last read time) that can delete, refresh and update itself. Each of those, plus
 * __setDaoSession, builds a join point from a static part prepared at class load and packs itself
 * into a state array. It then hands a matching closure to TraceAspect's around advice, and the
 * closure calls the static *InDao helper that does the work. The entity must be attached through
 * __setDaoSession first, or the helpers throw DaoException.
 */
package com.zaldevex.ziroomcustomer.im.db;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

public class IMConversationListEntity extends IMBaseEntity {

    /**
     * Built once by preClinit from the static initializer; each public operation passes its
     * matching part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart deleteStaticPart = null;
    private static JoinPoint.StaticPart refreshStaticPart = null;
    private static JoinPoint.StaticPart updateStaticPart = null;
    private static JoinPoint.StaticPart setDaoSessionStaticPart = null;

    /**
     * Boxed so it can be null, as it is after the no-arg constructor.
     */
    private Long id;

    private String userid;

    /**
     * Exposed through getConversationkey and setConversationkey, spelled with a lower-case k.
     */
    private String conversationKey;

    private String ext;

    private int unReadCount;

    private String businessExt;

    private long lastReadTime;

    static {
        preClinit();
    }

    // Builds the join point descriptors used when the aspect wraps the DAO operations
    private static void preClinit() {
        Factory factory = new Factory("IMConversationListEntity.java", IMConversationListEntity.class);
        // Each signature gives modifiers, name, declaring type, parameter types and names,
        // exceptions and return type as strings; only __setDaoSession declares a parameter.
        deleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "", "", "",
                "void"), 131);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refresh", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "", "", "",
                "void"), 143);
        updateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "", "", "",
                "void"), 155);
        setDaoSessionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity",
                "com.zaldevex.ziroomcustomer.im.db.DaoSession", "daoSession", "", "void"), 172);
    }

    public IMConversationListEntity(Long id, String userid, String conversationkey,
            String ext, int unReadCount, String businessExt, long lastReadTime) {
        this.id = id;
        this.userid = userid;
        this.conversationKey = conversationkey;
        this.ext = ext;
        this.unReadCount = unReadCount;
        this.businessExt = businessExt;
        this.lastReadTime = lastReadTime;
    }

    public IMConversationListEntity() {
    }

    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getConversationkey() {
        return this.conversationKey;
    }

    public void setConversationkey(String conversationkey) {
        this.conversationKey = conversationkey;
    }

    public String getExt() {
        return this.ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getUnReadCount() {
        return this.unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getBusinessExt() {
        return this.businessExt;
    }

    public void setBusinessExt(String businessExt) {
        this.businessExt = businessExt;
    }

    public long getLastReadTime() {
        return this.lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    /**
     * Derived from the session in attachDaoSession and null until then; transient, so Java
     * serialization skips it.
     */
    private transient IMConversationListEntityDao myDao;

    /**
     * Runs inside the aspect. It fails fast with DaoException when no DAO is attached, otherwise
     * deletes the entity through it.
     */
    static final void deleteInDao(IMConversationListEntity entity, JoinPoint point) {
        IMConversationListEntityDao dao = entity.myDao;
        if (dao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        dao.delete(entity);
    }

    /**
     * Routes deleteInDao through TraceAspect's around advice. The state {this, point} goes to
     * DeleteClosure2 in that order, and any Throwable, such as DaoException on a detached entity,
     * propagates unchanged through rethrow.
     */
    public void delete() {
        try {
            JoinPoint point = Factory.makeJP(deleteStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new DeleteClosure2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same detached check as deleteInDao, then asks the DAO to refresh this entity.
     */
    static final void refreshInDao(IMConversationListEntity entity, JoinPoint point) {
        IMConversationListEntityDao dao = entity.myDao;
        if (dao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        dao.refresh(entity);
    }

    /**
     * Same pattern as delete, routed through RefreshClosure2 to refreshInDao.
     */
    public void refresh() {
        try {
            JoinPoint point = Factory.makeJP(refreshStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new RefreshClosure2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same detached check, then writes the entity's current field values through the DAO.
     */
    static final void updateInDao(IMConversationListEntity entity, JoinPoint point) {
        IMConversationListEntityDao dao = entity.myDao;
        if (dao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        dao.update(entity);
    }

    /**
     * Same pattern as delete, routed through UpdateClosure2 to updateInDao.
     */
    public void update() {
        try {
            JoinPoint point = Factory.makeJP(updateStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new UpdateClosure2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Assigned only in attachDaoSession, together with myDao.
     */
    private transient DaoSession2 daoSession;

    /**
     * Passing null clears both fields and detaches the entity, after which delete, refresh and
     * update throw DaoException.
     */
    static final void attachDaoSession(IMConversationListEntity entity, DaoSession2 daoSession, JoinPoint point) {
        entity.daoSession = daoSession;
        entity.myDao = daoSession != null ? daoSession.getIMConversationListEntityDao() : null;
    }

    /**
     * Must run before delete, refresh or update. It sends attachDaoSession through the aspect via
     * SetDaoSessionClosure2 with state {this, daoSession, point}.
     */
    public void __setDaoSession(DaoSession2 daoSession) {
        try {
            JoinPoint point = Factory.makeJP(setDaoSessionStaticPart, this, this, daoSession);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, daoSession, point};
            aspect.around(new SetDaoSessionClosure2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping checked ones
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
