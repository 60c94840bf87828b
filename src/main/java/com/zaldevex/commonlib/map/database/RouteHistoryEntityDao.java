/*
 * Maps RouteHistoryEntity objects to rows of the t_resblockRouteHistory table: it creates and
 * drops the table, binds entity fields into statements, reads rows back from cursors, and copies
 * the generated row id into the entity after insert. One id column and eight text columns keep one
 * fixed order throughout: table column, Property ordinal 0 to 8, statement slot 1 to 9 and cursor
 * offset plus 0 to 8 all name the same field, so a new field must be added at the same position in
 * each place.
 */
package com.zaldevex.commonlib.map.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RouteHistoryEntityDao extends AbstractDao<RouteHistoryEntity, Long> {

    public static final String TABLENAME = "t_resblockRouteHistory";

    /**
     * Properties of entity RouteHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; QueryBuilder builds SQL from these columnName values, as
         * RouteHistoryStore does for cityCode, name and id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property cityCode = new Property(1, String.class, "cityCode", false, "cityCode");
        public final static Property startName = new Property(2, String.class, "startName", false, "startName");
        public final static Property endName = new Property(3, String.class, "endName", false, "endName");
        public final static Property startLat = new Property(4, String.class, "startLat", false, "startLat");
        public final static Property startLng = new Property(5, String.class, "startLng", false, "startLng");
        public final static Property endLat = new Property(6, String.class, "endLat", false, "endLat");
        public final static Property endLng = new Property(7, String.class, "endLng", false, "endLng");
        public final static Property name = new Property(8, String.class, "name", false, "name");
    }

    /**
     * Null when built with the one-argument constructor, in which case attachEntity hands the
     * entity a null session.
     */
    private DaoSession2 daoSession;


    public RouteHistoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public RouteHistoryEntityDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement leaves an existing table and its rows untouched, which
        // the upgrade path in RouteHistoryOpenHelper relies on.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign ids that are not reused after deletes; every other
        // column, coordinates included, is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"cityCode\" TEXT," + // 1: cityCode
                "\"startName\" TEXT," + // 2: startName
                "\"endName\" TEXT," + // 3: endName
                "\"startLat\" TEXT," + // 4: startLat
                "\"startLng\" TEXT," + // 5: startLng
                "\"endLat\" TEXT," + // 6: endLat
                "\"endLng\" TEXT," + // 7: endLng
                "\"name\" TEXT);"); // 8: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RouteHistoryEntity entity) {
        // Clearing first matters because null fields are skipped below; without it a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // Slots are 1-based, one above the Property ordinal. A null id leaves slot 1 NULL so
        // SQLite generates the key; an entity with id null and cityCode 110000 binds nothing in
        // slot 1 and the code in slot 2.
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
    protected final void bindValues(SQLiteStatement stmt, RouteHistoryEntity entity) {
        // Same bindings as the DatabaseStatement overload, for the raw SQLiteStatement path; the
        // two must stay identical.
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
    protected final void attachEntity(RouteHistoryEntity entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, gives it the session this DAO was built with.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset when the
        // cursor holds more columns than this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RouteHistoryEntity readEntity(Cursor cursor, int offset) {
        // Each column goes through isNull so SQL NULL becomes a Java null rather than 0 or an
        // empty string; with offset 3, column 3 is id and column 11 is name.
        return new RouteHistoryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startLat
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // startLng
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // endLat
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endLng
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // name
        );
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RouteHistoryEntity entity, int offset) {
        // Overwrites every field of an existing instance, setting to null each field whose column
        // is NULL, instead of building a new object.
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
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RouteHistoryEntity entity, long rowId) {
        // Writes the SQLite row id back into the entity; because id is an INTEGER PRIMARY KEY, the
        // row id and the id column are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RouteHistoryEntity entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RouteHistoryEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO run update statements for this entity.
        return true;
    }
    
}
