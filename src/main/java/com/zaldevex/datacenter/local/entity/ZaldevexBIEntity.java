/*
 * Holds one BI tracking record (type, time, content, uploadFlag) and sends its delete, refresh,
 * update and session binding through TraceAspect's around advice. Each public method makes a
 * JoinPoint from a StaticPart built once at class load, wraps itself and that point in a closure
 * and passes it to the aspect. The static aroundBody methods hold the work. The delete, refresh
 * and update bodies need myDao, which only the session binding body sets, so an unbound entity
 * makes them throw DaoException. Throwables from the aspect are rethrown unwrapped.
 */
package com.zaldevex.datacenter.local.entity;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.base.BaseGreenDaoDbBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.DaoException;

/**
 * 保存bi数据埋点集合
 */
public class ZaldevexBIEntity extends BaseGreenDaoDbBean {
	/**
	 * Built once by initStaticParts and shared by every JoinPoint made for the matching method.
	 */
	private static JoinPoint.StaticPart deleteStaticPart = null;
	private static JoinPoint.StaticPart refreshStaticPart = null;
	private static JoinPoint.StaticPart updateStaticPart = null;
	private static JoinPoint.StaticPart setDaoSessionStaticPart = null;

	/**
	 * Assigned only when a session is bound, and transient keeps them out of Java serialization,
	 * so a restored instance needs binding again.
	 */
	private transient DaoSession daoSession;
	private transient ZaldevexBIEntityDao myDao;
	/**
	 * id
	 */
	private Long id;
	/**
	 * 类型
	 */
	private String type;
	/**
	 * 保存时间
	 */
	private long time;
	/**
	 * 具体内容
	 */
	private String content;

	/**
	 * 上传标记
	 */
	private int uploadFlag;

	static {
		// This runs after the null field initializers above, because static initializers run in
		// text order, and placing it earlier would let those nulls erase the parts.
		initStaticParts();
	}

	/** Builds the join point descriptions the aspect receives for the advised methods. */
	private static void initStaticParts() {
		Factory factory = new Factory("ZaldevexBIEntity.java", ZaldevexBIEntity.class);
		deleteStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "delete", "com.zaldevex.datacenter.local.entity.ZaldevexBIEntity", "", "", "", "void"),
				103);
		refreshStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "refresh", "com.zaldevex.datacenter.local.entity.ZaldevexBIEntity", "", "", "",
				"void"), 115);
		updateStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "update", "com.zaldevex.datacenter.local.entity.ZaldevexBIEntity", "", "", "", "void"),
				127);
		// Only this signature names a parameter, matching the session passed to makeJP in
		// __setDaoSession.
		setDaoSessionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "__setDaoSession", "com.zaldevex.datacenter.local.entity.ZaldevexBIEntity",
				"com.zaldevex.datacenter.local.entity.DaoSession", "daoSession", "", "void"), 136);
	}

	/**
	 * time and uploadFlag are primitives, so unlike id they cannot be null, and no value is
	 * checked here.
	 */
	public ZaldevexBIEntity(Long id, String type, long time, String content,
			int uploadFlag) {
		this.id = id;
		this.type = type;
		this.time = time;
		this.content = content;
		this.uploadFlag = uploadFlag;
	}

	/**
	 * Leaves id, type and content null and time and uploadFlag at 0.
	 */
	public ZaldevexBIEntity() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public long getTime() {
		return this.time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getUploadFlag() {
		return this.uploadFlag;
	}

	public void setUploadFlag(int uploadFlag) {
		this.uploadFlag = uploadFlag;
	}

	/** Body of {@link #delete()}, run through the aspect. */
	static final void delete_aroundBody0(ZaldevexBIEntity entity, JoinPoint point) {
		// Fails with DaoException when no session is bound or null was bound, rather than with a
		// NullPointerException.
		ZaldevexBIEntityDao myDao = entity.myDao;
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete(entity);
	}

public  void delete(){
		try {
			// The entity serves as both the this and the target, since delete executes on the
			// instance itself.
			JoinPoint point = Factory.makeJP(deleteStaticPart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] os = {this, point};
			aspect.around(new ZaldevexBIEntityDeleteCall(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow never returns, so the throw only satisfies the compiler, and the original
			// throwable reaches the caller unchanged.
			throw rethrow(throwable);
		}
	}

	/** Body of {@link #refresh()}, run through the aspect. */
	static final void refresh_aroundBody2(ZaldevexBIEntity entity, JoinPoint point) {
		// The same attachment check, because refresh needs the bound DAO to reload this entity.
		ZaldevexBIEntityDao myDao = entity.myDao;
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
			aspect.around(new ZaldevexBIEntityRefreshCall(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** Body of {@link #update()}, run through the aspect. */
	static final void update_aroundBody4(ZaldevexBIEntity entity, JoinPoint point) {
		// The same attachment check, because the update is carried out by the bound DAO.
		ZaldevexBIEntityDao myDao = entity.myDao;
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
			aspect.around(new ZaldevexBIEntityUpdateCall(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** Body of {@link #__setDaoSession(DaoSession)}, run through the aspect. */
	static final void __setDaoSession_aroundBody6(ZaldevexBIEntity entity, DaoSession daoSession, JoinPoint point) {
		entity.daoSession = daoSession;
		// A null session detaches the entity, and later delete, refresh or update then throw
		// DaoException.
		entity.myDao = daoSession != null ? daoSession.getZaldevexBIEntityDao() : null;
	}

public void __setDaoSession(DaoSession daoSession) {
		try {
			// The session becomes the join point argument, and null is allowed because the body
			// handles it.
			JoinPoint point = Factory.makeJP(setDaoSessionStaticPart, this, this, daoSession);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] os = {this, daoSession, point};
			aspect.around(new ZaldevexBIEntitySetDaoSessionCall(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so any throwable passes through as it is, while the
		// inferred T lets callers skip declaring checked exceptions.
		throw (T) thrown;
	}
}
