/*
 * Holds one group member row for greenDAO, with accessors for its columns and the active-entity
 * operations delete, refresh and update, which act through an attached IMGroupMemberEntityDao.
 * __setDaoSession must run first, since it stores the session and the DAO; until then, or after
 * attaching null, each of those operations throws DaoException. As in the group DAO wrapper, the
 * three operations and the session setter are each routed through TraceAspect's around advice.
 * Each passes a closure whose run does the real work, and Throwables come back unwrapped through
 * rethrow.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.db.DaoSession2;
import com.zaldevex.ziroomcustomer.im.db.IMBaseEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

public class IMGroupMemberEntity extends IMBaseEntity {
    /**
     * Static join-point descriptors built once by initJoinPoints; the null initialisers precede
     * the static block, so they do not overwrite its assignments.
     */
    private static JoinPoint.StaticPart deletePoint = null;
    private static JoinPoint.StaticPart refreshPoint = null;
    private static JoinPoint.StaticPart updatePoint = null;
    private static JoinPoint.StaticPart setDaoSessionPoint = null;

    static {
        initJoinPoints();
    }

    private String avatar;
    /**
     * Exposed through getId and setId rather than under its own name.
     */
    private Long entityId;
    private String groupId;
    private String memberId;
    private int memberRole;
    private int memberStatus;
    private String nickname;
    private String platformMemberId;
    private String remarkName;
    private String userRoleType;

    /**
     * 是否逻辑删除
     */
    private boolean isDel;
    /**
     * 子角色类型
     */
    private String subRoleType;
    /**
     * 成员在群中备注
     */
    private String groupNotes;
    /**
     * Used for active entity operations.
     */
    private transient IMGroupMemberEntityDao memberDao;
    /**
     * Set together with memberDao by attachDaoSession. Both are transient, so if the entity is
     * serialized, the copy comes back detached and must be attached again.
     */
    private transient DaoSession2 daoSession;

    /**
     * Sets every column in one call but attaches no session, so delete, refresh and update stay
     * unavailable until __setDaoSession.
     */
    public IMGroupMemberEntity(Long entityId, String groupId, String memberId, String platformMemberId, int memberRole, String remarkName, String userRoleType, int memberStatus, String avatar, String nickname, boolean isDel, String subRoleType, String groupNotes) {
        this.entityId = entityId;
        this.groupId = groupId;
        this.memberId = memberId;
        this.platformMemberId = platformMemberId;
        this.memberRole = memberRole;
        this.remarkName = remarkName;
        this.userRoleType = userRoleType;
        this.memberStatus = memberStatus;
        this.avatar = avatar;
        this.nickname = nickname;
        this.isDel = isDel;
        this.subRoleType = subRoleType;
        this.groupNotes = groupNotes;
    }

    /**
     * Leaves all fields at their defaults: null references, zero ints and isDel false.
     */
    public IMGroupMemberEntity() {
    }

    /**
     * Same descriptor scheme as the group DAO wrapper. Each static part records the method name,
     * declaring type, parameters and return type that the advice sees through the join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("IMGroupMemberEntity.java", IMGroupMemberEntity.class);
        deletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "", "", "", "void"), 193);
        refreshPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "", "", "", "void"), 205);
        updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "", "", "", "void"), 217);
        setDaoSessionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "com.zaldevex.ziroomcustomer.im.db.DaoSession", "daoSession", "", "void"), 242);
    }

    public Long getId() {
        return this.entityId;
    }

    public void setId(Long id) {
        this.entityId = id;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPlatformMemberId() {
        return this.platformMemberId;
    }

    public void setPlatformMemberId(String platformMemberId) {
        this.platformMemberId = platformMemberId;
    }

    public int getMemberRole() {
        return this.memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public String getRemarkName() {
        return this.remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getUserRoleType() {
        return this.userRoleType;
    }

    public void setUserRoleType(String userRoleType) {
        this.userRoleType = userRoleType;
    }

    public int getMemberStatus() {
        return this.memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Works only on an attached entity. memberDao stays null until __setDaoSession gets a non-null
     * session, and in that case DaoException is thrown instead.
     */
    static final void doDelete(IMGroupMemberEntity IMGroupMemberEntity, JoinPoint joinPoint) {
        if (IMGroupMemberEntity.memberDao != null) {
            IMGroupMemberEntity.memberDao.delete(IMGroupMemberEntity);
            return;
        }
        throw new DaoException("Entity is detached from DAO context");
    }

    /**
     * The array given to DeleteMemberEntityClosure holds this, then the join point; the delete
     * runs only if the advice proceeds.
     */
    public void delete() {
        try {
            JoinPoint joinPoint = Factory.makeJP(deletePoint, (Object) this, (Object) this);
            TraceAspect aspect = TraceAspect.aspectOf();
            DeleteMemberEntityClosure closure = new DeleteMemberEntityClosure(new Object[]{this, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reloads this object's fields from its row through the DAO; like delete, it needs an attached
     * DAO.
     */
    static final void doRefresh(IMGroupMemberEntity IMGroupMemberEntity, JoinPoint joinPoint) {
        if (IMGroupMemberEntity.memberDao != null) {
            IMGroupMemberEntity.memberDao.refresh(IMGroupMemberEntity);
            return;
        }
        throw new DaoException("Entity is detached from DAO context");
    }

    public void refresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshPoint, (Object) this, (Object) this);
            TraceAspect aspect = TraceAspect.aspectOf();
            RefreshMemberEntityClosure closure = new RefreshMemberEntityClosure(new Object[]{this, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes the current field values back to the existing row. The guard makes a detached entity
     * fail with DaoException rather than NullPointerException.
     */
    static final void doUpdate(IMGroupMemberEntity IMGroupMemberEntity, JoinPoint joinPoint) {
        if (IMGroupMemberEntity.memberDao != null) {
            IMGroupMemberEntity.memberDao.update(IMGroupMemberEntity);
            return;
        }
        throw new DaoException("Entity is detached from DAO context");
    }

    public void update() {
        try {
            JoinPoint joinPoint = Factory.makeJP(updatePoint, (Object) this, (Object) this);
            TraceAspect aspect = TraceAspect.aspectOf();
            UpdateMemberEntityClosure closure = new UpdateMemberEntityClosure(new Object[]{this, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reading or setting the logical-delete flag touches only this object; nothing reaches the
     * table until update runs or the DAO writes the entity.
     */
    public boolean getIsDel() {
        return this.isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public String getSubRoleType() {
        return this.subRoleType;
    }

    public void setSubRoleType(String subRoleType) {
        this.subRoleType = subRoleType;
    }

    /**
     * Derives memberDao from the session. Passing null clears both fields, which detaches the
     * entity again so delete, refresh and update throw.
     */
    static final void attachDaoSession(IMGroupMemberEntity entity, DaoSession2 daoSession, JoinPoint joinPoint) {
        entity.daoSession = daoSession;
        entity.memberDao = daoSession != null ? daoSession.getIMGroupMemberEntityDao() : null;
    }

    /**
     * Routed through TraceAspect like the other active methods, so attaching takes effect only if
     * the advice proceeds.
     */
    public void __setDaoSession(DaoSession2 daoSession) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDaoSessionPoint, (Object) this, (Object) this, (Object) daoSession);
            TraceAspect aspect = TraceAspect.aspectOf();
            AttachMemberDaoSessionClosure closure = new AttachMemberDaoSessionClosure(new Object[]{this, daoSession, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * As with the other columns, a changed value is not saved until update runs.
     */
    public String getGroupNotes() {
        return this.groupNotes;
    }

    public void setGroupNotes(String groupNotes) {
        this.groupNotes = groupNotes;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException, so checked exceptions propagate undeclared and
        // unwrapped.
        throw (T) throwable;
    }
}
