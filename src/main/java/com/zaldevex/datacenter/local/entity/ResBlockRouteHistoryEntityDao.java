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
 * DAO for table t_resblockRouteHistory (小区路线历史), whose columns id, cityCode, startName, endName, startLat, startLng, endLat, endLng, name sit at cursor offsets 0 to 8. Each method runs its
 * body through TraceAspect.
 */
public class ResBlockRouteHistoryEntityDao extends AbstractDao<ResBlockRouteHistoryEntity, Long> {

    public static final String TABLENAME = "t_resblockRouteHistory";

    /**
     * Properties of entity ResBlockRouteHistoryEntity. Each ordinal equals the cursor offset of its column.
     */
    public static class Properties {
        public final static Property a = new Property(0, Long.class, "id", true, "id");
        public final static Property b = new Property(1, String.class, "cityCode", false, "cityCode");
        public final static Property c = new Property(2, String.class, "startName", false, "startName");
        public final static Property d = new Property(3, String.class, "endName", false, "endName");
        public final static Property e = new Property(4, String.class, "startLat", false, "startLat");
        public final static Property f = new Property(5, String.class, "startLng", false, "startLng");
        public final static Property g = new Property(6, String.class, "endLat", false, "endLat");
        public final static Property h = new Property(7, String.class, "endLng", false, "endLng");
        public final static Property i = new Property(8, String.class, "name", false, "name");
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
        Factory factory = new Factory("ResBlockRouteHistoryEntityDao.java", ResBlockRouteHistoryEntityDao.class);
        createTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 40);
        dropTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 50);
        bindDbStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "stmt:entity", "", "void"), 60);
        bindSqlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "stmt:entity", "", "void"), 70);
        readKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 80);
        readEntityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity"), 90);
        readIntoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "android.database.Cursor:com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity:int", "cursor:entity:offset", "", "void"), 100);
        updKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity:long", "entity:rowId", "", "java.lang.Long"), 110);
        getKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "entity", "", "java.lang.Long"), 120);
        hasKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "entity", "", "boolean"), 130);
        attachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "attachEntity", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "entity", "", "void"), 140);
    }

    public ResBlockRouteHistoryEntityDao(DaoConfig config) {
        super(config);
    }

    public ResBlockRouteHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTableStaticPart, null, null, db, Conversions.booleanObject(ifNotExists));
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoSchemaCall(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void createTableBody(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_resblockRouteHistory\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"cityCode\" TEXT ," + // 1: cityCode
                "\"startName\" TEXT ," + // 2: startName
                "\"endName\" TEXT ," + // 3: endName
                "\"startLat\" TEXT ," + // 4: startLat
                "\"startLng\" TEXT ," + // 5: startLng
                "\"endLat\" TEXT ," + // 6: endLat
                "\"endLng\" TEXT ," + // 7: endLng
                "\"name\" TEXT);"); // 8: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTableStaticPart, null, null, db, Conversions.booleanObject(ifExists));
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoTableCall(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dropTableBody(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_resblockRouteHistory\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResBlockRouteHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindDbStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoBindCall(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindStatementBody(ResBlockRouteHistoryEntityDao dao, DatabaseStatement stmt, ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(2, cityCode);
        }
        String startName = entity.getStartName();
        if (startName != null) {
            stmt.bindString(3, startName);
        }
        String endName = entity.getEndName();
        if (endName != null) {
            stmt.bindString(4, endName);
        }
        String startLat = entity.getStartLat();
        if (startLat != null) {
            stmt.bindString(5, startLat);
        }
        String startLng = entity.getStartLng();
        if (startLng != null) {
            stmt.bindString(6, startLng);
        }
        String endLat = entity.getEndLat();
        if (endLat != null) {
            stmt.bindString(7, endLat);
        }
        String endLng = entity.getEndLng();
        if (endLng != null) {
            stmt.bindString(8, endLng);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ResBlockRouteHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoSqliteBindCall(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindSqliteStatementBody(ResBlockRouteHistoryEntityDao dao, SQLiteStatement stmt, ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(2, cityCode);
        }
        String startName = entity.getStartName();
        if (startName != null) {
            stmt.bindString(3, startName);
        }
        String endName = entity.getEndName();
        if (endName != null) {
            stmt.bindString(4, endName);
        }
        String startLat = entity.getStartLat();
        if (startLat != null) {
            stmt.bindString(5, startLat);
        }
        String startLng = entity.getStartLng();
        if (startLng != null) {
            stmt.bindString(6, startLng);
        }
        String endLat = entity.getEndLat();
        if (endLat != null) {
            stmt.bindString(7, endLat);
        }
        String endLng = entity.getEndLng();
        if (endLng != null) {
            stmt.bindString(8, endLng);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoCursorIntCall(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long readKeyBody(ResBlockRouteHistoryEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ResBlockRouteHistoryEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (ResBlockRouteHistoryEntity) TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoCursorIntReadCall(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ResBlockRouteHistoryEntity readEntityBody(ResBlockRouteHistoryEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        ResBlockRouteHistoryEntity entity = new ResBlockRouteHistoryEntity();
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartLat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartLng(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndLat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndLng(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ResBlockRouteHistoryEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readIntoStaticPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoCursorReadIntoCall(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void readEntityIntoBody(ResBlockRouteHistoryEntityDao dao, Cursor cursor, ResBlockRouteHistoryEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartLat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartLng(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndLat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndLng(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(ResBlockRouteHistoryEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updKeyStaticPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoLongCall(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the SQLite row id into the entity and returns it.
     */
    static final Long assignKeyBody(ResBlockRouteHistoryEntityDao dao, ResBlockRouteHistoryEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ResBlockRouteHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyStaticPart, this, this, entity);
            return (Long) TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoPredicateCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long getKeyBody(ResBlockRouteHistoryEntityDao dao, ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ResBlockRouteHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyStaticPart, this, this, entity);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoBooleanCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKeyBody(ResBlockRouteHistoryEntityDao dao, ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    protected final void attachEntity(ResBlockRouteHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachStaticPart, this, this, entity);
            TraceAspect.aspectOf().around(new ResBlockRouteHistoryEntityDaoEntityCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the base attach (identity scope), then hands the entity this DAO's session.
     */
    static final void attachEntityBody(ResBlockRouteHistoryEntityDao dao, ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        dao.attachEntitySuper(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void attachEntitySuper(ResBlockRouteHistoryEntity entity) {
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
