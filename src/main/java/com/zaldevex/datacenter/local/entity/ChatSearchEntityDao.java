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
 * DAO for table t_chat_search (聊天搜索历史), whose columns id, uid, question_name sit at cursor offsets 0 to 2. Each method runs its
 * body through TraceAspect.
 */
public class ChatSearchEntityDao extends AbstractDao<ChatSearchEntity, Long> {

    public static final String TABLENAME = "t_chat_search";

    /**
     * Properties of entity ChatSearchEntity. Each ordinal equals the cursor offset of its column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "uid");
        public final static Property Question_name = new Property(2, String.class, "question_name", false, "question_name");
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
        Factory factory = new Factory("ChatSearchEntityDao.java", ChatSearchEntityDao.class);
        createTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 40);
        dropTableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 50);
        bindDbStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.datacenter.local.entity.ChatSearchEntity", "stmt:entity", "", "void"), 60);
        bindSqlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.datacenter.local.entity.ChatSearchEntity", "stmt:entity", "", "void"), 70);
        readKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 80);
        readEntityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.datacenter.local.entity.ChatSearchEntity"), 90);
        readIntoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "android.database.Cursor:com.zaldevex.datacenter.local.entity.ChatSearchEntity:int", "cursor:entity:offset", "", "void"), 100);
        updKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "com.zaldevex.datacenter.local.entity.ChatSearchEntity:long", "entity:rowId", "", "java.lang.Long"), 110);
        getKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "com.zaldevex.datacenter.local.entity.ChatSearchEntity", "entity", "", "java.lang.Long"), 120);
        hasKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "com.zaldevex.datacenter.local.entity.ChatSearchEntity", "entity", "", "boolean"), 130);
        attachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "attachEntity", "com.zaldevex.datacenter.local.entity.ChatSearchEntityDao", "com.zaldevex.datacenter.local.entity.ChatSearchEntity", "entity", "", "void"), 140);
    }

    public ChatSearchEntityDao(DaoConfig config) {
        super(config);
    }

    public ChatSearchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTableStaticPart, null, null, db, Conversions.booleanObject(ifNotExists));
            TraceAspect.aspectOf().around(new ChatSearchEntityCreateTableClosure(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void createTableBody(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_chat_search\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"uid\" TEXT ," + // 1: uid
                "\"question_name\" TEXT);"); // 2: question_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTableStaticPart, null, null, db, Conversions.booleanObject(ifExists));
            TraceAspect.aspectOf().around(new ChatSearchEntityDropTableClosure(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dropTableBody(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_chat_search\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindDbStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new ChatSearchEntityBindValuesClosure(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindDatabaseStatementBody(ChatSearchEntityDao dao, DatabaseStatement stmt, ChatSearchEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String question_name = entity.getQuestion_name();
        if (question_name != null) {
            stmt.bindString(3, question_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlStaticPart, this, this, stmt, entity);
            TraceAspect.aspectOf().around(new ChatSearchBindStatementCall(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindSQLiteStatementBody(ChatSearchEntityDao dao, SQLiteStatement stmt, ChatSearchEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String question_name = entity.getQuestion_name();
        if (question_name != null) {
            stmt.bindString(3, question_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) TraceAspect.aspectOf().around(new ChatSearchEntityReadKeyClosure(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long readKeyBody(ChatSearchEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatSearchEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityStaticPart, this, this, cursor, Conversions.intObject(offset));
            return (ChatSearchEntity) TraceAspect.aspectOf().around(new ChatSearchEntityReadEntityClosure(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ChatSearchEntity readEntityBody(ChatSearchEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        ChatSearchEntity entity = new ChatSearchEntity();
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestion_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatSearchEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readIntoStaticPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            TraceAspect.aspectOf().around(new ChatSearchEntityReadEntityWithOffsetClosure(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void populateEntityBody(ChatSearchEntityDao dao, Cursor cursor, ChatSearchEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestion_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatSearchEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updKeyStaticPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) TraceAspect.aspectOf().around(new ChatSearchEntityUpdateKeyAfterInsertClosure(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the SQLite row id into the entity and returns it.
     */
    static final Long assignKeyBody(ChatSearchEntityDao dao, ChatSearchEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyStaticPart, this, this, entity);
            return (Long) TraceAspect.aspectOf().around(new ChatSearchEntityGetKeyClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long getKeyBody(ChatSearchEntityDao dao, ChatSearchEntity entity, JoinPoint joinPoint) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyStaticPart, this, this, entity);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new ChatSearchEntityHasKeyClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKeyBody(ChatSearchEntityDao dao, ChatSearchEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    protected final void attachEntity(ChatSearchEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachStaticPart, this, this, entity);
            TraceAspect.aspectOf().around(new ChatSearchAttachCall(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the base attach (identity scope), then hands the entity this DAO's session.
     */
    static final void attachBody(ChatSearchEntityDao dao, ChatSearchEntity entity, JoinPoint joinPoint) {
        dao.attachEntitySuper(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void attachEntitySuper(ChatSearchEntity entity) {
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
