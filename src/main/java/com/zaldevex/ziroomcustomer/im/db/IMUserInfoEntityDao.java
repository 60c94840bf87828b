package com.zaldevex.ziroomcustomer.im.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldevex.MethodExecutionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMUSER_INFO_ENTITY" (user info rows by key), in greenDAO's generated form. Each overridden method builds
 * a join point and hands its static body to MethodExecutionAspect, as the in-tree closures expect.
 */
public class IMUserInfoEntityDao extends AbstractDao<IMUserInfoEntity, Long> {

    public static final String TABLENAME = "IMUSER_INFO_ENTITY";

    /**
     * Properties of entity IMUserInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }

    private static JoinPoint.StaticPart createTablePart = null;
    private static JoinPoint.StaticPart dropTablePart = null;
    private static JoinPoint.StaticPart addColumnsPart = null;
    private static JoinPoint.StaticPart attachEntityPart = null;
    private static JoinPoint.StaticPart readKeyPart = null;
    private static JoinPoint.StaticPart readEntityPart = null;
    private static JoinPoint.StaticPart readEntityIntoPart = null;
    private static JoinPoint.StaticPart bindSqlitePart = null;
    private static JoinPoint.StaticPart bindValuesPart = null;
    private static JoinPoint.StaticPart updateKeyPart = null;
    private static JoinPoint.StaticPart getKeyPart = null;
    private static JoinPoint.StaticPart hasKeyPart = null;

    private DaoSession2 daoSession;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("IMUserInfoEntityDao.java", IMUserInfoEntityDao.class);
        createTablePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 0);
        dropTablePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 0);
        addColumnsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addColumns", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "org.greenrobot.greendao.database.Database:java.lang.String:java.lang.String", "db:columnName:type", "", "void"), 0);
        attachEntityPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "attachEntity", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "entity", "", "void"), 0);
        readKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 0);
        readEntityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity"), 0);
        readEntityIntoPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "android.database.Cursor:com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity:int", "cursor:entity:offset", "", "void"), 0);
        bindSqlitePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "stmt:entity", "", "void"), 0);
        bindValuesPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "stmt:entity", "", "void"), 0);
        updateKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity:long", "entity:rowId", "", "java.lang.Long"), 0);
        getKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "entity", "", "java.lang.Long"), 0);
        hasKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntityDao", "com.zaldevex.ziroomcustomer.im.db.IMUserInfoEntity", "entity", "", "boolean"), 0);
    }

    public IMUserInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public IMUserInfoEntityDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    static final void createTableInternal(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMUSER_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"KEY\" TEXT," +
                "\"DATA\" TEXT);");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTablePart, null, null, db, Conversions.booleanObject(ifNotExists));
            MethodExecutionAspect.aspectOf().around(new CreateTableClosure(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Drops the underlying database table. */
    static final void dropTableInternal(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMUSER_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTablePart, null, null, db, Conversions.booleanObject(ifExists));
            MethodExecutionAspect.aspectOf().around(new DropTableClosure(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindValuesInternal(IMUserInfoEntityDao dao, DatabaseStatement stmt, IMUserInfoEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMUserInfoEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindValuesPart, this, this, stmt, entity);
            MethodExecutionAspect.aspectOf().around(new BindValuesStatementClosure(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindSqliteValuesInternal(IMUserInfoEntityDao dao, SQLiteStatement stmt, IMUserInfoEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IMUserInfoEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlitePart, this, this, stmt, entity);
            MethodExecutionAspect.aspectOf().around(new BindValuesSqliteClosure(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void attachEntityInternal(IMUserInfoEntityDao dao, IMUserInfoEntity entity, JoinPoint joinPoint) {
        dao.superAttachEntity(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void superAttachEntity(IMUserInfoEntity entity) {
        super.attachEntity(entity);
    }

    @Override
    protected final void attachEntity(IMUserInfoEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachEntityPart, this, this, entity);
            MethodExecutionAspect.aspectOf().around(new AttachEntityClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long readKeyInternal(IMUserInfoEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) MethodExecutionAspect.aspectOf().around(new ReadKeyClosure(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final IMUserInfoEntity readEntityInternal(IMUserInfoEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return new IMUserInfoEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // data
        );
    }

    @Override
    public IMUserInfoEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityPart, this, this, cursor, Conversions.intObject(offset));
            return (IMUserInfoEntity) MethodExecutionAspect.aspectOf().around(new ReadEntityClosure(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void readEntityIntoInternal(IMUserInfoEntityDao dao, Cursor cursor, IMUserInfoEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, IMUserInfoEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityIntoPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            MethodExecutionAspect.aspectOf().around(new BindValuesClosure(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long updateKeyAfterInsertInternal(IMUserInfoEntityDao dao, IMUserInfoEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long updateKeyAfterInsert(IMUserInfoEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateKeyPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) MethodExecutionAspect.aspectOf().around(new UpdateKeyAfterInsertClosure(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long getKeyInternal(IMUserInfoEntityDao dao, IMUserInfoEntity entity, JoinPoint joinPoint) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Long getKey(IMUserInfoEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyPart, this, this, entity);
            return (Long) MethodExecutionAspect.aspectOf().around(new GetKeyClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKeyInternal(IMUserInfoEntityDao dao, IMUserInfoEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    public boolean hasKey(IMUserInfoEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyPart, this, this, entity);
            return Conversions.booleanValue(MethodExecutionAspect.aspectOf().around(new HasKeyClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
