/*
 * Keeps a per-city history of business-circle entities in a greenDAO table: it counts repeated
 * saves and reads back counts, ordered records and names. save, query, getBizCount, queryBizCircle
 * and queryBizCircleName each build a JoinPoint from a static part prepared when the class loads.
 * Each then packs this, its arguments and that JoinPoint into a closure and passes it to
 * TraceAspect.around. The matching static *Body method does the database work when the advice
 * proceeds, and its result returns through around as an Object. Besides the static parts, the only
 * state is the entity DAO taken from the session, which each body reads through its daoImpl
 * parameter.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.DaoSession;
import com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity;
import com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class HouseListBizCircleDaoImpl
{
  /**
   * These stay null until the static block at the end of the class runs initStaticParts, so no
   * traced method may run before class initialization completes.
   */
  private static JoinPoint.StaticPart saveStaticPart = null;
  private static JoinPoint.StaticPart queryStaticPart = null;
  private static JoinPoint.StaticPart getBizCountStaticPart = null;
  private static JoinPoint.StaticPart queryBizCircleStaticPart = null;
  private static JoinPoint.StaticPart queryBizCircleNameStaticPart = null;
  private HouseListBizCircleEntityDao houseListBizCircleDao;

  private static void initStaticParts()
  {
    // Each makeMethodSig call takes modifiers, name, declaring type, parameter types, parameter
    // names, exceptions and return type. The JoinPoint reports these strings as the signature, so
    // renaming or retyping a method without editing them leaves the old description in the trace.
    Factory factory = new Factory("HouseListBizCircleDaoImpl.java", HouseListBizCircleDaoImpl.class);
    saveStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.HouseListBizCircleDaoImpl", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity", "entity", "", "boolean"), 25);
    queryStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("2", "query", "com.zaldevex.datacenter.local.dao.HouseListBizCircleDaoImpl", "java.lang.String:java.lang.String", "name:cityCode", "", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity"), 45);
    getBizCountStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBizCount", "com.zaldevex.datacenter.local.dao.HouseListBizCircleDaoImpl", "java.lang.String", "cityCode", "", "int"), 65);
    queryBizCircleStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryBizCircle", "com.zaldevex.datacenter.local.dao.HouseListBizCircleDaoImpl", "java.lang.String:int", "cityCode:limit", "", "java.util.List"), 80);
    queryBizCircleNameStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryBizCircleName", "com.zaldevex.datacenter.local.dao.HouseListBizCircleDaoImpl", "java.lang.String:int", "cityCode:limit", "", "java.util.List"), 92);
  }
  
  public HouseListBizCircleDaoImpl(DaoSession daoSession) {
    this.houseListBizCircleDao = daoSession.getHouseListBizCircleEntityDao();
  }
  
  /**
   * Rejects an entity whose id or name is blank, then upserts by (name, cityCode). A new pair is
   * inserted as given. For an existing pair, only that row's count and lastTime change, so the
   * other fields of the argument are dropped. Example: a stored row with count 3 becomes 4 after
   * another save with the same name and city. A null entity throws NullPointerException at getId.
   */
  static final boolean saveBody(HouseListBizCircleDaoImpl daoImpl, HouseListBizCircleEntity entity, JoinPoint joinPoint) {
    if (daoImpl.isBlank(entity.getId())) {
      return false;
    }
    if (daoImpl.isBlank(entity.getName())) {
      return false;
    }
    // This lookup goes through the traced query, so it passes through TraceAspect too. cityCode
    // gets no blank check and is used as is.
    HouseListBizCircleEntity existing = daoImpl.query(entity.getName(), entity.getCityCode());
    if (existing == null) {
      try {
        // An insert failure is printed, and save returns false.
        daoImpl.houseListBizCircleDao.insert(entity);
      } catch (Exception exception) {
        exception.printStackTrace();
        return false;
      }
    } else {
      existing.setCount(1 + existing.getCount());
      existing.setLastTime(System.currentTimeMillis());
      // The stored instance is the one updated, so the row keeps its own id.
      daoImpl.houseListBizCircleDao.update(existing);
    }
    return true;
  }

  /**
   * 统计保存商圈历史次数
   */
  public boolean save(HouseListBizCircleEntity entity) {
    try {
      JoinPoint joinPoint = Factory.makeJP(saveStaticPart, this, this, entity);
      TraceAspect traceAspect = TraceAspect.aspectOf();
      // The state order (this, entity, joinPoint) must match the indices SaveClosure.run casts;
      // reordering it makes run fail with ClassCastException.
      SaveClosure saveClosure = new SaveClosure(new Object[] { this, entity, joinPoint });
      // SaveClosure boxes saveBody's result into a Boolean, and Conversions.booleanValue unboxes
      // the Object from around back to the primitive return type.
      return Conversions.booleanValue(traceAspect.around(saveClosure.linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the first row matching both name and cityCode, or null when none match. Any further
   * matches are ignored, and which one comes first is the order the query list returns.
   */
  static final HouseListBizCircleEntity queryBody(HouseListBizCircleDaoImpl daoImpl, String name, String cityCode, JoinPoint joinPoint)
  {
    QueryBuilder<HouseListBizCircleEntity> queryBuilder = daoImpl.houseListBizCircleDao.queryBuilder();
    List<HouseListBizCircleEntity> list = queryBuilder.where(HouseListBizCircleEntityDao.Properties.nameProperty.eq(name), new WhereCondition[0]).where(HouseListBizCircleEntityDao.Properties.cityCodeProperty.eq(cityCode), new WhereCondition[0]).list();
    HouseListBizCircleEntity result;
    if ((list != null) && (!list.isEmpty())) {
      result = list.get(0);
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Private, but routed through the aspect like the public methods. QueryEntityClosure reads its
   * state as (this, name, cityCode, joinPoint).
   */
  private HouseListBizCircleEntity query(String name, String cityCode) {
    try {
      JoinPoint joinPoint = Factory.makeJP(queryStaticPart, this, this, name, cityCode);
      TraceAspect traceAspect = TraceAspect.aspectOf();
      QueryEntityClosure queryEntityClosure = new QueryEntityClosure(new Object[] { this, name, cityCode, joinPoint });
      return (HouseListBizCircleEntity)traceAspect.around(queryEntityClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Treats null, the empty string and the literal text "null" as blank. A string of spaces is not
   * blank. Example: an entity whose name is "null" is refused by save.
   */
  private boolean isBlank(String value) {
    return (value == null) || ("".equals(value)) || ("null".equals(value));
  }

  /**
   * Counts by loading every row for the city and taking the list size. It returns 0 when the city
   * has none or the list is null.
   */
  static final int countBizCirclesBody(HouseListBizCircleDaoImpl daoImpl, String cityCode, JoinPoint joinPoint)
  {
    QueryBuilder<HouseListBizCircleEntity> queryBuilder = daoImpl.houseListBizCircleDao.queryBuilder();
    List<HouseListBizCircleEntity> list = queryBuilder.where(HouseListBizCircleEntityDao.Properties.cityCodeProperty.eq(cityCode), new WhereCondition[0]).list();
    int count = 0;
    if ((list != null) && (!list.isEmpty())) {
      count = list.size();
    }
    return count;
  }

  /**
   * 查询城市商圈历史统计次数
   */
  public int getBizCount(String cityCode) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getBizCountStaticPart, this, this, cityCode);
      TraceAspect traceAspect = TraceAspect.aspectOf();
      CountByKeyClosure countByKeyClosure = new CountByKeyClosure(new Object[] { this, cityCode, joinPoint });
      return Conversions.intValue(traceAspect.around(countByKeyClosure.linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns at most limit rows for the city, highest orderProperty first. A null list from the
   * query is replaced by an empty ArrayList.
   */
  static final List queryBizCirclesBody(HouseListBizCircleDaoImpl daoImpl, String cityCode, int limit, JoinPoint joinPoint)
  {
    QueryBuilder<HouseListBizCircleEntity> queryBuilder = daoImpl.houseListBizCircleDao.queryBuilder();
    // 拼接查询条件
    List<HouseListBizCircleEntity> list = queryBuilder.where(HouseListBizCircleEntityDao.Properties.cityCodeProperty.eq(cityCode), new WhereCondition[0]).orderDesc(HouseListBizCircleEntityDao.Properties.orderProperty).limit(limit).list();
    return list == null ? new ArrayList() : list;
  }

  /**
   * 查询城市商圈历史记录信息
   */
  public List<HouseListBizCircleEntity> queryBizCircle(String cityCode, int limit) {
    try {
      // limit is boxed with Conversions.intObject because both the JoinPoint arguments and the
      // closure state are Object arrays.
      JoinPoint joinPoint = Factory.makeJP(queryBizCircleStaticPart, this, this, cityCode, Conversions.intObject(limit));
      TraceAspect traceAspect = TraceAspect.aspectOf();
      FindByLimitClosure findByLimitClosure = new FindByLimitClosure(new Object[] { this, cityCode, Conversions.intObject(limit), joinPoint });
      List list = (List)traceAspect.around(findByLimitClosure.linkClosureAndJoinPoint(69648));
      return list;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Runs the same query as queryBizCirclesBody (city filter, descending order, limit) but keeps
   * only the names, in that order. A row with a null name adds null. Example: limit 2 over rows
   * ordered B, A, C yields [B, A].
   */
  static final List queryBizCircleNamesBody(HouseListBizCircleDaoImpl daoImpl, String cityCode, int limit, JoinPoint joinPoint)
  {
    ArrayList names = new ArrayList();
    QueryBuilder<HouseListBizCircleEntity> queryBuilder = daoImpl.houseListBizCircleDao.queryBuilder();
    List<HouseListBizCircleEntity> list = queryBuilder.where(HouseListBizCircleEntityDao.Properties.cityCodeProperty.eq(cityCode), new WhereCondition[0]).orderDesc(HouseListBizCircleEntityDao.Properties.orderProperty).limit(limit).list();
    if (list != null)
      for (HouseListBizCircleEntity entity : list)
        names.add(entity.getName());
    return names;
  }

  /**
   * 查询城市商圈历史记录名称
   */
  public List<String> queryBizCircleName(String cityCode, int limit) {
    try {
      JoinPoint joinPoint = Factory.makeJP(queryBizCircleNameStaticPart, this, this, cityCode, Conversions.intObject(limit));
      TraceAspect traceAspect = TraceAspect.aspectOf();
      ListByLimitClosure listByLimitClosure = new ListByLimitClosure(new Object[] { this, cityCode, Conversions.intObject(limit), joinPoint });
      List list = (List)traceAspect.around(listByLimitClosure.linkClosureAndJoinPoint(69648));
      return list;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable from the aspect without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is erased at runtime, so the original throwable leaves unchanged, checked or
    // not. Callers write throw rethrow(...) only so javac sees the catch block end; that outer
    // throw never executes.
    throw (T) throwable;
  }

  static
  {
    // Static initializers run in source order, so this runs after the = null field initializers
    // above. Placed before them, it would have its static parts reset to null.
    initStaticParts();
  }
}
