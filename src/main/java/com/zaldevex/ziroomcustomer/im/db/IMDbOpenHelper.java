/*
 * greenDAO open helper for the IM database files that routes onCreate, onUpgrade and each upgrade
 * step through AroundAspect join points. Each intercepted method packs its receiver, arguments and
 * JoinPoint into a closure, and the closure calls a static body in this class. Creation is left to
 * the superclass. An upgrade first runs the superclass upgrade and then a chain of steps keyed by
 * oldVersion that creates the group tables and adds columns to the conversation, group and
 * group-member tables. The private superOnCreate and superOnUpgrade methods exist because a static
 * body cannot call super on the helper it receives.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zaldevex.AroundAspect;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.database.Database;

public class IMDbOpenHelper extends DaoMaster.OpenHelper {
    /**
     * One static join point per intercepted method, built once at class load by initJoinPoints.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onUpgradeJoinPoint;
    private static JoinPoint.StaticPart upFrom1to3JoinPoint;
    private static JoinPoint.StaticPart upFrom2to3JoinPoint;
    private static JoinPoint.StaticPart upFrom3to4JoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMDbOpenHelper.java", IMDbOpenHelper.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.zaldevex.ziroomcustomer.im.db.IMDbOpenHelper",
                        "org.greenrobot.greendao.database.Database", "db", "", "void"), 29);
        onUpgradeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpgrade", "com.zaldevex.ziroomcustomer.im.db.IMDbOpenHelper",
                        "org.greenrobot.greendao.database.Database:int:int", "db:oldVersion:newVersion", "", "void"), 36);
        upFrom1to3JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "upFrom1to3", "com.zaldevex.ziroomcustomer.im.db.IMDbOpenHelper",
                        "org.greenrobot.greendao.database.Database", "db", "", "void"), 60);
        upFrom2to3JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "upFrom2to3", "com.zaldevex.ziroomcustomer.im.db.IMDbOpenHelper",
                        "org.greenrobot.greendao.database.Database", "db", "", "void"), 70);
        upFrom3to4JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "upFrom3to4", "com.zaldevex.ziroomcustomer.im.db.IMDbOpenHelper",
                        "org.greenrobot.greendao.database.Database", "db", "", "void"), 75);
    }

	/**
	 * Both constructors pass straight to DaoMaster.OpenHelper; onCreate and onUpgrade run only
	 * when a database is first fetched, as IMDBHolder and IMDBManager do with getWritableDb.
	 */
	public IMDbOpenHelper(Context context, String name) {
		super(context, name);
	}

	public IMDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
		super(context, name, factory);
	}

    /**
     * Aspect body for onCreate; it only delegates, so the schema created is whatever the
     * superclass creates.
     */
    static final void onCreateAdvice(IMDbOpenHelper helper, Database db, JoinPoint point) {
        helper.superOnCreate(db);
    }

    @Override
    public void onCreate(Database db) {
        try {
            // Records this helper and db; the body runs only if the aspect proceeds.
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, db);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {this, db, point};
            aspect.around(new IMDbOpenHelperCreateAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the schema steps for the given old version.
     */
    static final void onUpgradeAdvice(IMDbOpenHelper helper, Database db, int oldVersion, int newVersion, JoinPoint point) {
        // The superclass upgrade always runs before any of the steps below.
        helper.superOnUpgrade(db, oldVersion, newVersion);
        // oldVersion 2 falls through to the 3-to-4 step; 1 runs the 1-to-3 step and then adds the
        // conversation columns of 3-to-4 (1-to-3 creates the group tables with all their columns);
        // 3 runs only 3-to-4; any other value runs no step.
        switch (oldVersion) {
            case 1:
                helper.upFrom1to3(db);
                // These two calls are the first two calls of addConversationColumns; the
                // group-column additions from that step are not made on this path.
                IMConversationListEntityDao.addColumns(db, "businessExt", "TEXT");
                IMConversationListEntityDao.addColumns(db, "lastReadTime", "LONG");
                break;
            case 2:
                // Example: oldVersion 2 adds robot_count and sub_role_type, then adds businessExt,
                // lastReadTime, group_notes on both group tables and member_role.
                helper.upFrom2to3(db);
            case 3:
                helper.upFrom3to4(db);
                break;
        }
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        try {
            // oldVersion and newVersion are boxed with Conversions.intObject, both for the
            // JoinPoint and for the closure state.
            JoinPoint point = Factory.makeJP(onUpgradeJoinPoint, this, this,
                    new Object[]{db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion)});
            AroundAspect aspect = AroundAspect.aspectOf();
            // The order this, db, old, new, point must match the unpacking in
            // IMDbOpenHelperUpgradeAdvice.
            Object[] state = {this, db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion), point};
            aspect.around(new IMDbOpenHelperUpgradeAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Private step, called only from case 1 of onUpgradeAdvice; wrapping it gives the aspect a
     * join point of its own.
     */
    private void upFrom1to3(Database db) {
        try {
            JoinPoint point = Factory.makeJP(upFrom1to3JoinPoint, this, this, db);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {this, db, point};
            aspect.around(new IMDbUpgradeFrom1to3Advice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of the 1-to-3 step; it creates the group and group-member tables.
     */
    static final void createGroupTables(IMDbOpenHelper helper, Database db, JoinPoint point) {
        IMGroupEntityDao.createTable(db, false);
        IMGroupMemberEntityDao.createTable(db, false);
    }

    private void upFrom2to3(Database db) {
        try {
            JoinPoint point = Factory.makeJP(upFrom2to3JoinPoint, this, this, db);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {this, db, point};
            aspect.around(new IMDbUpgradeFrom2to3Advice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs only for oldVersion 2, and through the fall-through it is always followed by
     * addConversationColumns.
     */
    static final void addGroupColumns(IMDbOpenHelper helper, Database db, JoinPoint point) {
        IMGroupEntityDao.addColumns(db, "robot_count", "INTEGER");
        IMGroupMemberEntityDao.addColumns(db, "sub_role_type", "TEXT");
    }

    private void upFrom3to4(Database db) {
        try {
            JoinPoint point = Factory.makeJP(upFrom3to4JoinPoint, this, this, db);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {this, db, point};
            aspect.around(new IMDbUpgradeFrom3to4Advice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached from oldVersion 2 or 3, never from 1; its first two calls are the same ones that
     * case 1 makes directly.
     */
    static final void addConversationColumns(IMDbOpenHelper helper, Database db, JoinPoint point) {
        IMConversationListEntityDao.addColumns(db, "businessExt", "TEXT");
        IMConversationListEntityDao.addColumns(db, "lastReadTime", "LONG");
        IMGroupMemberEntityDao.addColumns(db, "group_notes", "TEXT");
        IMGroupEntityDao.addColumns(db, "group_notes", "TEXT");
        IMGroupEntityDao.addColumns(db, "member_role", "TEXT");
    }

    /**
     * Erased cast: rethrows any Throwable unchecked and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge method: super.onCreate can only be called from an instance method of this class,
     * while the static body holds the helper as a parameter.
     */
    private void superOnCreate(Database db) {
        super.onCreate(db);
    }

    private void superOnUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }

}
