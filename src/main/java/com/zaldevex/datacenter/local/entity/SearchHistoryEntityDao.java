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
 * DAO for table t_search_history (搜索历史), whose columns id, search_item, city_id sit at cursor offsets 0 to 2. Each method runs its
 * body through TraceAspect.
 */
public class SearchHistoryEntityDao extends AbstractDao<SearchHistoryEntity, Long> {

    public static final String TABLENAME = "t_search_history";

    /**
     * Properties of entity SearchHistoryEntity. Each ordinal equals the cursor offset of its column.
     */
    public static class Properties {
        public final static Property a = new Property(0, Long.class, "id", true, "id");
        public final static Property b = new Property(1, String.class, "search_item", false, "search_item");
        public final static Property c = new Property(2, String.class, "city_id", false, "city_id");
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
        Factory factory = new Factory("SearchHistoryEntityDao.java", SearchHistoryEntityDao.class);
        createTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 40);
        dropTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 50);
        bindDbStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "stmt:entity", "", "void"), 60);
        bindSqlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "stmt:entity", "", "void"), 70);
        readKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 80);
        readEntityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity"), 90);
        readIntoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "android.database.Cursor:com.zaldevex.datacenter.local.entity.SearchHistoryEntity:int", "cursor:entity:offset", "", "void"), 100);
        updKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity:long", "entity:rowId", "", "java.lang.Long"), 110);
        getKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "entity", "", "java.lang.Long"), 120);
        hasKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "entity", "", "boolean"), 130);
        attachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "attachEntity", "com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "entity", "", "void"), 140);
    }

    public SearchHistoryEntityDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTableStaticPart, null, null, db, Conversions.booleanObject(ifNotExists));
            TraceAspect.aspectOf().around(new SearchHistoryEntityDaoSchemaCall(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void createTableBody(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_search_history\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"search_item\" TEXT ," + // 1: search_item
                "\"city_id\" TEXT);"); // 2: city_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTableStaticPart, null, null, db, Conversions.booleanObject(ifExists));
            TraceAspect.aspectOf().around(new SearchHistoryEntityDaoTableCall(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dropTableBody(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_search_history\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindDbStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new SearchHistoryEntityDaoBindCall(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindStatementBody(SearchHistoryEntityDao dao, DatabaseStatement stmt, SearchHistoryEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String search_item = entity.getSearch_item();
        if (search_item != null) {
            stmt.bindString(2, search_item);
        }
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(3, city_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new SearchHistoryEntityDaoSqliteBindCall(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindSqliteStatementBody(SearchHistoryEntityDao dao, SQLiteStatement stmt, SearchHistoryEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String search_item = entity.getSearch_item();
        if (search_item != null) {
            stmt.bindString(2, search_item);
        }
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(3, city_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) TraceAspect.aspectOf().around(new SearchHistoryEntityDaoCursorIntCall(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long readKeyBody(SearchHistoryEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistoryEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (SearchHistoryEntity) TraceAspect.aspectOf().around(new SearchHistoryEntityDaoCursorIntReadCall(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final SearchHistoryEntity readEntityBody(SearchHistoryEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearch_item(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readIntoStaticPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            TraceAspect.aspectOf().around(new SearchHistoryEntityDaoCursorReadIntoCall(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void readEntityIntoBody(SearchHistoryEntityDao dao, Cursor cursor, SearchHistoryEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearch_item(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updKeyStaticPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) TraceAspect.aspectOf().around(new SearchHistoryEntityDaoLongCall(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the SQLite row id into the entity and returns it.
     */
    static final Long assignKeyBody(SearchHistoryEntityDao dao, SearchHistoryEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyStaticPart, this, this, entity);
            return (Long) TraceAspect.aspectOf().around(new SearchHistoryEntityDaoKeyCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long getKeyBody(SearchHistoryEntityDao dao, SearchHistoryEntity entity, JoinPoint joinPoint) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SearchHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyStaticPart, this, this, entity);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new SearchHistoryEntityDaoBooleanCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKeyBody(SearchHistoryEntityDao dao, SearchHistoryEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    protected final void attachEntity(SearchHistoryEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachStaticPart, this, this, entity);
            TraceAspect.aspectOf().around(new SearchHistoryEntityDaoEntityCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the base attach (identity scope), then hands the entity this DAO's session.
     */
    static final void attachEntityBody(SearchHistoryEntityDao dao, SearchHistoryEntity entity, JoinPoint joinPoint) {
        dao.attachEntitySuper(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void attachEntitySuper(SearchHistoryEntity entity) {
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
