/*
 * Maps ZBIEntity to the zr_bi table through greenDAO, using the columns id, type and data.
 * createTable and dropTable run the DDL, the two bindValues methods write an entity into
 * statements, and readKey and readEntity read it back by column offset. The id is an autoincrement
 * key that is copied onto the entity from the row ID after insert.
 */
package com.zaldevex.ziroombi;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "zr_bi".
 */
public class ZBIEntityDao extends AbstractDao<ZBIEntity, Long> {

    public static final String TABLENAME = "zr_bi";

    /**
     * Properties of entity ZBIEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, type, property name, primary-key flag and column name; the
         * ordinals match the cursor offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Type = new Property(1, Integer.TYPE, "type", false, "type");
        public final static Property Data = new Property(2, String.class, "data", false, "data");
    }

    private DaoSession daoSession;


    public ZBIEntityDao(DaoConfig config) {
        super(config);
    }

    public ZBIEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists, creation can run against a database that already has the table without
        // failing.
        db.execSQL("CREATE TABLE " + constraint + "\"zr_bi\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"type\" INTEGER NOT NULL ," + // 1: type
                "\"data\" TEXT NOT NULL );"); // 2: data
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"zr_bi\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZBIEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound after clearBindings, so SQLite stores NULL and the
        // autoincrement assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // type and data are NOT NULL columns, so both are bound on every call.
        stmt.bindLong(2, entity.getType());
        stmt.bindString(3, entity.getData());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZBIEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindString(3, entity.getData());
    }

    @Override
    protected final void attachEntity(ZBIEntity entity) {
        super.attachEntity(entity);
        // Hands the session to the entity after the base class has attached it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id column may be NULL in the cursor, so it maps to a null Long instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ZBIEntity readEntity(Cursor cursor, int offset) {
        return new ZBIEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.getString(offset + 2) // data
        );
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ZBIEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setData(cursor.getString(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(ZBIEntity entity, long rowId) {
        // The generated row ID becomes the entity's id, so later update or delete calls can find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ZBIEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ZBIEntity entity) {
        // An entity without an id is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on this table; ZBICrashUploader relies on it to rewrite reports after a
        // failed send.
        return true;
    }
}
