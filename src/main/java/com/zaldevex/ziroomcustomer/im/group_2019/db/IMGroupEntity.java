/*
 * Holds one group's row as a greenDAO-style entity and routes its delete, refresh, update and
 * session-attach calls through TraceAspect's around advice. Each of those public operations builds
 * an AspectJ JoinPoint from a static part that the static initializer prepares once, packs the
 * entity and join point into a closure, and hands it to TraceAspect.around. The static helpers
 * deleteFromDao, refreshFromDao and updateInDao take the same entity-plus-join-point pair. They
 * work only after attachDaoSession has set the transient dao and throw DaoException otherwise.
 * Throwables raised through the advice leave unchanged through rethrow.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.db.DaoSession2;
import com.zaldevex.ziroomcustomer.im.db.IMBaseEntity;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.greenrobot.greendao.DaoException;

public class IMGroupEntity extends IMBaseEntity {

  /**
   * Join point static parts for delete, refresh, update and __setDaoSession; all four stay null
   * until initJoinPointStaticParts runs from the static block at class load.
   */
  private static JoinPoint.StaticPart deleteSJP = null;
  private static JoinPoint.StaticPart refreshSJP = null;
  private static JoinPoint.StaticPart updateSJP = null;
  private static JoinPoint.StaticPart setDaoSessionSJP = null;

  /**
   * Marked transient, so Java serialization skips it wherever it applies; attachDaoSession sets it
   * together with dao, and a null session clears both.
   */
  private transient DaoSession2 daoSession;
  /**
   * Cached from daoSession.getIMGroupEntityDao(); a null value means the entity is detached, and
   * the DAO helpers then throw.
   */
  private transient IMGroupEntityDao dao;

  /**
   * 群组主键id
   */
  private Long id;
  /**
   * 群组id
   */
  private String groupId;
  /**
   * 平台群组id
   */
  private String platformGroupId;
  /**
   * 群组成员数目
   */
  private int affiliationsCount;
  /**
   * 群组创建时间
   */
  private long createDate;
  /**
   * 群组过期时间
   */
  private long expireDate;
  /**
   * 群组最后修改时间
   */
  private long lastModifyDate;
  /**
   * 群组名称
   */
  private String name;
  /**
   * 群组描述
   */
  private String description;
  /**
   * 头像
   */
  private String groupAvatar;
  /**
   * 群组公告
   */
  private String announcement;
  /**
   * 是否是公开群
   */
  private boolean isPublic;
  private boolean membersOnly;
  private boolean allowInvites;
  /**
   * 群组人数最大限制
   */
  private int maxUsers;
  /**
   * 群主id
   */
  private String owner;
  /**
   * 创建者
   */
  private String creator;
  /**
   * 平台编码
   */
  private String platformCode;
  /**
   * 群聊状态
   */
  private String status;
  /**
   * 是否置顶
   */
  private boolean topStatus;
  /**
   * 是否屏蔽
   */
  private boolean shieldStatus;
  private String at;
  private String scene;
  private String zaldevexFlag;
  // 群成员上次拉取时间
  private long updateMemberTime;

  private int robotCount;

  private String groupNotes;

  /**
   * 自己在群内的权限
   */
  private String memberRole;

  /**
   * Sets every persisted field in one call; the constructor leaves daoSession and dao unset, so
   * the entity starts detached. Arguments must follow the declared order exactly, because
   * neighbours share types: name, description, groupAvatar and announcement are four adjacent
   * Strings, as are owner, creator, platformCode and status, and a swap would still compile.
   */
  public IMGroupEntity(Long id, String groupId, String platformGroupId, int affiliationsCount,
      long createDate, long expireDate, long lastModifyDate, String name, String description,
      String groupAvatar, String announcement, boolean isPublic, boolean membersOnly,
      boolean allowInvites, int maxUsers, String owner, String creator, String platformCode,
      String status, boolean topStatus, boolean shieldStatus, String at, String scene,
      String zaldevexFlag, long updateMemberTime, int robotCount,String groupNotes,String memberRole) {
    this.id = id;
    this.groupId = groupId;
    this.platformGroupId = platformGroupId;
    this.affiliationsCount = affiliationsCount;
    this.createDate = createDate;
    this.expireDate = expireDate;
    this.lastModifyDate = lastModifyDate;
    this.name = name;
    this.description = description;
    this.groupAvatar = groupAvatar;
    this.announcement = announcement;
    this.isPublic = isPublic;
    this.membersOnly = membersOnly;
    this.allowInvites = allowInvites;
    this.maxUsers = maxUsers;
    this.owner = owner;
    this.creator = creator;
    this.platformCode = platformCode;
    this.status = status;
    this.topStatus = topStatus;
    this.shieldStatus = shieldStatus;
    this.at = at;
    this.scene = scene;
    this.zaldevexFlag = zaldevexFlag;
    this.updateMemberTime = updateMemberTime;
    this.robotCount = robotCount;
    this.groupNotes = groupNotes;

    this.memberRole = memberRole;
  }

  /**
   * Leaves every field at its default, with id null and the booleans false, and keeps the entity
   * detached until a session is attached.
   */
  public IMGroupEntity() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public String getPlatformGroupId() {
    return platformGroupId;
  }

  public void setPlatformGroupId(String platformGroupId) {
    this.platformGroupId = platformGroupId;
  }

  public int getAffiliationsCount() {
    return affiliationsCount;
  }

  public void setAffiliationsCount(int affiliationsCount) {
    this.affiliationsCount = affiliationsCount;
  }

  public long getCreateDate() {
    return createDate;
  }

  public void setCreateDate(long createDate) {
    this.createDate = createDate;
  }

  public long getExpireDate() {
    return expireDate;
  }

  public void setExpireDate(long expireDate) {
    this.expireDate = expireDate;
  }

  public long getLastModifyDate() {
    return lastModifyDate;
  }

  public void setLastModifyDate(long lastModifyDate) {
    this.lastModifyDate = lastModifyDate;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getGroupAvatar() {
    return groupAvatar;
  }

  public void setGroupAvatar(String groupAvatar) {
    this.groupAvatar = groupAvatar;
  }

  public String getAnnouncement() {
    return announcement;
  }

  public void setAnnouncement(String announcement) {
    this.announcement = announcement;
  }

  public boolean getIsPublic() {
    return isPublic;
  }

  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }

  public boolean getMembersOnly() {
    return membersOnly;
  }

  public void setMembersOnly(boolean membersOnly) {
    this.membersOnly = membersOnly;
  }

  public boolean getAllowInvites() {
    return allowInvites;
  }

  public void setAllowInvites(boolean allowInvites) {
    this.allowInvites = allowInvites;
  }

  public int getMaxUsers() {
    return maxUsers;
  }

  public void setMaxUsers(int maxUsers) {
    this.maxUsers = maxUsers;
  }

  public String getOwner() {
    return owner;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public String getCreator() {
    return creator;
  }

  public void setCreator(String creator) {
    this.creator = creator;
  }

  public String getPlatformCode() {
    return platformCode;
  }

  public void setPlatformCode(String platformCode) {
    this.platformCode = platformCode;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public boolean getTopStatus() {
    return topStatus;
  }

  public void setTopStatus(boolean topStatus) {
    this.topStatus = topStatus;
  }

  public boolean getShieldStatus() {
    return shieldStatus;
  }

  public void setShieldStatus(boolean shieldStatus) {
    this.shieldStatus = shieldStatus;
  }

  public String getAt() {
    return at;
  }

  public void setAt(String at) {
    this.at = at;
  }

  public String getScene() {
    return scene;
  }

  public void setScene(String scene) {
    this.scene = scene;
  }

  public String getZaldevexFlag() {
    return zaldevexFlag;
  }

  public void setZaldevexFlag(String zaldevexFlag) {
    this.zaldevexFlag = zaldevexFlag;
  }

  public long getUpdateMemberTime() {
    return updateMemberTime;
  }

  public void setUpdateMemberTime(long updateMemberTime) {
    this.updateMemberTime = updateMemberTime;
  }

  public String getGroupNotes() {
    return groupNotes;
  }

  public void setGroupNotes(String groupNotes) {
    this.groupNotes = groupNotes;
  }

  public String getMemberRole() {
    return memberRole;
  }

  public void setMemberRole(String memberRole) {
    this.memberRole = memberRole;
  }

  /**
   * Builds a join point for this call from deleteSJP and lets TraceAspect's around advice run the
   * closure that holds this entity and the join point; anything thrown on that path is passed
   * through rethrow without wrapping.
   */
  public void delete() {
    try {
      JoinPoint joinPoint = Factory.makeJP(deleteSJP, this, this);
      // The closure's state array is {this, joinPoint}, in that order.
      TraceAspect.aspectOf().around(new GroupDaoFirstClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Deletes this entity's row through the attached dao and ignores the JoinPoint argument. It
   * throws DaoException when attachDaoSession has not run or was given null.
   */
  static final void deleteFromDao(IMGroupEntity entity, JoinPoint thisJoinPoint) {
    IMGroupEntityDao dao = entity.dao;
    if (dao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    dao.delete(entity);
  }

  /**
   * Follows the same pattern as delete, using refreshSJP and its own closure with state {this,
   * joinPoint}.
   */
  public void refresh() {
    try {
      JoinPoint joinPoint = Factory.makeJP(refreshSJP, this, this);
      TraceAspect.aspectOf().around(new GroupDaoSecondClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Reloads the entity through the attached dao, after the same detached check as deleteFromDao.
   */
  static final void refreshFromDao(IMGroupEntity entity, JoinPoint thisJoinPoint) {
    IMGroupEntityDao dao = entity.dao;
    if (dao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    dao.refresh(entity);
  }

  /**
   * Follows the same pattern as delete, using updateSJP and its own closure with state {this,
   * joinPoint}.
   */
  public void update() {
    try {
      JoinPoint joinPoint = Factory.makeJP(updateSJP, this, this);
      TraceAspect.aspectOf().around(new GroupDaoThirdClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Writes the current field values back through the attached dao; a detached entity gets a
   * DaoException before any write is attempted.
   */
  static final void updateInDao(IMGroupEntity entity, JoinPoint thisJoinPoint) {
    IMGroupEntityDao dao = entity.dao;
    if (dao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    dao.update(entity);
  }

  /**
   * robotCount accessors sit apart from the other getters but behave the same way.
   */
  public int getRobotCount() {
    return robotCount;
  }

  public void setRobotCount(int robotCount) {
    this.robotCount = robotCount;
  }

  /**
   * Links the entity to a session and caches that session's IMGroupEntityDao. A null session sets
   * both fields to null, after which deleteFromDao, refreshFromDao and updateInDao throw
   * DaoException.
   */
  static final void attachDaoSession(IMGroupEntity entity, DaoSession2 daoSession, JoinPoint thisJoinPoint) {
    entity.daoSession = daoSession;
    entity.dao = daoSession != null ? daoSession.getIMGroupEntityDao() : null;
  }

  /**
   * Creates the four static parts once, recording each method's name, declaring type, parameter
   * type and name, and void return, so the join points built later can describe their call.
   */
  private static void initJoinPointStaticParts() {
    Factory factory = new Factory("IMGroupEntity.java", IMGroupEntity.class);
    deleteSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "", "", "", "void"), 383);
    refreshSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "", "", "", "void"), 395);
    updateSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "", "", "", "void"), 407);
    setDaoSessionSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "com.zaldevex.ziroomcustomer.im.db.DaoSession", "daoSession", "", "void"), 424);
  }

  /**
   * Public entry for attaching a session. The join point also carries daoSession as its argument,
   * and the closure state is {this, daoSession, joinPoint}.
   */
  public void __setDaoSession(DaoSession2 daoSession) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setDaoSessionSJP, this, this, daoSession);
      TraceAspect.aspectOf().around(new GroupDaoInitClosure(new Object[]{this, daoSession, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so checked throwables pass without a
    // throws clause. The return type exists only so that callers can write throw rethrow(...) and
    // end their path in a throw statement.
    throw (T) thrown;
  }

  static {
    // Runs at class load, after the four static fields have been set to null by their
    // initializers, so the parts exist before any instance method can build a join point.
    initJoinPointStaticParts();
  }
}
