package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table t_houselist_bizcircle (列表商圈历史), whose columns id, name, count, lastTime, cityCode sit at cursor offsets 0 to 4. Each method runs its
 * body through TraceAspect.
 */
public class HouseListBizCircleEntityDao extends AbstractDao<HouseListBizCircleEntity, String> {

    public static final String TABLENAME = "t_houselist_bizcircle";

    /**
     * Properties of entity HouseListBizCircleEntity. Each ordinal equals the cursor offset of its column.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, String.class, "id", true, "id");
        public final static Property nameProperty = new Property(1, String.class, "name", false, "name");
        public final static Property countProperty = new Property(2, int.class, "count", false, "count");
        public final static Property orderProperty = new Property(3, long.class, "lastTime", false, "lastTime");
        public final static Property cityCodeProperty = new Property(4, String.class, "cityCode", false, "cityCode");
    }

    private DaoSession daoSession;

    private static JoinPoint.StaticPart createTableStaticPart;
    private static JoinPoint.StaticPart dropTableStaticPart;
    private static JoinPoint.StaticPart bindDbStaticPart;
    private static JoinPoint.StaticPart bindSqlStaticPart;
    private static JoinPoint.StaticPart readKeyStaticPart;
    private static JoinPoint.StaticPart readEntityStaticPart;
    private static JoinPoint.StaticPart readIntoStaticPart;
    private static JoinPoint.StaticPart updKeyStaticPart;
    private static JoinPoint.StaticPart getKeyStaticPart;
    private static JoinPoint.StaticPart hasKeyStaticPart;
    private static JoinPoint.StaticPart attachStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HouseListBizCircleEntityDao.java", HouseListBizCircleEntityDao.class);
        createTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 40);
        dropTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 50);
        bindDbStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity", "stmt:entity", "", "void"), 60);
        bindSqlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity", "stmt:entity", "", "void"), 70);
        readKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.String"), 80);
        readEntityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity"), 90);
        readIntoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "android.database.Cursor:com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity:int", "cursor:entity:offset", "", "void"), 100);
        updKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity:long", "entity:rowId", "", "java.lang.String"), 110);
        getKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity", "entity", "", "java.lang.String"), 120);
        hasKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity", "entity", "", "boolean"), 130);
        attachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "attachEntity", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao", "com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity", "entity", "", "void"), 140);
    }

    public HouseListBizCircleEntityDao(DaoConfig config) {
        super(config);
    }

    public HouseListBizCircleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTableStaticPart, null, null, db, Conversions.booleanObject(ifNotExists));
            TraceAspect.aspectOf().around(new HouseListBizCircleDaoCreateTableInvoker(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void createTableBody(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_houselist_bizcircle\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"name\" TEXT ," + // 1: name
                "\"count\" INTEGER NOT NULL ," + // 2: count
                "\"lastTime\" INTEGER NOT NULL ," + // 3: lastTime
                "\"cityCode\" TEXT);"); // 4: cityCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTableStaticPart, null, null, db, Conversions.booleanObject(ifExists));
            TraceAspect.aspectOf().around(new HouseListBizCircleDaoDropTableInvoker(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dropTableBody(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_houselist_bizcircle\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseListBizCircleEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindDbStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new HouseListBizCircleDaoBindStatementInvoker(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindStatementBody(HouseListBizCircleEntityDao dao, DatabaseStatement stmt, HouseListBizCircleEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getLastTime());
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseListBizCircleEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new HouseListBizCircleDaoBindSqliteStatementInvoker(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindSqliteStatementBody(HouseListBizCircleEntityDao dao, SQLiteStatement stmt, HouseListBizCircleEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getLastTime());
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (String) TraceAspect.aspectOf().around(new HouseListBizCircleDaoReadKeyInvoker(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String readKeyBody(HouseListBizCircleEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public HouseListBizCircleEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (HouseListBizCircleEntity) TraceAspect.aspectOf().around(new HouseListBizCircleDaoReadRowInvoker(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final HouseListBizCircleEntity readEntityBody(HouseListBizCircleEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        HouseListBizCircleEntity entity = new HouseListBizCircleEntity();
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setLastTime(cursor.getLong(offset + 3));
        entity.setCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HouseListBizCircleEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readIntoStaticPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            TraceAspect.aspectOf().around(new HouseListBizCircleDaoReadEntityInvoker(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void populateEntityBody(HouseListBizCircleEntityDao dao, Cursor cursor, HouseListBizCircleEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setLastTime(cursor.getLong(offset + 3));
        entity.setCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(HouseListBizCircleEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updKeyStaticPart, this, this, entity, Conversions.longObject(rowId));
            return (String) TraceAspect.aspectOf().around(new HouseListBizCircleDaoUpdateKeyInvoker(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The key is the entity's own string id, so the row id is not used.
     */
    static final String updateKeyAfterInsertBody(HouseListBizCircleEntityDao dao, HouseListBizCircleEntity entity, long rowId, JoinPoint joinPoint) {
        return entity.getId();
    }

    @Override
    public String getKey(HouseListBizCircleEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyStaticPart, this, this, entity);
            return (String) TraceAspect.aspectOf().around(new HouseListBizCircleDaoGetKeyInvoker(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getKeyBody(HouseListBizCircleEntityDao dao, HouseListBizCircleEntity entity, JoinPoint joinPoint) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HouseListBizCircleEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyStaticPart, this, this, entity);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new HouseListBizCircleDaoHasKeyInvoker(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKeyBody(HouseListBizCircleEntityDao dao, HouseListBizCircleEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    protected final void attachEntity(HouseListBizCircleEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachStaticPart, this, this, entity);
            TraceAspect.aspectOf().around(new HouseListBizCircleDaoAttachEntityInvoker(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the base attach (identity scope), then hands the entity this DAO's session.
     */
    static final void attachEntityBody(HouseListBizCircleEntityDao dao, HouseListBizCircleEntity entity, JoinPoint joinPoint) {
        dao.attachEntitySuper(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void attachEntitySuper(HouseListBizCircleEntity entity) {
        super.attachEntity(entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Rethrows any throwable from the advice unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
