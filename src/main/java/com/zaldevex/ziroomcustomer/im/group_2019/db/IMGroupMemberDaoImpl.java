/*
 * Reads and writes group member rows through a greenDAO IMGroupMemberEntityDao taken from a
 * DaoSession2 at construction. Each public method builds a JoinPoint from a static part prepared
 * once in the static initializer, packs itself, its arguments and that join point into a state
 * array, and hands the matching closure to TraceAspect.around; the closure's run then calls the
 * static do* method that holds the actual query. Results come back from around as Object and are
 * cast, or unboxed for count, before being returned, and any throwable is rethrown unchanged
 * through sneakyThrow.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import java.util.List;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.db.DaoSession2;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Every public method runs its body through TraceAspect's around advice via a closure.
public class IMGroupMemberDaoImpl {

  /**
   * One static join point description per public method, filled by initStaticParts during class
   * initialization and reused on every call.
   */
  private static JoinPoint.StaticPart insertPart = null;
  private static JoinPoint.StaticPart deletePart = null;
  private static JoinPoint.StaticPart deleteAllPart = null;
  private static JoinPoint.StaticPart updatePart = null;
  private static JoinPoint.StaticPart queryAllPart = null;
  private static JoinPoint.StaticPart queryPart = null;
  private static JoinPoint.StaticPart queryByPlatformIdPart = null;
  private static JoinPoint.StaticPart queryOwnerPart = null;
  private static JoinPoint.StaticPart countPart = null;

  /**
   * Set once in the constructor and reached by every do* method through its impl argument.
   */
  private IMGroupMemberEntityDao dao;

  static {
    initStaticParts();
  }

  /**
   * Each static part is a method-execution join point whose signature lists modifiers, name,
   * declaring type, colon-separated parameter types and names, exceptions and return type;
   * queryPart, for example, records two String parameters named groupId:memberId.
   */
  private static void initStaticParts() {
    Factory factory = new Factory("IMGroupMemberEntityDaoImpl.java", IMGroupMemberDaoImpl.class);
    insertPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "insert", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl",
            "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "entity", "", "void"), 23);
    deletePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "delete", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl",
            "java.lang.String", "groupId", "", "void"), 27);
    deleteAllPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "deleteAll",
            "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl", "", "", "", "void"), 35);
    updatePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "update", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl",
            "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "entity", "", "void"), 39);
    queryAllPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "queryAll",
            "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl", "java.lang.String", "groupId",
            "", "java.util.List"), 43);
    queryPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "query", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl",
            "java.lang.String:java.lang.String", "groupId:memberId", "",
            "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity"), 51);
    queryByPlatformIdPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "queryByPlatformId",
            "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl",
            "java.lang.String:java.lang.String", "groupId:platformId", "",
            "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity"), 63);
    queryOwnerPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "queryOwner",
            "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl", "java.lang.String", "groupId",
            "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity"), 71);
    countPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "count", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDaoImpl",
            "java.lang.String", "groupId", "", "long"), 79);
  }

  /**
   * daoSession must be non-null; the DAO is fetched once here, not on each call.
   */
  public IMGroupMemberDaoImpl(DaoSession2 daoSession) {
    this.dao = daoSession.getIMGroupMemberEntityDao();
  }

  /**
   * insertOrReplace replaces a row already stored under the same key instead of failing on the
   * duplicate.
   */
  static final void doInsert(IMGroupMemberDaoImpl impl, IMGroupMemberEntity groupMemberEntity, JoinPoint joinPoint) {
    impl.dao.insertOrReplace(groupMemberEntity);
  }

  /**
   * All public methods follow this shape: the join point uses this as both this and target plus
   * the call's arguments, and the state array order must match the indexes the closure reads, here
   * impl, entity, join point.
   */
  public void insert(IMGroupMemberEntity groupMemberEntity) {
    try {
      JoinPoint joinPoint = Factory.makeJP(insertPart, this, this, groupMemberEntity);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, groupMemberEntity, joinPoint};
      aspect.around(new GroupMemberInsertClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // The throw keyword lets the compiler treat the catch as ending the method; sneakyThrow
      // itself never returns.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Deletes every row with this group id in one SQL DELETE, whatever its Deleted flag; entities
   * already loaded stay in the DAO's identity scope instead of being detached.
   */
  static final void doDelete(IMGroupMemberDaoImpl impl, String groupId, JoinPoint joinPoint) {
    impl.dao.queryBuilder()
        .where(IMGroupMemberEntityDao.Properties.GroupId.eq(groupId))
        .buildDelete()
        .executeDeleteWithoutDetachingEntities();
  }

  public void delete(String groupId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(deletePart, this, this, groupId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, groupId, joinPoint};
      aspect.around(new GroupMemberDeleteClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Removes the rows of every group, not just one.
   */
  static final void doDeleteAll(IMGroupMemberDaoImpl impl, JoinPoint joinPoint) {
    impl.dao.deleteAll();
  }

  public void deleteAll() {
    try {
      JoinPoint joinPoint = Factory.makeJP(deleteAllPart, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, joinPoint};
      aspect.around(new GroupMemberDeleteAllClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * update writes by the entity's key, so the entity should already be stored, for example through
   * insert.
   */
  static final void doUpdate(IMGroupMemberDaoImpl impl, IMGroupMemberEntity groupMemberEntity, JoinPoint joinPoint) {
    impl.dao.update(groupMemberEntity);
  }

  public void update(IMGroupMemberEntity groupMemberEntity) {
    try {
      JoinPoint joinPoint = Factory.makeJP(updatePart, this, this, groupMemberEntity);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, groupMemberEntity, joinPoint};
      aspect.around(new GroupMemberUpdateClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Only rows of this group whose Deleted flag is false; the two where clauses are joined with
   * AND, and no match yields an empty list.
   */
  static final List<IMGroupMemberEntity> doQueryAll(IMGroupMemberDaoImpl impl, String groupId, JoinPoint joinPoint) {
    return impl.dao.queryBuilder()
        .where(IMGroupMemberEntityDao.Properties.GroupId.eq(groupId))
        .where(IMGroupMemberEntityDao.Properties.Deleted.eq(false))
        .list();
  }

  public List<IMGroupMemberEntity> queryAll(String groupId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(queryAllPart, this, this, groupId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, groupId, joinPoint};
      return (List<IMGroupMemberEntity>) aspect.around(new GroupMemberQueryAllClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Deleted is not checked here, so a row flagged Deleted can still be returned.
   */
  static final IMGroupMemberEntity doQuery(IMGroupMemberDaoImpl impl, String groupId, String memberId, JoinPoint joinPoint) {
    List<IMGroupMemberEntity> entityList = impl.dao.queryBuilder()
        .where(IMGroupMemberEntityDao.Properties.GroupId.eq(groupId))
        .where(IMGroupMemberEntityDao.Properties.MemberId.eq(memberId))
        .list();
    // No match gives null; with several matches the first row of the unordered result wins.
    if(entityList.isEmpty()){
      return null;
    }
    return entityList.get(0);
  }

  public IMGroupMemberEntity query(String groupId,String memberId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(queryPart, this, this, groupId, memberId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, groupId, memberId, joinPoint};
      return (IMGroupMemberEntity) aspect.around(new GroupMemberQueryClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * unique() returns null when nothing matches and throws a greenDAO DaoException when more than
   * one row does; Deleted is not checked.
   */
  static final IMGroupMemberEntity doQueryByPlatformId(IMGroupMemberDaoImpl impl, String groupId, String platformId, JoinPoint joinPoint) {
    return impl.dao.queryBuilder()
        .where(IMGroupMemberEntityDao.Properties.GroupId.eq(groupId))
        .where(IMGroupMemberEntityDao.Properties.PlatformId.eq(platformId))
        .unique();
  }

  public IMGroupMemberEntity queryByPlatformId(String groupId,String platformId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(queryByPlatformIdPart, this, this, groupId, platformId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, groupId, platformId, joinPoint};
      return (IMGroupMemberEntity) aspect.around(new GroupMemberQueryByPlatformClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Selects the row of this group whose Role equals 2; like queryByPlatformId it gives null on
   * none, throws on more than one, and ignores Deleted.
   */
  static final IMGroupMemberEntity doQueryOwner(IMGroupMemberDaoImpl impl, String groupId, JoinPoint joinPoint) {
    return impl.dao.queryBuilder()
        .where(IMGroupMemberEntityDao.Properties.GroupId.eq(groupId))
        .where(IMGroupMemberEntityDao.Properties.Role.eq(2))
        .unique();
  }

  public IMGroupMemberEntity queryOwner(String groupId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(queryOwnerPart, this, this, groupId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, groupId, joinPoint};
      return (IMGroupMemberEntity) aspect.around(new GroupMemberQueryOwnerClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Counts in SQL without loading rows; a group with three rows, one flagged Deleted, gives 2, the
   * same as queryAll's size.
   */
  static final long doCount(IMGroupMemberDaoImpl impl, String groupId, JoinPoint joinPoint) {
    return impl.dao.queryBuilder()
        .where(IMGroupMemberEntityDao.Properties.GroupId.eq(groupId))
        .where(IMGroupMemberEntityDao.Properties.Deleted.eq(false))
        .count();
  }

  public long count(String groupId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(countPart, this, this, groupId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, groupId, joinPoint};
      // The Long boxed by GroupMemberCountClosure comes back as Object and is unboxed here.
      return Conversions.longValue(aspect.around(new GroupMemberCountClosure(state).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call and the erased cast performs no check, so the
    // original throwable, checked or not, propagates unwrapped.
    throw (T) thrown;
  }
}
