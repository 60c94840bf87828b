package com.zaldevex.ziroomcustomer.im.group_2019.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.ziroomcustomer.im.db.DaoSession2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IM_GROUP_MEMBER" (the members of the groups), in greenDAO's generated form. Each overridden method builds
 * a join point and hands its static body to MethodExecutionAspect, as the in-tree closures expect.
 */
public class IMGroupMemberEntityDao extends AbstractDao<IMGroupMemberEntity, Long> {

    public static final String TABLENAME = "IM_GROUP_MEMBER";

    /**
     * Properties of entity IMGroupMemberEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "group_id");
        public final static Property MemberId = new Property(2, String.class, "memberId", false, "member_id");
        public final static Property PlatformId = new Property(3, String.class, "platformMemberId", false, "platform_member_id");
        public final static Property Role = new Property(4, int.class, "memberRole", false, "member_role");
        public final static Property RemarkName = new Property(5, String.class, "remarkName", false, "remark_name");
        public final static Property UserRoleType = new Property(6, String.class, "userRoleType", false, "user_role_type");
        public final static Property MemberStatus = new Property(7, int.class, "memberStatus", false, "member_status");
        public final static Property Avatar = new Property(8, String.class, "avatar", false, "avatar");
        public final static Property Nickname = new Property(9, String.class, "nickname", false, "nickname");
        public final static Property Deleted = new Property(10, boolean.class, "isDel", false, "is_del");
        public final static Property SubRoleType = new Property(11, String.class, "subRoleType", false, "sub_role_type");
        public final static Property GroupNotes = new Property(12, String.class, "groupNotes", false, "group_notes");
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
        Factory factory = new Factory("IMGroupMemberEntityDao.java", IMGroupMemberEntityDao.class);
        createTablePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 0);
        dropTablePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 0);
        addColumnsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addColumns", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "org.greenrobot.greendao.database.Database:java.lang.String:java.lang.String", "db:columnName:type", "", "void"), 0);
        attachEntityPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "attachEntity", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "entity", "", "void"), 0);
        readKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 0);
        readEntityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity"), 0);
        readEntityIntoPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "android.database.Cursor:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity:int", "cursor:entity:offset", "", "void"), 0);
        bindSqlitePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "stmt:entity", "", "void"), 0);
        bindValuesPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "stmt:entity", "", "void"), 0);
        updateKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity:long", "entity:rowId", "", "java.lang.Long"), 0);
        getKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "entity", "", "java.lang.Long"), 0);
        hasKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntityDao", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "entity", "", "boolean"), 0);
    }

    public IMGroupMemberEntityDao(DaoConfig config) {
        super(config);
    }

    public IMGroupMemberEntityDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    static final void createTable(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IM_GROUP_MEMBER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"group_id\" TEXT," +
                "\"member_id\" TEXT," +
                "\"platform_member_id\" TEXT," +
                "\"member_role\" INTEGER NOT NULL," +
                "\"remark_name\" TEXT," +
                "\"user_role_type\" TEXT," +
                "\"member_status\" INTEGER NOT NULL," +
                "\"avatar\" TEXT," +
                "\"nickname\" TEXT," +
                "\"is_del\" INTEGER NOT NULL," +
                "\"sub_role_type\" TEXT," +
                "\"group_notes\" TEXT);");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTablePart, null, null, db, Conversions.booleanObject(ifNotExists));
            MethodExecutionAspect.aspectOf().around(new CreateMemberTableClosure(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Drops the underlying database table. */
    static final void dropTable(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IM_GROUP_MEMBER\"";
        db.execSQL(sql);
    }

    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTablePart, null, null, db, Conversions.booleanObject(ifExists));
            MethodExecutionAspect.aspectOf().around(new DropMemberTableClosure(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Adds a column to the table when the database is upgraded (names and types are the callers' constants). */
    static final void dropTableNamed(Database db, String columnName, String type, JoinPoint joinPoint) {
        db.execSQL("ALTER TABLE \"IM_GROUP_MEMBER\" ADD COLUMN \"" + columnName + "\" " + type);
    }

    public static void addColumns(Database db, String columnName, String type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addColumnsPart, null, null, new Object[]{db, columnName, type});
            MethodExecutionAspect.aspectOf().around(new DropMemberTableNamedClosure(new Object[]{db, columnName, type, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindValues(IMGroupMemberEntityDao dao, DatabaseStatement stmt, IMGroupMemberEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long entityId = entity.getId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(3, memberId);
        }
        String platformMemberId = entity.getPlatformMemberId();
        if (platformMemberId != null) {
            stmt.bindString(4, platformMemberId);
        }
        stmt.bindLong(5, entity.getMemberRole());
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(6, remarkName);
        }
        String userRoleType = entity.getUserRoleType();
        if (userRoleType != null) {
            stmt.bindString(7, userRoleType);
        }
        stmt.bindLong(8, entity.getMemberStatus());
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
        stmt.bindLong(11, entity.getIsDel() ? 1L : 0L);
        String subRoleType = entity.getSubRoleType();
        if (subRoleType != null) {
            stmt.bindString(12, subRoleType);
        }
        String groupNotes = entity.getGroupNotes();
        if (groupNotes != null) {
            stmt.bindString(13, groupNotes);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMGroupMemberEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindValuesPart, this, this, stmt, entity);
            MethodExecutionAspect.aspectOf().around(new BindMemberStatementClosure(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindValues(IMGroupMemberEntityDao dao, SQLiteStatement stmt, IMGroupMemberEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long entityId = entity.getId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(3, memberId);
        }
        String platformMemberId = entity.getPlatformMemberId();
        if (platformMemberId != null) {
            stmt.bindString(4, platformMemberId);
        }
        stmt.bindLong(5, entity.getMemberRole());
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(6, remarkName);
        }
        String userRoleType = entity.getUserRoleType();
        if (userRoleType != null) {
            stmt.bindString(7, userRoleType);
        }
        stmt.bindLong(8, entity.getMemberStatus());
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
        stmt.bindLong(11, entity.getIsDel() ? 1L : 0L);
        String subRoleType = entity.getSubRoleType();
        if (subRoleType != null) {
            stmt.bindString(12, subRoleType);
        }
        String groupNotes = entity.getGroupNotes();
        if (groupNotes != null) {
            stmt.bindString(13, groupNotes);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IMGroupMemberEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlitePart, this, this, stmt, entity);
            MethodExecutionAspect.aspectOf().around(new BindMemberSQLiteStatementClosure(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void insert(IMGroupMemberEntityDao dao, IMGroupMemberEntity entity, JoinPoint joinPoint) {
        dao.superAttachEntity(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void superAttachEntity(IMGroupMemberEntity entity) {
        super.attachEntity(entity);
    }

    @Override
    protected final void attachEntity(IMGroupMemberEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachEntityPart, this, this, entity);
            MethodExecutionAspect.aspectOf().around(new InsertMemberClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long loadFromCursor(IMGroupMemberEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) MethodExecutionAspect.aspectOf().around(new LoadMemberFromCursorClosure(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final IMGroupMemberEntity readEntity(IMGroupMemberEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return new IMGroupMemberEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // memberId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // platformMemberId
                cursor.getInt(offset + 4), // memberRole
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remarkName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userRoleType
                cursor.getInt(offset + 7), // memberStatus
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatar
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nickname
                cursor.getShort(offset + 10) != 0, // isDel
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subRoleType
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // groupNotes
        );
    }

    @Override
    public IMGroupMemberEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityPart, this, this, cursor, Conversions.intObject(offset));
            return (IMGroupMemberEntity) MethodExecutionAspect.aspectOf().around(new ReadMemberFromCursorClosure(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void readEntityInto(IMGroupMemberEntityDao dao, Cursor cursor, IMGroupMemberEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemberId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlatformMemberId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberRole(cursor.getInt(offset + 4));
        entity.setRemarkName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserRoleType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMemberStatus(cursor.getInt(offset + 7));
        entity.setAvatar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNickname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDel(cursor.getShort(offset + 10) != 0);
        entity.setSubRoleType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGroupNotes(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    public void readEntity(Cursor cursor, IMGroupMemberEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityIntoPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            MethodExecutionAspect.aspectOf().around(new ReadMemberIntoClosure(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long updateKey(IMGroupMemberEntityDao dao, IMGroupMemberEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long updateKeyAfterInsert(IMGroupMemberEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateKeyPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) MethodExecutionAspect.aspectOf().around(new UpdateMemberKeyClosure(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long getKey(IMGroupMemberEntityDao dao, IMGroupMemberEntity entity, JoinPoint joinPoint) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Long getKey(IMGroupMemberEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyPart, this, this, entity);
            return (Long) MethodExecutionAspect.aspectOf().around(new GetMemberKeyClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean hasKey(IMGroupMemberEntityDao dao, IMGroupMemberEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    public boolean hasKey(IMGroupMemberEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyPart, this, this, entity);
            return Conversions.booleanValue(MethodExecutionAspect.aspectOf().around(new HasMemberKeyClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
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
