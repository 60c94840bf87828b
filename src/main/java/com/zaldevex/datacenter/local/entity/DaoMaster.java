/*
 * Defines the greenDAO schema at version 17: the constructor registers eleven DAO classes, static
 * helpers create or drop every table, and sessions are built over the master's database and DAO
 * configs. Each public entry point packs its arguments and a join point into a closure and passes
 * it to TraceAspect's around advice; the matching static body runs only when the advice proceeds.
 * The join point static parts are built once in static initializers, before any entry point can
 * run. The nested open helpers create the schema on first open, and DevOpenHelper rebuilds it on
 * upgrade by dropping and recreating every table.
 */
package com.zaldevex.datacenter.local.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * One static description per traced method; every call reuses it and adds its own this, target
     * and arguments through Factory.makeJP.
     */
    private static JoinPoint.StaticPart createAllTablesJoinPoint;
    private static JoinPoint.StaticPart dropAllTablesJoinPoint;
    private static JoinPoint.StaticPart newDevSessionJoinPoint;
    private static JoinPoint.StaticPart newSessionJoinPoint;
    private static JoinPoint.StaticPart newSessionWithScopeJoinPoint;

    /**
     * Each signature records modifiers, name, declaring type, parameter types and names,
     * exceptions and return type. The two newSession parts differ only in their parameter lists,
     * which keeps the overloads apart.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DaoMaster.java", DaoMaster.class);
        createAllTablesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createAllTables", "com.zaldevex.datacenter.local.entity.DaoMaster", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 24);
        dropAllTablesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropAllTables", "com.zaldevex.datacenter.local.entity.DaoMaster", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 39);
        newDevSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newDevSession", "com.zaldevex.datacenter.local.entity.DaoMaster", "android.content.Context:java.lang.String", "context:name", "", "com.zaldevex.datacenter.local.entity.DaoSession"), 57);
        newSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.zaldevex.datacenter.local.entity.DaoMaster", "", "", "", "com.zaldevex.datacenter.local.entity.DaoSession"), 82);
        newSessionWithScopeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.zaldevex.datacenter.local.entity.DaoMaster", "org.greenrobot.greendao.identityscope.IdentityScopeType", "type", "", "com.zaldevex.datacenter.local.entity.DaoSession"), 86);
    }

    static {
        // Runs at class load, so the static parts are set before any constructor or static method
        // uses them.
        initJoinPoints();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase adapter.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // 17 is the schema version given to the base class; OpenHelper passes the same 17 as the
        // database version, and its log message repeats it.
        super(db, 17);
        // Each registered class gets a config in daoConfigMap, which both newSession bodies hand
        // to the DaoSession they build.
        registerDaoClass((Class) AbTestEntityDao.class);
        registerDaoClass(AdvertisementEntityDao.class);
        registerDaoClass(ChatSearchEntityDao.class);
        registerDaoClass(ContractInfoEntityDao.class);
        registerDaoClass(HouseListBizCircleEntityDao.class);
        registerDaoClass(HouseListResBlockEntityDao.class);
        registerDaoClass(RentSearchEntityDao.class);
        registerDaoClass(ResBlockRouteHistoryEntityDao.class);
        registerDaoClass(SearchHistoryEntityDao.class);
        registerDaoClass(ZaldevexBIEntityDao.class);
        registerDaoClass(ZaldevexEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        try {
            // The closure and the join point both carry this; the advice returns Object, so the
            // result is cast back to DaoSession.
            return (DaoSession) TraceAspect.aspectOf().around(new NewSessionCall(new Object[]{this, Factory.makeJP(newSessionJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or by the body propagates unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        try {
            // Here the scope type travels both in the closure state and as the join point
            // argument.
            return (DaoSession) TraceAspect.aspectOf().around(new NewSessionWithScopeCall(new Object[]{this, type, Factory.makeJP(newSessionWithScopeJoinPoint, this, this, type)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        try {
            // This is a static entry point, so the join point has null this and target, and the
            // flag is boxed for both the state array and the join point arguments.
            TraceAspect.aspectOf().around(new CreateAllTablesCall(new Object[]{db, Conversions.booleanObject(ifNotExists), Factory.makeJP(createAllTablesJoinPoint, null, null, db, Conversions.booleanObject(ifNotExists))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Body reached through CreateAllTablesCall; it passes ifNotExists unchanged to each of the
     * eleven DAOs, so createAllTables(db, true) gives every createTable call true.
     */
    static final void createTables(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        AbTestEntityDao.createTable(db, ifNotExists);
        AdvertisementEntityDao.createTable(db, ifNotExists);
        ChatSearchEntityDao.createTable(db, ifNotExists);
        ContractInfoEntityDao.createTable(db, ifNotExists);
        HouseListBizCircleEntityDao.createTable(db, ifNotExists);
        HouseListResBlockEntityDao.createTable(db, ifNotExists);
        RentSearchEntityDao.createTable(db, ifNotExists);
        ResBlockRouteHistoryEntityDao.createTable(db, ifNotExists);
        SearchHistoryEntityDao.createTable(db, ifNotExists);
        ZaldevexBIEntityDao.createTable(db, ifNotExists);
        ZaldevexEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        try {
            // Same wrapping as createAllTables, with DropAllTablesCall carrying the ifExists flag.
            TraceAspect.aspectOf().around(new DropAllTablesCall(new Object[]{db, Conversions.booleanObject(ifExists), Factory.makeJP(dropAllTablesJoinPoint, null, null, db, Conversions.booleanObject(ifExists))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Drops the tables in the same order they are created and registered, passing ifExists
     * unchanged to every dropTable.
     */
    static final void dropTables(Database db, boolean ifExists, JoinPoint joinPoint) {
        AbTestEntityDao.dropTable(db, ifExists);
        AdvertisementEntityDao.dropTable(db, ifExists);
        ChatSearchEntityDao.dropTable(db, ifExists);
        ContractInfoEntityDao.dropTable(db, ifExists);
        HouseListBizCircleEntityDao.dropTable(db, ifExists);
        HouseListResBlockEntityDao.dropTable(db, ifExists);
        RentSearchEntityDao.dropTable(db, ifExists);
        ResBlockRouteHistoryEntityDao.dropTable(db, ifExists);
        SearchHistoryEntityDao.dropTable(db, ifExists);
        ZaldevexBIEntityDao.dropTable(db, ifExists);
        ZaldevexEntityDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        try {
            // Opens or creates the named database through DevOpenHelper. Because that helper's
            // upgrade drops every table, existing rows are lost whenever the stored version is
            // lower than 17.
            return (DaoSession) TraceAspect.aspectOf().around(new NewDevSessionCall(new Object[]{context, name, Factory.makeJP(newDevSessionJoinPoint, null, null, context, name)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final DaoSession openDevSession(Context context, String name, JoinPoint joinPoint) {
        // getWritableDb opens the file, which triggers onCreate or onUpgrade as needed, before the
        // DaoMaster is built; newSession then goes through the advice a second time.
        return new DaoMaster(new DevOpenHelper(context, name).getWritableDb()).newSession();
    }

    static final DaoSession newSessionInternal(DaoMaster daoMaster, JoinPoint joinPoint) {
        // Uses the Session identity scope, which the no-argument newSession gives every caller.
        return new DaoSession(daoMaster.db, IdentityScopeType.Session, daoMaster.daoConfigMap);
    }

    static final DaoSession newSessionWithScopeInternal(DaoMaster daoMaster, IdentityScopeType type, JoinPoint joinPoint) {
        // Same as newSessionInternal, but with the caller's scope; for example,
        // IdentityScopeType.None gives a session without an identity scope.
        return new DaoSession(daoMaster.db, type, daoMaster.daoConfigMap);
    }

    // Rethrows any throwable from the advice unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so callers need no throws clause.
        // The cast is erased and the original throwable propagates, which means the caller's own
        // throw statement is never reached and exists only to satisfy the compiler.
        throw (T) thrown;
    }

    /**
     * Base helper that builds the whole schema when the database file is first created;
     * DevOpenHelper adds upgrade handling.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        private static JoinPoint.StaticPart createJoinPoint;

        static {
            // Each nested class builds its own static part, because its traced method has its own
            // declaring type.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("DaoMaster.java", OpenHelper.class);
            createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zaldevex.datacenter.local.entity.DaoMaster$OpenHelper", "org.greenrobot.greendao.database.Database", "db", "", "void"), 103);
        }

        public OpenHelper(Context context, String name) {
            // Passes schema version 17, which the open helper compares with the version stored in
            // the file to choose between onCreate and onUpgrade.
            super(context, name, 17);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 17);
        }

        @Override
        public void onCreate(Database db) {
            try {
                // DatabaseAspectInvoker carries this helper, the database and the join point into
                // the advice.
                TraceAspect.aspectOf().around(new DatabaseAspectInvoker(new Object[]{this, db, Factory.makeJP(createJoinPoint, this, this, db)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        static final void createSchema_aroundBody0(OpenHelper openHelper, Database db, JoinPoint joinPoint) {
            Log.i("greenDAO", "Creating tables for schema version 17");
            // ifNotExists is false, so this expects a database without any of the tables;
            // DevOpenHelper calls onCreate only after dropping them all.
            DaoMaster.createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        private static JoinPoint.StaticPart upgradeJoinPoint;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("DaoMaster.java", DevOpenHelper.class);
            // Built separately from OpenHelper's part, since onUpgrade is declared on
            // DevOpenHelper.
            upgradeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUpgrade", "com.zaldevex.datacenter.local.entity.DaoMaster$DevOpenHelper", "org.greenrobot.greendao.database.Database:int:int", "db:oldVersion:newVersion", "", "void"), 120);
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            try {
                // This makeJP overload takes the three arguments as an array, and the two ints are
                // boxed both for the closure and for the join point.
                TraceAspect.aspectOf().around(new DevOpenHelperUpgradeCall(new Object[]{this, db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion), Factory.makeJP(upgradeJoinPoint, this, this, new Object[]{db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion)})}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        static final void upgradeSchema(DevOpenHelper devOpenHelper, Database db, int oldVersion, int newVersion, JoinPoint joinPoint) {
            // Example: a file at version 16 logs an upgrade from 16 to 17, all eleven tables are
            // dropped with ifExists true, then recreated empty, so every stored row is lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            DaoMaster.dropAllTables(db, true);
            // onCreate passes through the advice again and recreates the tables with ifNotExists
            // false, which works only because the drop step ran first.
            devOpenHelper.onCreate(db);
        }
    }
}
