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
 * DAO for table t_advertisement (广告（开屏图片）), whose columns id, img, column_added_in_v16, first_column_added_in_v17, second_column_added_in_v17, third_column_added_in_v17, fourth_column_added_in_v17 sit at cursor offsets 0 to 6. Each method runs its
 * body through TraceAspect.
 */
public class AdvertisementEntityDao extends AbstractDao<AdvertisementEntity, Long> {

    public static final String TABLENAME = "t_advertisement";

    /**
     * Properties of entity AdvertisementEntity. Each ordinal equals the cursor offset of its column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Img = new Property(1, String.class, "img", false, "img");
        public final static Property ColumnAddedInV16 = new Property(2, String.class, "columnAddedInV16", false, "column_added_in_v16");
        public final static Property FirstColumnAddedInV17 = new Property(3, String.class, "firstColumnAddedInV17", false, "first_column_added_in_v17");
        public final static Property SecondColumnAddedInV17 = new Property(4, String.class, "secondColumnAddedInV17", false, "second_column_added_in_v17");
        public final static Property ThirdColumnAddedInV17 = new Property(5, String.class, "thirdColumnAddedInV17", false, "third_column_added_in_v17");
        public final static Property FourthColumnAddedInV17 = new Property(6, String.class, "fourthColumnAddedInV17", false, "fourth_column_added_in_v17");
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
        Factory factory = new Factory("AdvertisementEntityDao.java", AdvertisementEntityDao.class);
        createTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 40);
        dropTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 50);
        bindDbStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.datacenter.local.entity.AdvertisementEntity", "stmt:entity", "", "void"), 60);
        bindSqlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.datacenter.local.entity.AdvertisementEntity", "stmt:entity", "", "void"), 70);
        readKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 80);
        readEntityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.datacenter.local.entity.AdvertisementEntity"), 90);
        readIntoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "android.database.Cursor:com.zaldevex.datacenter.local.entity.AdvertisementEntity:int", "cursor:entity:offset", "", "void"), 100);
        updKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "com.zaldevex.datacenter.local.entity.AdvertisementEntity:long", "entity:rowId", "", "java.lang.Long"), 110);
        getKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "entity", "", "java.lang.Long"), 120);
        hasKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "entity", "", "boolean"), 130);
        attachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "attachEntity", "com.zaldevex.datacenter.local.entity.AdvertisementEntityDao", "com.zaldevex.datacenter.local.entity.AdvertisementEntity", "entity", "", "void"), 140);
    }

    public AdvertisementEntityDao(DaoConfig config) {
        super(config);
    }

    public AdvertisementEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTableStaticPart, null, null, db, Conversions.booleanObject(ifNotExists));
            TraceAspect.aspectOf().around(new AdvertisementEntityDaoCreateTable(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void createTableBody(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_advertisement\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"img\" TEXT ," + // 1: img
                "\"column_added_in_v16\" TEXT ," + // 2: columnAddedInV16
                "\"first_column_added_in_v17\" TEXT ," + // 3: firstColumnAddedInV17
                "\"second_column_added_in_v17\" TEXT ," + // 4: secondColumnAddedInV17
                "\"third_column_added_in_v17\" TEXT ," + // 5: thirdColumnAddedInV17
                "\"fourth_column_added_in_v17\" TEXT);"); // 6: fourthColumnAddedInV17
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTableStaticPart, null, null, db, Conversions.booleanObject(ifExists));
            TraceAspect.aspectOf().around(new AdvertisementEntityDaoDropTable(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dropTableBody(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_advertisement\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvertisementEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindDbStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new AdvertisementEntityDaoBindStatement(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindDatabaseStatementBody(AdvertisementEntityDao dao, DatabaseStatement stmt, AdvertisementEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(2, img);
        }
        String columnAddedInV16 = entity.getColumnAddedInV16();
        if (columnAddedInV16 != null) {
            stmt.bindString(3, columnAddedInV16);
        }
        String firstColumnAddedInV17 = entity.getFirstColumnAddedInV17();
        if (firstColumnAddedInV17 != null) {
            stmt.bindString(4, firstColumnAddedInV17);
        }
        String secondColumnAddedInV17 = entity.getSecondColumnAddedInV17();
        if (secondColumnAddedInV17 != null) {
            stmt.bindString(5, secondColumnAddedInV17);
        }
        String thirdColumnAddedInV17 = entity.getThirdColumnAddedInV17();
        if (thirdColumnAddedInV17 != null) {
            stmt.bindString(6, thirdColumnAddedInV17);
        }
        String fourthColumnAddedInV17 = entity.getFourthColumnAddedInV17();
        if (fourthColumnAddedInV17 != null) {
            stmt.bindString(7, fourthColumnAddedInV17);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvertisementEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new AdvertisementEntityDaoBindSqliteStatement(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindSQLiteStatementBody(AdvertisementEntityDao dao, SQLiteStatement stmt, AdvertisementEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(2, img);
        }
        String columnAddedInV16 = entity.getColumnAddedInV16();
        if (columnAddedInV16 != null) {
            stmt.bindString(3, columnAddedInV16);
        }
        String firstColumnAddedInV17 = entity.getFirstColumnAddedInV17();
        if (firstColumnAddedInV17 != null) {
            stmt.bindString(4, firstColumnAddedInV17);
        }
        String secondColumnAddedInV17 = entity.getSecondColumnAddedInV17();
        if (secondColumnAddedInV17 != null) {
            stmt.bindString(5, secondColumnAddedInV17);
        }
        String thirdColumnAddedInV17 = entity.getThirdColumnAddedInV17();
        if (thirdColumnAddedInV17 != null) {
            stmt.bindString(6, thirdColumnAddedInV17);
        }
        String fourthColumnAddedInV17 = entity.getFourthColumnAddedInV17();
        if (fourthColumnAddedInV17 != null) {
            stmt.bindString(7, fourthColumnAddedInV17);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) TraceAspect.aspectOf().around(new AdvertisementEntityDaoReadFromCursor(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long readKeyBody(AdvertisementEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdvertisementEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (AdvertisementEntity) TraceAspect.aspectOf().around(new AdvertisementEntityDaoReadEntityFromCursor(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final AdvertisementEntity readEntityBody(AdvertisementEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        AdvertisementEntity entity = new AdvertisementEntity();
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImg(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColumnAddedInV16(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstColumnAddedInV17(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSecondColumnAddedInV17(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setThirdColumnAddedInV17(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFourthColumnAddedInV17(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdvertisementEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readIntoStaticPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            TraceAspect.aspectOf().around(new AdvertisementEntityDaoWriteFromCursor(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void readIntoEntityBody(AdvertisementEntityDao dao, Cursor cursor, AdvertisementEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImg(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColumnAddedInV16(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstColumnAddedInV17(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSecondColumnAddedInV17(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setThirdColumnAddedInV17(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFourthColumnAddedInV17(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(AdvertisementEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updKeyStaticPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) TraceAspect.aspectOf().around(new AdvertisementEntityDaoFindByKey(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the SQLite row id into the entity and returns it.
     */
    static final Long updateKeyAfterInsertBody(AdvertisementEntityDao dao, AdvertisementEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdvertisementEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyStaticPart, this, this, entity);
            return (Long) TraceAspect.aspectOf().around(new AdvertisementEntityDaoKeyOfEntity(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long getKeyBody(AdvertisementEntityDao dao, AdvertisementEntity entity, JoinPoint joinPoint) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AdvertisementEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyStaticPart, this, this, entity);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new AdvertisementEntityDaoHasKey(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKeyBody(AdvertisementEntityDao dao, AdvertisementEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    protected final void attachEntity(AdvertisementEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachStaticPart, this, this, entity);
            TraceAspect.aspectOf().around(new AdvertisementEntityDaoAttach(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the base attach (identity scope), then hands the entity this DAO's session.
     */
    static final void attachEntityBody(AdvertisementEntityDao dao, AdvertisementEntity entity, JoinPoint joinPoint) {
        dao.attachEntitySuper(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void attachEntitySuper(AdvertisementEntity entity) {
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
