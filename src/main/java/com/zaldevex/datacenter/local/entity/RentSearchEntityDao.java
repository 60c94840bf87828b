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
 * DAO for table t_rent_search (租房搜索历史), whose columns id, content, city_code, search_type, time sit at cursor offsets 0 to 4. Each method runs its
 * body through TraceAspect.
 */
public class RentSearchEntityDao extends AbstractDao<RentSearchEntity, Long> {

    public static final String TABLENAME = "t_rent_search";

    /**
     * Properties of entity RentSearchEntity. Each ordinal equals the cursor offset of its column.
     */
    public static class Properties {
        public final static Property a = new Property(0, Long.class, "id", true, "id");
        public final static Property b = new Property(1, String.class, "content", false, "content");
        public final static Property c = new Property(2, String.class, "city_code", false, "city_code");
        public final static Property d = new Property(3, String.class, "search_type", false, "search_type");
        public final static Property e = new Property(4, String.class, "time", false, "time");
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
        Factory factory = new Factory("RentSearchEntityDao.java", RentSearchEntityDao.class);
        createTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 40);
        dropTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 50);
        bindDbStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.datacenter.local.entity.RentSearchEntity", "stmt:entity", "", "void"), 60);
        bindSqlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.datacenter.local.entity.RentSearchEntity", "stmt:entity", "", "void"), 70);
        readKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 80);
        readEntityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.datacenter.local.entity.RentSearchEntity"), 90);
        readIntoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "android.database.Cursor:com.zaldevex.datacenter.local.entity.RentSearchEntity:int", "cursor:entity:offset", "", "void"), 100);
        updKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "com.zaldevex.datacenter.local.entity.RentSearchEntity:long", "entity:rowId", "", "java.lang.Long"), 110);
        getKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "com.zaldevex.datacenter.local.entity.RentSearchEntity", "entity", "", "java.lang.Long"), 120);
        hasKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "com.zaldevex.datacenter.local.entity.RentSearchEntity", "entity", "", "boolean"), 130);
        attachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "attachEntity", "com.zaldevex.datacenter.local.entity.RentSearchEntityDao", "com.zaldevex.datacenter.local.entity.RentSearchEntity", "entity", "", "void"), 140);
    }

    public RentSearchEntityDao(DaoConfig config) {
        super(config);
    }

    public RentSearchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTableStaticPart, null, null, db, Conversions.booleanObject(ifNotExists));
            TraceAspect.aspectOf().around(new RentSearchDaoCreateTableInvoker(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void createTableBody(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_rent_search\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"content\" TEXT ," + // 1: content
                "\"city_code\" TEXT ," + // 2: city_code
                "\"search_type\" TEXT ," + // 3: search_type
                "\"time\" TEXT);"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTableStaticPart, null, null, db, Conversions.booleanObject(ifExists));
            TraceAspect.aspectOf().around(new RentSearchEntityDaoSchemaCall(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dropTableBody(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rent_search\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RentSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindDbStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new RentSearchEntityDaoBindCall(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindStatementBody(RentSearchEntityDao dao, DatabaseStatement stmt, RentSearchEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        String city_code = entity.getCity_code();
        if (city_code != null) {
            stmt.bindString(3, city_code);
        }
        String search_type = entity.getSearch_type();
        if (search_type != null) {
            stmt.bindString(4, search_type);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RentSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new RentSearchEntityDaoSqliteBindCall(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindSqliteStatementBody(RentSearchEntityDao dao, SQLiteStatement stmt, RentSearchEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        String city_code = entity.getCity_code();
        if (city_code != null) {
            stmt.bindString(3, city_code);
        }
        String search_type = entity.getSearch_type();
        if (search_type != null) {
            stmt.bindString(4, search_type);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) TraceAspect.aspectOf().around(new RentSearchDaoReadKeyInvoker(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long readKeyBody(RentSearchEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RentSearchEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (RentSearchEntity) TraceAspect.aspectOf().around(new RentSearchDaoReadRowInvoker(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final RentSearchEntity readEntityBody(RentSearchEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        RentSearchEntity entity = new RentSearchEntity();
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSearch_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RentSearchEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readIntoStaticPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            TraceAspect.aspectOf().around(new RentSearchDaoReadEntityInvoker(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void populateEntityBody(RentSearchEntityDao dao, Cursor cursor, RentSearchEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSearch_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(RentSearchEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updKeyStaticPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) TraceAspect.aspectOf().around(new RentSearchDaoUpdateKeyInvoker(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the SQLite row id into the entity and returns it.
     */
    static final Long updateKeyAfterInsertBody(RentSearchEntityDao dao, RentSearchEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RentSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyStaticPart, this, this, entity);
            return (Long) TraceAspect.aspectOf().around(new RentSearchDaoGetKeyInvoker(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long getKeyBody(RentSearchEntityDao dao, RentSearchEntity entity, JoinPoint joinPoint) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RentSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyStaticPart, this, this, entity);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new RentSearchEntityDaoPredicateCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKeyBody(RentSearchEntityDao dao, RentSearchEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    protected final void attachEntity(RentSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachStaticPart, this, this, entity);
            TraceAspect.aspectOf().around(new RentSearchEntityDaoEntityCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the base attach (identity scope), then hands the entity this DAO's session.
     */
    static final void attachEntityBody(RentSearchEntityDao dao, RentSearchEntity entity, JoinPoint joinPoint) {
        dao.attachEntitySuper(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void attachEntitySuper(RentSearchEntity entity) {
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
