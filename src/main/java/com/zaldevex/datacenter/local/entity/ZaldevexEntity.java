/*
 * Holds one general cached record, keyed by an int type with request param and returned content,
 * and sends its delete, refresh, update and session binding through TraceAspect's around advice.
 * Each public method makes a JoinPoint from a StaticPart built once at class load, wraps itself
 * and that point in a closure and hands it to the aspect. The static aroundBody methods do the
 * work. delete, refresh and update require myDao, set only when a session is bound, or they throw
 * DaoException.
 */
package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 通用的数据库数据对象
 *
 */
public class ZaldevexEntity extends BaseGreenDaoDbBean {

	/**
	 * 用户资料
	 */
	public static final int TYPE_USER_INFO = 1;

	/**
	 * ZRA 电梯列表
	 */
	public static final int TYPE_ZRA_ELEVATOR = 2;

	/**
	 * ZRA 电梯访客列表
	 */
	public static final int TYPE_ZRA_ELEVATOR_VISITOR = 3;

	/**
	 * Built once by initStaticParts and reused by every JoinPoint for the matching method.
	 */
	private static JoinPoint.StaticPart deleteStaticPart = null;
	private static JoinPoint.StaticPart refreshStaticPart = null;
	private static JoinPoint.StaticPart updateStaticPart = null;
	private static JoinPoint.StaticPart setDaoSessionStaticPart = null;

	/**
	 * Assigned only when a session is bound, and transient keeps them out of Java serialization,
	 * so a restored instance must be bound again before use.
	 */
	private transient DaoSession daoSession;
	private transient ZaldevexEntityDao myDao;
	/**
	 * id
	 */
	private Long id;
	/**
	 * 类型
	 */
	private int type;
	/**
	 * 请求参数
	 */
	private String param;
	/**
	 * 返回内容
	 */
	private String content;

	static {
		// Runs after the null initializers above because static initializers run in text order, so
		// moving it above them would let the nulls overwrite the parts.
		initStaticParts();
	}

	/** Builds the join point descriptions the aspect receives for the advised methods. */
	private static void initStaticParts() {
		Factory factory = new Factory("ZaldevexEntity.java", ZaldevexEntity.class);
		deleteStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.entity.ZaldevexEntity", "", "", "", "void"),
				108);
		refreshStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "refresh", "com.zaldevex.datacenter.local.entity.ZaldevexEntity", "", "", "", "void"),
				120);
		updateStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "update", "com.zaldevex.datacenter.local.entity.ZaldevexEntity", "", "", "", "void"),
				132);
		// This is the only signature with a parameter, matching the session that __setDaoSession
		// passes to makeJP.
		setDaoSessionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.datacenter.local.entity.ZaldevexEntity",
				"com.zaldevex.datacenter.local.entity.DaoSession", "daoSession", "", "void"), 141);
	}

    /**
     * type is stored as given, and nothing checks that it equals TYPE_USER_INFO, TYPE_ZRA_ELEVATOR
     * or TYPE_ZRA_ELEVATOR_VISITOR.
     */
    public ZaldevexEntity(Long id, int type, String param, String content) {
        this.id = id;
        this.type = type;
        this.param = param;
        this.content = content;
    }

    /**
     * Leaves type at 0, which matches none of the TYPE_ constants (1, 2 or 3), and leaves id,
     * param and content null.
     */
    public ZaldevexEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParam() {
        return this.param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

	/** Body of {@link #delete()}, run through the aspect. */
	static final void delete_aroundBody0(ZaldevexEntity entity, JoinPoint point) {
		// With no session bound, or after null was bound, this throws DaoException rather than a
		// NullPointerException.
		ZaldevexEntityDao myDao = entity.myDao;
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete(entity);
	}

public  void delete(){
		try {
			// The entity is both the this and the target, since delete executes on the instance
			// itself.
			JoinPoint point = Factory.makeJP(deleteStaticPart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] os = {this, point};
			aspect.around(new ZaldevexEntityDelete(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow never returns, so the throw only satisfies the compiler, and the caller gets
			// the original throwable unwrapped.
			throw rethrow(throwable);
		}
	}

	/** Body of {@link #refresh()}, run through the aspect. */
	static final void refresh_aroundBody2(ZaldevexEntity entity, JoinPoint point) {
		// The same attachment check, because refresh reloads through the bound DAO.
		ZaldevexEntityDao myDao = entity.myDao;
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh(entity);
	}

  public void refresh() {
		try {
			JoinPoint point = Factory.makeJP(refreshStaticPart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] os = {this, point};
			aspect.around(new ZaldevexEntityRefresh(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** Body of {@link #update()}, run through the aspect. */
	static final void update_aroundBody4(ZaldevexEntity entity, JoinPoint point) {
		// The same attachment check, because update writes through the bound DAO.
		ZaldevexEntityDao myDao = entity.myDao;
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update(entity);
	}

public void update() {
		try {
			JoinPoint point = Factory.makeJP(updateStaticPart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] os = {this, point};
			aspect.around(new ZaldevexEntityUpdate(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** Body of {@link #__setDaoSession(DaoSession)}, run through the aspect. */
	static final void __setDaoSession_aroundBody6(ZaldevexEntity entity, DaoSession daoSession, JoinPoint point) {
		entity.daoSession = daoSession;
		// Binding null clears myDao, so later delete, refresh or update throw DaoException.
		entity.myDao = daoSession != null ? daoSession.getZaldevexEntityDao() : null;
	}

public void __setDaoSession(DaoSession daoSession) {
		try {
			// The session is included as the join point argument, and it may be null because the
			// body handles that case.
			JoinPoint point = Factory.makeJP(setDaoSessionStaticPart, this, this, daoSession);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] os = {this, daoSession, point};
			aspect.around(new ZaldevexEntitySetDaoSession(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes this cast a no-op at runtime, so the throwable passes through unchanged,
		// while the inferred T spares callers from declaring checked exceptions.
		throw (T) thrown;
	}
}
