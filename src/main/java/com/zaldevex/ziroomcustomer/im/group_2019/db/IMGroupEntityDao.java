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
 * DAO for table "IM_GROUP" (the groups of the user), in greenDAO's generated form. Each overridden method builds
 * a join point and hands its static body to MethodExecutionAspect, as the in-tree closures expect.
 */
public class IMGroupEntityDao extends AbstractDao<IMGroupEntity, Long> {

    public static final String TABLENAME = "IM_GROUP";

    /**
     * Properties of entity IMGroupEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "group_id");
        public final static Property PlatformId = new Property(2, String.class, "platformGroupId", false, "platform_group_id");
        public final static Property AffiliationsCount = new Property(3, int.class, "affiliationsCount", false, "affiliations_count");
        public final static Property CreateDate = new Property(4, long.class, "createDate", false, "create_date");
        public final static Property ExpireDate = new Property(5, long.class, "expireDate", false, "expire_date");
        public final static Property LastModifyDate = new Property(6, long.class, "lastModifyDate", false, "last_modify_date");
        public final static Property Name = new Property(7, String.class, "name", false, "name");
        public final static Property Description = new Property(8, String.class, "description", false, "description");
        public final static Property GroupAvatar = new Property(9, String.class, "groupAvatar", false, "group_avatar");
        public final static Property Announcement = new Property(10, String.class, "announcement", false, "announcement");
        public final static Property IsPublic = new Property(11, boolean.class, "isPublic", false, "is_public");
        public final static Property MembersOnly = new Property(12, boolean.class, "membersOnly", false, "members_only");
        public final static Property AllowInvites = new Property(13, boolean.class, "allowInvites", false, "allow_invites");
        public final static Property MaxUsers = new Property(14, int.class, "maxUsers", false, "max_users");
        public final static Property Owner = new Property(15, String.class, "owner", false, "owner");
        public final static Property Creator = new Property(16, String.class, "creator", false, "creator");
        public final static Property PlatformCode = new Property(17, String.class, "platformCode", false, "platform_code");
        public final static Property Status = new Property(18, String.class, "status", false, "status");
        public final static Property TopStatus = new Property(19, boolean.class, "topStatus", false, "top_status");
        public final static Property ShieldStatus = new Property(20, boolean.class, "shieldStatus", false, "shield_status");
        public final static Property At = new Property(21, String.class, "at", false, "at");
        public final static Property Scene = new Property(22, String.class, "scene", false, "scene");
        public final static Property ZaldevexFlag = new Property(23, String.class, "zaldevexFlag", false, "zaldevex_flag");
        public final static Property UpdateMemberTime = new Property(24, long.class, "updateMemberTime", false, "update_member_time");
        public final static Property RobotCount = new Property(25, int.class, "robotCount", false, "robot_count");
        public final static Property GroupNotes = new Property(26, String.class, "groupNotes", false, "group_notes");
        public final static Property MemberRole = new Property(27, String.class, "memberRole", false, "member_role");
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
        Factory factory = new Factory("IMGroupEntityDao.java", IMGroupEntityDao.class);
        createTablePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 0);
        dropTablePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 0);
        addColumnsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addColumns", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "org.greenrobot.greendao.database.Database:java.lang.String:java.lang.String", "db:columnName:type", "", "void"), 0);
        attachEntityPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "attachEntity", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "entity", "", "void"), 0);
        readKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 0);
        readEntityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity"), 0);
        readEntityIntoPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "android.database.Cursor:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity:int", "cursor:entity:offset", "", "void"), 0);
        bindSqlitePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "stmt:entity", "", "void"), 0);
        bindValuesPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "stmt:entity", "", "void"), 0);
        updateKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity:long", "entity:rowId", "", "java.lang.Long"), 0);
        getKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "entity", "", "java.lang.Long"), 0);
        hasKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDao", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "entity", "", "boolean"), 0);
    }

    public IMGroupEntityDao(DaoConfig config) {
        super(config);
    }

    public IMGroupEntityDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    static final void doSetFlag(Database db, boolean ifNotExists, JoinPoint joinPoint) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IM_GROUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"group_id\" TEXT," +
                "\"platform_group_id\" TEXT," +
                "\"affiliations_count\" INTEGER NOT NULL," +
                "\"create_date\" INTEGER NOT NULL," +
                "\"expire_date\" INTEGER NOT NULL," +
                "\"last_modify_date\" INTEGER NOT NULL," +
                "\"name\" TEXT," +
                "\"description\" TEXT," +
                "\"group_avatar\" TEXT," +
                "\"announcement\" TEXT," +
                "\"is_public\" INTEGER NOT NULL," +
                "\"members_only\" INTEGER NOT NULL," +
                "\"allow_invites\" INTEGER NOT NULL," +
                "\"max_users\" INTEGER NOT NULL," +
                "\"owner\" TEXT," +
                "\"creator\" TEXT," +
                "\"platform_code\" TEXT," +
                "\"status\" TEXT," +
                "\"top_status\" INTEGER NOT NULL," +
                "\"shield_status\" INTEGER NOT NULL," +
                "\"at\" TEXT," +
                "\"scene\" TEXT," +
                "\"zaldevex_flag\" TEXT," +
                "\"update_member_time\" INTEGER NOT NULL," +
                "\"robot_count\" INTEGER NOT NULL," +
                "\"group_notes\" TEXT," +
                "\"member_role\" TEXT);");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createTablePart, null, null, db, Conversions.booleanObject(ifNotExists));
            MethodExecutionAspect.aspectOf().around(new GroupEntitySetFlagClosure(new Object[]{db, Conversions.booleanObject(ifNotExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Drops the underlying database table. */
    static final void doDropTable(Database db, boolean ifExists, JoinPoint joinPoint) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IM_GROUP\"";
        db.execSQL(sql);
    }

    public static void dropTable(Database db, boolean ifExists) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dropTablePart, null, null, db, Conversions.booleanObject(ifExists));
            MethodExecutionAspect.aspectOf().around(new GroupEntityDropTableClosure(new Object[]{db, Conversions.booleanObject(ifExists), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Adds a column to the table when the database is upgraded (names and types are the callers' constants). */
    static final void doCreateTable(Database db, String columnName, String type, JoinPoint joinPoint) {
        db.execSQL("ALTER TABLE \"IM_GROUP\" ADD COLUMN \"" + columnName + "\" " + type);
    }

    public static void addColumns(Database db, String columnName, String type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addColumnsPart, null, null, new Object[]{db, columnName, type});
            MethodExecutionAspect.aspectOf().around(new GroupEntityCreateTableClosure(new Object[]{db, columnName, type, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doBindValues(IMGroupEntityDao dao, DatabaseStatement stmt, IMGroupEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String platformGroupId = entity.getPlatformGroupId();
        if (platformGroupId != null) {
            stmt.bindString(3, platformGroupId);
        }
        stmt.bindLong(4, entity.getAffiliationsCount());
        stmt.bindLong(5, entity.getCreateDate());
        stmt.bindLong(6, entity.getExpireDate());
        stmt.bindLong(7, entity.getLastModifyDate());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(10, groupAvatar);
        }
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(11, announcement);
        }
        stmt.bindLong(12, entity.getIsPublic() ? 1L : 0L);
        stmt.bindLong(13, entity.getMembersOnly() ? 1L : 0L);
        stmt.bindLong(14, entity.getAllowInvites() ? 1L : 0L);
        stmt.bindLong(15, entity.getMaxUsers());
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(16, owner);
        }
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(17, creator);
        }
        String platformCode = entity.getPlatformCode();
        if (platformCode != null) {
            stmt.bindString(18, platformCode);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
        stmt.bindLong(20, entity.getTopStatus() ? 1L : 0L);
        stmt.bindLong(21, entity.getShieldStatus() ? 1L : 0L);
        String at = entity.getAt();
        if (at != null) {
            stmt.bindString(22, at);
        }
        String scene = entity.getScene();
        if (scene != null) {
            stmt.bindString(23, scene);
        }
        String zaldevexFlag = entity.getZaldevexFlag();
        if (zaldevexFlag != null) {
            stmt.bindString(24, zaldevexFlag);
        }
        stmt.bindLong(25, entity.getUpdateMemberTime());
        stmt.bindLong(26, entity.getRobotCount());
        String groupNotes = entity.getGroupNotes();
        if (groupNotes != null) {
            stmt.bindString(27, groupNotes);
        }
        String memberRole = entity.getMemberRole();
        if (memberRole != null) {
            stmt.bindString(28, memberRole);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMGroupEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindValuesPart, this, this, stmt, entity);
            MethodExecutionAspect.aspectOf().around(new GroupEntityStatementClosure(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doBindSqliteValues(IMGroupEntityDao dao, SQLiteStatement stmt, IMGroupEntity entity, JoinPoint joinPoint) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String platformGroupId = entity.getPlatformGroupId();
        if (platformGroupId != null) {
            stmt.bindString(3, platformGroupId);
        }
        stmt.bindLong(4, entity.getAffiliationsCount());
        stmt.bindLong(5, entity.getCreateDate());
        stmt.bindLong(6, entity.getExpireDate());
        stmt.bindLong(7, entity.getLastModifyDate());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(10, groupAvatar);
        }
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(11, announcement);
        }
        stmt.bindLong(12, entity.getIsPublic() ? 1L : 0L);
        stmt.bindLong(13, entity.getMembersOnly() ? 1L : 0L);
        stmt.bindLong(14, entity.getAllowInvites() ? 1L : 0L);
        stmt.bindLong(15, entity.getMaxUsers());
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(16, owner);
        }
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(17, creator);
        }
        String platformCode = entity.getPlatformCode();
        if (platformCode != null) {
            stmt.bindString(18, platformCode);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
        stmt.bindLong(20, entity.getTopStatus() ? 1L : 0L);
        stmt.bindLong(21, entity.getShieldStatus() ? 1L : 0L);
        String at = entity.getAt();
        if (at != null) {
            stmt.bindString(22, at);
        }
        String scene = entity.getScene();
        if (scene != null) {
            stmt.bindString(23, scene);
        }
        String zaldevexFlag = entity.getZaldevexFlag();
        if (zaldevexFlag != null) {
            stmt.bindString(24, zaldevexFlag);
        }
        stmt.bindLong(25, entity.getUpdateMemberTime());
        stmt.bindLong(26, entity.getRobotCount());
        String groupNotes = entity.getGroupNotes();
        if (groupNotes != null) {
            stmt.bindString(27, groupNotes);
        }
        String memberRole = entity.getMemberRole();
        if (memberRole != null) {
            stmt.bindString(28, memberRole);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IMGroupEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSqlitePart, this, this, stmt, entity);
            MethodExecutionAspect.aspectOf().around(new GroupEntitySqliteStatementClosure(new Object[]{this, stmt, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doAttachEntity(IMGroupEntityDao dao, IMGroupEntity entity, JoinPoint joinPoint) {
        dao.superAttachEntity(entity);
        entity.__setDaoSession(dao.daoSession);
    }

    private void superAttachEntity(IMGroupEntity entity) {
        super.attachEntity(entity);
    }

    @Override
    protected final void attachEntity(IMGroupEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachEntityPart, this, this, entity);
            MethodExecutionAspect.aspectOf().around(new GroupEntityDaoClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long doReadKey(IMGroupEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readKeyPart, this, this, cursor, Conversions.intObject(offset));
            return (Long) MethodExecutionAspect.aspectOf().around(new GroupEntityReadAltClosure(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final IMGroupEntity doReadEntity(IMGroupEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint) {
        return new IMGroupEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // platformGroupId
                cursor.getInt(offset + 3), // affiliationsCount
                cursor.getLong(offset + 4), // createDate
                cursor.getLong(offset + 5), // expireDate
                cursor.getLong(offset + 6), // lastModifyDate
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // description
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groupAvatar
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // announcement
                cursor.getShort(offset + 11) != 0, // isPublic
                cursor.getShort(offset + 12) != 0, // membersOnly
                cursor.getShort(offset + 13) != 0, // allowInvites
                cursor.getInt(offset + 14), // maxUsers
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // owner
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // creator
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // platformCode
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // status
                cursor.getShort(offset + 19) != 0, // topStatus
                cursor.getShort(offset + 20) != 0, // shieldStatus
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // at
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // scene
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // zaldevexFlag
                cursor.getLong(offset + 24), // updateMemberTime
                cursor.getInt(offset + 25), // robotCount
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // groupNotes
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // memberRole
        );
    }

    @Override
    public IMGroupEntity readEntity(Cursor cursor, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityPart, this, this, cursor, Conversions.intObject(offset));
            return (IMGroupEntity) MethodExecutionAspect.aspectOf().around(new GroupEntityReadClosure(new Object[]{this, cursor, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doReadIntoEntity(IMGroupEntityDao dao, Cursor cursor, IMGroupEntity entity, int offset, JoinPoint joinPoint) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlatformGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAffiliationsCount(cursor.getInt(offset + 3));
        entity.setCreateDate(cursor.getLong(offset + 4));
        entity.setExpireDate(cursor.getLong(offset + 5));
        entity.setLastModifyDate(cursor.getLong(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGroupAvatar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAnnouncement(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsPublic(cursor.getShort(offset + 11) != 0);
        entity.setMembersOnly(cursor.getShort(offset + 12) != 0);
        entity.setAllowInvites(cursor.getShort(offset + 13) != 0);
        entity.setMaxUsers(cursor.getInt(offset + 14));
        entity.setOwner(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreator(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPlatformCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTopStatus(cursor.getShort(offset + 19) != 0);
        entity.setShieldStatus(cursor.getShort(offset + 20) != 0);
        entity.setAt(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setScene(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setZaldevexFlag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUpdateMemberTime(cursor.getLong(offset + 24));
        entity.setRobotCount(cursor.getInt(offset + 25));
        entity.setGroupNotes(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setMemberRole(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
    }

    @Override
    public void readEntity(Cursor cursor, IMGroupEntity entity, int offset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(readEntityIntoPart, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
            MethodExecutionAspect.aspectOf().around(new GroupEntityBindClosure(new Object[]{this, cursor, entity, Conversions.intObject(offset), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long doUpdateKeyAfterInsert(IMGroupEntityDao dao, IMGroupEntity entity, long rowId, JoinPoint joinPoint) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long updateKeyAfterInsert(IMGroupEntity entity, long rowId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateKeyPart, this, this, entity, Conversions.longObject(rowId));
            return (Long) MethodExecutionAspect.aspectOf().around(new GroupEntityKeyClosure(new Object[]{this, entity, Conversions.longObject(rowId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Long doGetKey(IMGroupEntityDao dao, IMGroupEntity entity, JoinPoint joinPoint) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Long getKey(IMGroupEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getKeyPart, this, this, entity);
            return (Long) MethodExecutionAspect.aspectOf().around(new GroupEntityLoadClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean doHasKey(IMGroupEntityDao dao, IMGroupEntity entity, JoinPoint joinPoint) {
        return entity.getId() != null;
    }

    @Override
    public boolean hasKey(IMGroupEntity entity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasKeyPart, this, this, entity);
            return Conversions.booleanValue(MethodExecutionAspect.aspectOf().around(new GroupEntityCheckClosure(new Object[]{this, entity, joinPoint}).linkClosureAndJoinPoint(69648)));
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
