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
 * DAO for table "IMCONVERSATION_LIST_ENTITY" (one row per conversation and user), in greenDAO's generated form. Each overridden method builds
 * a join point and hands its static body to MethodExecutionAspect, as the in-tree closures expect.
 */
public class IMConversationListEntityDao extends AbstractDao<IMConversationListEntity, Long> {

    public static final String TABLENAME = "IMCONVERSATION_LIST_ENTITY";

    /**
     * Properties of entity IMConversationListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userid", false, "userid");
        public final static Property Key = new Property(2, String.class, "conversationKey", false, "conversationkey");
        public final static Property Ext = new Property(3, String.class, "ext", false, "ext");
        public final static Property UnReadCount = new Property(4, int.class, "unReadCount", false, "unReadCount");
        public final static Property BusinessExt = new Property(5, String.class, "businessExt", false, "businessExt");
        public final static Property LastReadTime = new Property(6, long.class, "lastReadTime", false, "lastReadTime");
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
        Factory factory = new Factory("IMConversationListEntityDao.java", IMConversationListEntityDao.class);
        createTablePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 0);
        dropTablePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 0);
        addColumnsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addColumns", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "org.greenrobot.greendao.database.Database:java.lang.String:java.lang.String", "db:columnName:type", "", "void"), 0);
        attachEntityPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "attachEntity", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "entity", "", "void"), 0);
        readKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 0);
        readEntityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity"), 0);
        readEntityIntoPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "android.database.Cursor:com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity:int", "cursor:entity:offset", "", "void"), 0);
        bindSqlitePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "stmt:entity", "", "void"), 0);
        bindValuesPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "stmt:entity", "", "void"), 0);
        updateKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity:long", "entity:rowId", "", "java.lang.Long"), 0);
        getKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "entity", "", "java.lang.Long"), 0);
        hasKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntityDao", "com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity", "entity", "", "boolean"), 0);
    }

    public IMConversationListEntityDao(DaoConfig config) {
        super(config);
    }

    public IMConversationListEntityDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    static final void createTable(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMCONVERSATION_LIST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"userid\" TEXT," +
                "\"conversationkey\" TEXT," +
                "\"ext\" TEXT," +
                "\"unReadCount\" INTEGER NOT NULL," +
                "\"businessExt\" TEXT," +
                "\"lastReadTime\" INTEGER NOT NULL);");
        // One row per user and conversation: a row saved again replaces the stored one.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_IMCONVERSATION_LIST_ENTITY_userid_conversationkey ON \"IMCONVERSATION_LIST_ENTITY\"" +
                " (\"userid\" ASC,\"conversationkey\" ASC);");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTablePart, null, null, db, Conversions.booleanObject(ifNotExists));
            MethodExecutionAspect.aspectOf().around(new CreateTableClosure2(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Drops the underlying database table. */
    static final void changeTableBody(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMCONVERSATION_LIST_ENTITY\"";
        db.execSQL(sql);
    }

    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTablePart, null, null, db, Conversions.booleanObject(ifExists));
            MethodExecutionAspect.aspectOf().around(new DatabaseFlagAdvice(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Adds a column to the table when the database is upgraded (names and types are the callers' constants). */
    static final void addColumnsBody(Database db, String columnName, String type, JoinPoint joinPoint) {
        db.execSQL("ALTER TABLE \"IMCONVERSATION_LIST_ENTITY\" ADD COLUMN \"" + columnName + "\" " + type);
    }

    public static void addColumns(Database db, String columnName, String type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addColumnsPart, null, null, new Object[]{db, columnName, type});
            MethodExecutionAspect.aspectOf().around(new DatabaseColumnAddAdvice(new Object[]{db, columnName, type, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindStatementValuesBody(IMConversationListEntityDao dao, DatabaseStatement stmt, IMConversationListEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
        String conversationKey = entity.getConversationkey();
        if (conversationKey != null) {
            stmt.bindString(3, conversationKey);
        }
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(4, ext);
        }
        stmt.bindLong(5, entity.getUnReadCount());
        String businessExt = entity.getBusinessExt();
        if (businessExt != null) {
            stmt.bindString(6, businessExt);
        }
        stmt.bindLong(7, entity.getLastReadTime());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMConversationListEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindValuesPart, this, this, stmt, entity);
            MethodExecutionAspect.aspectOf().around(new ConversationListStatementAdvice(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindSqliteValuesBody(IMConversationListEntityDao dao, SQLiteStatement stmt, IMConversationListEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
        String conversationKey = entity.getConversationkey();
        if (conversationKey != null) {
            stmt.bindString(3, conversationKey);
        }
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(4, ext);
        }
        stmt.bindLong(5, entity.getUnReadCount());
        String businessExt = entity.getBusinessExt();
        if (businessExt != null) {
            stmt.bindString(6, businessExt);
        }
        stmt.bindLong(7, entity.getLastReadTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IMConversationListEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlitePart, this, this, stmt, entity);
            MethodExecutionAspect.aspectOf().around(new ConversationListSqliteAdvice(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void attachEntity(IMConversationListEntityDao dao, IMConversationListEntity entity, JoinPoint joinPoint) {
        dao.superAttachEntity(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void superAttachEntity(IMConversationListEntity entity) {
        super.attachEntity(entity);
    }

    @Override
    protected final void attachEntity(IMConversationListEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachEntityPart, this, this, entity);
            MethodExecutionAspect.aspectOf().around(new AttachEntityClosure2(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long readKey(IMConversationListEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) MethodExecutionAspect.aspectOf().around(new ReadKeyClosure2(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final IMConversationListEntity readEntity(IMConversationListEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return new IMConversationListEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // conversationKey
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ext
                cursor.getInt(offset + 4), // unReadCount
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // businessExt
                cursor.getLong(offset + 6) // lastReadTime
        );
    }

    @Override
    public IMConversationListEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityPart, this, this, cursor, Conversions.intObject(offset));
            return (IMConversationListEntity) MethodExecutionAspect.aspectOf().around(new ReadEntityClosure2(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void readEntityBody(IMConversationListEntityDao dao, Cursor cursor, IMConversationListEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConversationkey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExt(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnReadCount(cursor.getInt(offset + 4));
        entity.setBusinessExt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastReadTime(cursor.getLong(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, IMConversationListEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityIntoPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            MethodExecutionAspect.aspectOf().around(new ConversationListCursorAdvice(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long updateKeyAfterInsertBody(IMConversationListEntityDao dao, IMConversationListEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long updateKeyAfterInsert(IMConversationListEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateKeyPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) MethodExecutionAspect.aspectOf().around(new ConversationListByIdAdvice(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long getKeyBody(IMConversationListEntityDao dao, IMConversationListEntity entity, JoinPoint joinPoint) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Long getKey(IMConversationListEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyPart, this, this, entity);
            return (Long) MethodExecutionAspect.aspectOf().around(new ConversationListUpdateAdvice(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKeyBody(IMConversationListEntityDao dao, IMConversationListEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    public boolean hasKey(IMConversationListEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyPart, this, this, entity);
            return Conversions.booleanValue(MethodExecutionAspect.aspectOf().around(new ConversationListFlagAdvice(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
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
