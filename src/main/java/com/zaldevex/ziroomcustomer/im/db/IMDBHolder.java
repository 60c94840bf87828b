/*
 * Owns one per-user IM database: init opens a file named from the user id and builds a greenDAO
 * master, a session, and the group and group-member DAOs on that file. The body runs only when
 * AroundAspect proceeds through IMDBHolderInitAdvice, so both getters return null until init has
 * completed. The fields are written without any locking here; IMDBManager creates and caches the
 * holders.
 */
package com.zaldevex.ziroomcustomer.im.db;

import com.zaldevex.AroundAspect;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberDaoImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMDBHolder {

	/**
	 * Static description of init's execution, built once and reused for each call's JoinPoint.
	 */
	private static JoinPoint.StaticPart initJoinPoint;

	private IMDbOpenHelper appDatabase;
	private DaoMaster daoMaster;
	private DaoSession2 daoSession;
	private IMGroupEntityDaoImpl groupEntityDao;

	private IMGroupMemberDaoImpl groupMemberEntityDao;

	static {
		// Runs at class load, so initJoinPoint is set before any instance can call init.
		initJoinPoints();
	}

	public IMDBHolder() {
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("IMDBHolder.java", IMDBHolder.class);
		initJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "init", "com.zaldevex.ziroomcustomer.im.db.IMDBHolder", "java.lang.String", "uId",
						"", "void"), 20);
	}

	// Body of init(), run by the aspect through IMDBHolderInitAdvice
	static final void openDatabases(IMDBHolder holder, String uId, JoinPoint point) {
		// For uId "42" the file is zaldevex_im_42.db; a null uId would give zaldevex_im_null.db.
		String name = "zaldevex_im_" + uId + ".db";
		// Each uId gets its own helper and file; calling init a second time on the same holder
		// replaces all five fields with new objects.
		holder.appDatabase = new IMDbOpenHelper(IMModuleLifecycle.getApp(), name);
		// The session and both DAOs share this one writable connection.
		holder.daoMaster = new DaoMaster(holder.appDatabase.getWritableDb());
		holder.daoSession = holder.daoMaster.newSession();
		holder.groupEntityDao = new IMGroupEntityDaoImpl(holder.daoSession);
		holder.groupMemberEntityDao = new IMGroupMemberDaoImpl(holder.daoSession);
	}

	public void init(String uId) {
		try {
			// Captures this and uId for the aspect; the body runs only if the aspect proceeds
			// through the closure.
			JoinPoint point = Factory.makeJP(initJoinPoint, this, this, uId);
			AroundAspect aspect = AroundAspect.aspectOf();
			Object[] state = {this, uId, point};
			aspect.around(new IMDBHolderInitAdvice(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow lets anything thrown by the aspect escape unwrapped, even though init
			// declares no checked exceptions.
			throw rethrow(throwable);
		}
	}

	public IMGroupEntityDaoImpl getGroupEntityDaoImpl() {
		return groupEntityDao;
	}

	public IMGroupMemberDaoImpl getGroupMemberEntityDaoImpl() {
		return groupMemberEntityDao;
	}

	/**
	 * The generic cast is erased, so any Throwable propagates as it is; the method never returns,
	 * and callers write throw only to satisfy the compiler.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
