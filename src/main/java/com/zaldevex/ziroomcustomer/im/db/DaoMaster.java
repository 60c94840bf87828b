/*
 * Ties greenDAO schema version 4 to four DAO classes, registering them and creating or dropping
 * their tables in one fixed order. Each public method builds an AspectJ JoinPoint from a static
 * part prepared once in a static initializer. It then hands a closure carrying its arguments plus
 * that join point to TraceAspect.around, returning what around returns. The real bodies live in
 * static ...Internal methods that take the instance and join point explicitly. OpenHelper creates
 * every table when the database is first created, and DevOpenHelper handles any version change by
 * dropping all tables and recreating them, so stored rows are lost.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {

	/************************************************
	 start: aspectj poincut
	 *************************************************/
	private static JoinPoint.StaticPart createAllTablesPoint = null;
	/**
	 * These static parts, like createAllTablesPoint, stay null until initJoinPoints fills them
	 * from the static block; makeJP reads them on every traced call.
	 */
	private static JoinPoint.StaticPart dropAllTablesPoint = null;
	private static JoinPoint.StaticPart newDevSessionPoint = null;
	private static JoinPoint.StaticPart newSessionPoint = null;
	private static JoinPoint.StaticPart newSessionWithTypePoint = null;


	/************************************************
	 end: aspectj poincut
	 *************************************************/


	static {
		// Runs at class load, before any constructor or static method, so no traced method ever
		// sees a null static part.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		// The Factory stamps every static part with this source name and DaoMaster.class as the
		// declaring type the aspect will see.
		Factory factory = new Factory("DaoMaster.java", DaoMaster.class);

		// String arguments to makeMethodSig give, in order, modifiers, method name, declaring
		// type, colon-separated parameter types and names, exceptions and return type, describing
		// each traced method's signature.
		createAllTablesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createAllTables", "com.zaldevex.ziroomcustomer.im.db.DaoMaster", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 26);
		dropAllTablesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropAllTables", "com.zaldevex.ziroomcustomer.im.db.DaoMaster", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 34);
		newDevSessionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newDevSession", "com.zaldevex.ziroomcustomer.im.db.DaoMaster", "android.content.Context:java.lang.String", "context:name", "", "com.zaldevex.ziroomcustomer.im.db.DaoSession"), 45);
		newSessionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.zaldevex.ziroomcustomer.im.db.DaoMaster", "", "", "", "com.zaldevex.ziroomcustomer.im.db.DaoSession"), 63);
		newSessionWithTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.zaldevex.ziroomcustomer.im.db.DaoMaster", "org.greenrobot.greendao.identityscope.IdentityScopeType", "type", "", "com.zaldevex.ziroomcustomer.im.db.DaoSession"), 67);


	}

	// Body of createAllTables(), run through the trace aspect.
	static final void createAllTablesInternal(Database db, boolean ifNotExists, JoinPoint point) {
		// Each DAO gets the caller's flag unchanged; the order here matches the registerDaoClass
		// order in the constructor.
		IMConversationListEntityDao.createTable(db, ifNotExists);
		IMUserInfoEntityDao.createTable(db, ifNotExists);
		IMGroupEntityDao.createTable(db, ifNotExists);
		IMGroupMemberEntityDao.createTable(db, ifNotExists);
	}

	/**
	 * Creates underlying database table using DAOs.
	 */
	public static void createAllTables(Database db, boolean ifNotExists) {
		try {
			// The this and target slots are null because createAllTables is static; the flag is
			// boxed because join point arguments are Objects.
			JoinPoint point = Factory.makeJP(createAllTablesPoint, null, null, db, Conversions.booleanObject(ifNotExists));
			TraceAspect aspect = TraceAspect.aspectOf();
			// Slot order db, flag, join point must match how the closure unpacks its state array.
			Object[] args = {db, Conversions.booleanObject(ifNotExists), point};
			// Static methods in this file link with 65536 and instance methods with 69648.
			aspect.around(new CreateTablesClosure(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			// around may throw any Throwable, so everything is caught and passed on unchanged
			// through rethrow rather than wrapped.
			throw rethrow(throwable);
		}
	}

	// Body of dropAllTables(), run through the trace aspect.
	static final void dropAllTablesInternal(Database db, boolean ifExists, JoinPoint point) {
		IMConversationListEntityDao.dropTable(db, ifExists);
		IMUserInfoEntityDao.dropTable(db, ifExists);
		IMGroupEntityDao.dropTable(db, ifExists);
		IMGroupMemberEntityDao.dropTable(db, ifExists);
	}

	/**
	 * Drops underlying database table using DAOs.
	 */
	public static void dropAllTables(Database db, boolean ifExists) {
		try {
			JoinPoint point = Factory.makeJP(dropAllTablesPoint, null, null, db, Conversions.booleanObject(ifExists));
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {db, Conversions.booleanObject(ifExists), point};
			aspect.around(new DropTablesClosure(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Body of newDevSession(), run through the trace aspect.
	static final DaoSession2 newDevSessionInternal(Context context, String name, JoinPoint point) {
		// Getting the writable database may trigger onCreate, or onUpgrade on a version change,
		// which for DevOpenHelper drops every table.
		Database db = new DevOpenHelper(context, name).getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		// This newSession call is itself traced, so the aspect sees it nested inside
		// newDevSession.
		return daoMaster.newSession();
	}

	/**
	 * WARNING: Drops all table on Upgrade! Use only during development.
	 * Convenience method using a {@link DevOpenHelper}.
	 */
	public static DaoSession2 newDevSession(Context context, String name) {
		try {
			JoinPoint point = Factory.makeJP(newDevSessionPoint, null, null, context, name);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {context, name, point};
			// The result of around is cast back because the aspect returns Object.
			return (DaoSession2) aspect.around(new OpenDatabaseClosure(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public DaoMaster(SQLiteDatabase db) {
		// A raw Android SQLiteDatabase is wrapped in greenDAO's StandardDatabase so the Database
		// constructor does the rest.
		this(new StandardDatabase(db));
	}

	public DaoMaster(Database db) {
		// The version 4 here must match the 4 that OpenHelper passes to DatabaseOpenHelper.
		super(db, 4);
		// Registering fills daoConfigMap with one config per DAO class; every session built below
		// shares that map.
		registerDaoClass(IMConversationListEntityDao.class);
		registerDaoClass(IMUserInfoEntityDao.class);
		registerDaoClass(IMGroupEntityDao.class);
		registerDaoClass(IMGroupMemberEntityDao.class);
	}

	// Body of newSession(), run through the trace aspect.
	static final DaoSession2 newSessionInternal(DaoMaster master, JoinPoint point) {
		// Each call makes a new session with Session identity scope, sharing this master's db and
		// config map.
		return new DaoSession2(master.db, IdentityScopeType.Session, master.daoConfigMap);
	}

	@Override
	public DaoSession2 newSession() {
		try {
			// For an instance method the join point's this and target are both the master.
			JoinPoint point = Factory.makeJP(newSessionPoint, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, point};
			// Slot 0 carries the master because newSessionInternal is static and needs it as an
			// explicit argument.
			return (DaoSession2) aspect.around(new NewSessionClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Body of newSession(IdentityScopeType), run through the trace aspect.
	static final DaoSession2 newSessionWithTypeInternal(DaoMaster master, IdentityScopeType type, JoinPoint point) {
		// Same as newSessionInternal except the caller chooses the identity scope.
		return new DaoSession2(master.db, type, master.daoConfigMap);
	}

	@Override
	public DaoSession2 newSession(IdentityScopeType type) {
		try {
			JoinPoint point = Factory.makeJP(newSessionWithTypePoint, this, this, type);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, type, point};
			// State order is master, scope type, join point.
			return (DaoSession2) aspect.around(new NewSessionWithScopeClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows a checked throwable from the aspect without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so it never fails and the original throwable
		// propagates as is; the RuntimeException return type only lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}

	/**
	 * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
	 */
	public static abstract class OpenHelper extends DatabaseOpenHelper {
		/************************************************
		 start: aspectj poincut
		 *************************************************/
		private static JoinPoint.StaticPart onCreatePoint = null;


		/************************************************
		 end: aspectj poincut
		 *************************************************/


		static {
			// Initializes onCreatePoint at class load so onCreate never builds a join point from
			// null.
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("DaoMaster.java", OpenHelper.class);

			// The declaring type recorded is the nested OpenHelper.
			onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zaldevex.ziroomcustomer.im.db.DaoMaster$OpenHelper", "org.greenrobot.greendao.database.Database", "db", "", "void"), 84);


		}

		public OpenHelper(Context context, String name) {
			// Passing 4 makes the helper compare the stored database version with schema 4 when
			// opening.
			super(context, name, 4);
		}

		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, 4);
		}

		// Body of onCreate(), run through the trace aspect.
		static final void onCreateInternal(OpenHelper helper, Database db, JoinPoint point) {
			// Example log: "Creating tables for schema version 4".
			Log.i("greenDAO", "Creating tables for schema version 4");
			// Passing false to createAllTables goes through the traced static path, so both
			// onCreate and createAllTables reach the aspect.
			DaoMaster.createAllTables(db, false);
		}

		@Override
		public void onCreate(Database db) {
			try {
				JoinPoint point = Factory.makeJP(onCreatePoint, this, this, db);
				TraceAspect aspect = TraceAspect.aspectOf();
				// State order is helper, db, join point.
				Object[] args = {this, db, point};
				aspect.around(new OpenHelperCreateClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// Same unchecked erased cast as DaoMaster.rethrow, kept local to this nested class.
			throw (T) thrown;
		}
	}

	/**
	 * WARNING: Drops all table on Upgrade! Use only during development.
	 */
	public static class DevOpenHelper extends OpenHelper {
		/************************************************
		 start: aspectj poincut
		 *************************************************/
		private static JoinPoint.StaticPart onUpgradePoint = null;


		/************************************************
		 end: aspectj poincut
		 *************************************************/


		static {
			// Initializes onUpgradePoint at class load.
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("DaoMaster.java", DevOpenHelper.class);

			onUpgradePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUpgrade", "com.zaldevex.ziroomcustomer.im.db.DaoMaster$DevOpenHelper", "org.greenrobot.greendao.database.Database:int:int", "db:oldVersion:newVersion", "", "void"), 101);


		}

		public DevOpenHelper(Context context, String name) {
			// Inherits OpenHelper's version 4 and its onCreate.
			super(context, name);
		}

		public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		// Body of onUpgrade(), run through the trace aspect.
		static final void onUpgradeInternal(DevOpenHelper helper, Database db, int oldVersion, int newVersion, JoinPoint point) {
			// For example, opening a version 3 file logs "Upgrading schema from version 3 to 4 by
			// dropping all tables".
			Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
			// Dropping comes first so onCreate then rebuilds every table empty with the current
			// schema.
			dropAllTables(db, true);
			// Calling onCreate through the helper keeps the recreation traced as well.
			helper.onCreate(db);
		}

		@Override
		public void onUpgrade(Database db, int oldVersion, int newVersion) {
			try {
				// With three arguments the join point takes an explicit Object array, the two ints
				// boxed.
				JoinPoint point = Factory.makeJP(onUpgradePoint, this, this,
						new Object[]{db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion)});
				TraceAspect aspect = TraceAspect.aspectOf();
				// State order is helper, db, old version, new version, join point.
				Object[] args = {this, db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion),
						point};
				aspect.around(new MigrateDevOpenHelperClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
