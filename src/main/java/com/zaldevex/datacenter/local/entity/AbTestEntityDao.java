/*
 * Maps AbTestEntity to the SQLite table t_abtest for greenDAO: id is an autoincrement primary key,
 * key is unique non-null text and abtest is nullable text. AbstractDao calls the Object-typed
 * overrides, which cast and forward to typed methods. Each typed method, plus the static
 * createTable and dropTable, builds a JoinPoint, wraps its arguments in a closure and hands it to
 * TraceAspect.around. The static *Body method does the work when the advice proceeds. All bodies
 * share one column order: id, key, abtest at cursor offsets +0, +1, +2, statement indices 1, 2, 3
 * and Properties ordinals 0, 1, 2.
 */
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

public class AbTestEntityDao
  extends AbstractDao
{
  /**
   * One JoinPoint description per traced method. Each is null until initStaticParts runs from the
   * static block below.
   */
  private static JoinPoint.StaticPart createTableStaticPart = null;
  private static JoinPoint.StaticPart dropTableStaticPart = null;
  private static JoinPoint.StaticPart bindStatementStaticPart = null;
  private static JoinPoint.StaticPart bindSqliteStatementStaticPart = null;
  private static JoinPoint.StaticPart readKeyStaticPart = null;
  private static JoinPoint.StaticPart readEntityStaticPart = null;
  private static JoinPoint.StaticPart readEntityIntoStaticPart = null;
  private static JoinPoint.StaticPart updateKeyAfterInsertStaticPart = null;
  private static JoinPoint.StaticPart getKeyStaticPart = null;
  private static JoinPoint.StaticPart hasKeyStaticPart = null;
  /**
   * createTableBody and dropTableBody spell the same table name inline rather than using this
   * constant, so renaming the table means editing all three.
   */
  public static final String TABLENAME = "t_abtest";

  /**
   * Runs after the = null initializers above because static initializers execute in source order.
   * Moved above them, it would have its static parts reset to null.
   */
  static
  {
    initStaticParts();
  }

  private static void initStaticParts()
  {
     // The two bindValues overloads get separate static parts, as do the two readEntity overloads,
     // told apart by their parameter-type strings. assignKey is recorded under the name
     // updateKeyAfterInsert, and both bind helpers under bindValues.
     Factory factory = new Factory("AbTestEntityDao.java", AbTestEntityDao.class);
     createTableStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifNotExists", "", "void"), 41);
     dropTableStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "org.greenrobot.greendao.database.Database:boolean", "db:ifExists", "", "void"), 50);
     bindStatementStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "org.greenrobot.greendao.database.DatabaseStatement:com.zaldevex.datacenter.local.entity.AbTestEntity", "stmt:entity", "", "void"), 56);
     bindSqliteStatementStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("14", "bindValues", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "android.database.sqlite.SQLiteStatement:com.zaldevex.datacenter.local.entity.AbTestEntity", "stmt:entity", "", "void"), 72);
     readKeyStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 88);
     readEntityStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "android.database.Cursor:int", "cursor:offset", "", "com.zaldevex.datacenter.local.entity.AbTestEntity"), 93);
     readEntityIntoStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "android.database.Cursor:com.zaldevex.datacenter.local.entity.AbTestEntity:int", "cursor:entity:offset", "", "void"), 103);
     updateKeyAfterInsertStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateKeyAfterInsert", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "com.zaldevex.datacenter.local.entity.AbTestEntity:long", "entity:rowId", "", "java.lang.Long"), 110);
     getKeyStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "com.zaldevex.datacenter.local.entity.AbTestEntity", "entity", "", "java.lang.Long"), 116);
     hasKeyStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.zaldevex.datacenter.local.entity.AbTestEntityDao", "com.zaldevex.datacenter.local.entity.AbTestEntity", "entity", "", "boolean"), 125);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity)
    {
        // Anything other than an AbTestEntity fails here with ClassCastException before any
        // binding happens.
        bindSQLiteStatement(stmt, (AbTestEntity)entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity)
    {
        bindDatabaseStatement(stmt, (AbTestEntity)entity);
    }

    @Override
    public Object getKey(Object entity)
    {
        // The cast makes Java choose the AbTestEntity overload; without it the call would resolve
        // to this method and recurse. A null entity passes the cast and yields a null key.
        return getKey((AbTestEntity)entity);
    }

    @Override
    public boolean hasKey(Object entity)
    {
        // Unlike getKey, a null entity gets past this cast but then throws NullPointerException in
        // hasKeyBody.
        return hasKey((AbTestEntity)entity);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset)
    {
        // Casting selects the typed overload instead of recursing into this one.
        readEntity(cursor, (AbTestEntity)entity, offset);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId)
    {
        // greenDAO hands over the new row id after an insert; assignKey stores it on the entity
        // and returns it.
        return assignKey((AbTestEntity)entity, rowId);
    }

    public AbTestEntityDao(DaoConfig config)
    {
        super(config);
    }

    public AbTestEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists)
    {
        try
        {
            // createTable is static, so the JoinPoint has no this or target, and the closure state
            // is (db, boxed ifNotExists, joinPoint).
            JoinPoint joinPoint = Factory.makeJP(createTableStaticPart, null, null, db, Conversions.booleanObject(ifNotExists));
            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestEntityDropTableClosure closure = new AbTestEntityDropTableClosure(new Object[] { db, Conversions.booleanObject(ifNotExists), joinPoint });
            traceAspect.around(closure.linkClosureAndJoinPoint(65536));
            return;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Example: with ifNotExists true, CREATE TABLE IF NOT EXISTS "t_abtest" does nothing when the
     * table already exists; with false, SQLite reports an error instead. The UNIQUE constraint on
     * key makes inserting a second row with the same key fail.
     */
    static final void createTableBody(Database db, boolean ifNotExists, JoinPoint joinPoint)
    {
        String constraint;
        if (ifNotExists)
            constraint = "IF NOT EXISTS ";
        else
            constraint = "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_abtest\" (" + "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"key\" TEXT NOT NULL UNIQUE ," + "\"abtest\" TEXT);");
    }

    /**
     * Example: with ifExists false, DROP TABLE "t_abtest" fails in SQLite when the table is
     * missing; true adds IF EXISTS so that case does nothing.
     */
    static final void dropTableBody(Database db, boolean ifExists, JoinPoint joinPoint)
    {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_abtest\"");
    }

    public static void dropTable(Database db, boolean ifExists)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(dropTableStaticPart, null, null, db, Conversions.booleanObject(ifExists));
            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestEntityDaoDropTable closure = new AbTestEntityDaoDropTable(new Object[] { db, Conversions.booleanObject(ifExists), joinPoint });
            traceAspect.around(closure.linkClosureAndJoinPoint(65536));
            return;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void bindDatabaseStatementBody(AbTestEntityDao dao, DatabaseStatement stmt, AbTestEntity entity, JoinPoint joinPoint)
    {
        // clearBindings comes first because a statement may be reused. Without it, a null id or
        // abtest would keep the previous entity's bound value. A null id stays unbound, so SQLite
        // assigns the autoincrement id. key is bound without a null check, matching its NOT NULL
        // column.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
            stmt.bindLong(1, id.longValue());
        stmt.bindString(2, entity.getKey());
        String abTest = entity.getAbTest();
        if (abTest != null)
            stmt.bindString(3, abTest);
    }

    protected final void bindDatabaseStatement(DatabaseStatement stmt, AbTestEntity entity)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(bindStatementStaticPart, this, this, stmt, entity);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The closure state is (this, stmt, entity, joinPoint), with this also passed as the
            // JoinPoint's this and target.
            AbTestEntityDaoBindStatement closure = new AbTestEntityDaoBindStatement(new Object[] { this, stmt, entity, joinPoint });
            traceAspect.around(closure.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Binds the same indices as bindDatabaseStatementBody, and the two must stay in step.
     * Android's SQLiteStatement.bindString rejects a null key with IllegalArgumentException.
     */
    static final void bindSQLiteStatementBody(AbTestEntityDao dao, SQLiteStatement stmt, AbTestEntity entity, JoinPoint joinPoint)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
            stmt.bindLong(1, id.longValue());
        stmt.bindString(2, entity.getKey());
        String abTest = entity.getAbTest();
        if (abTest != null)
            stmt.bindString(3, abTest);
    }

    protected final void bindSQLiteStatement(SQLiteStatement stmt, AbTestEntity entity)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(bindSqliteStatementStaticPart, this, this, stmt, entity);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestEntityDaoBindSqliteStatement closure = new AbTestEntityDaoBindSqliteStatement(new Object[] { this, stmt, entity, joinPoint });
            traceAspect.around(closure.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the primary key at column offset+0. isNull is checked first so SQL NULL becomes null
     * rather than a number. Example: offset 3 reads column 3.
     */
    static final Long readKeyBody(AbTestEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint)
    {
        int index = 0 + offset;
        Long key;
        if (cursor.isNull(index))
            key = null;
        else
            key = Long.valueOf(cursor.getLong(index));
        return key;
    }

    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(readKeyStaticPart, this, this, cursor, Conversions.intObject(offset));
            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestEntityDaoReadFromCursor closure = new AbTestEntityDaoReadFromCursor(new Object[] { this, cursor, Conversions.intObject(offset), joinPoint });
            return (Long)traceAspect.around(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a new entity from three consecutive columns starting at offset. key is read without
     * an isNull check because its column is NOT NULL, while id and abtest map SQL NULL to null.
     * Example: offset 0 reads columns 0, 1 and 2.
     */
    static final AbTestEntity readEntityBody(AbTestEntityDao dao, Cursor cursor, int offset, JoinPoint joinPoint)
    {
        Long id;
        if (cursor.isNull(offset + 0))
            id = null;
        else
            id = Long.valueOf(cursor.getLong(offset + 0));
        String key = cursor.getString(offset + 1);
        String abTest;
        if (cursor.isNull(offset + 2))
            abTest = null;
        else
            abTest = cursor.getString(offset + 2);
        return new AbTestEntity(id, key, abTest);
    }

    @Override
    public AbTestEntity readEntity(Cursor cursor, int offset)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(readEntityStaticPart, this, this, cursor, Conversions.intObject(offset));
            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestReadKeyCall closure = new AbTestReadKeyCall(new Object[] { this, cursor, Conversions.intObject(offset), joinPoint });
            return (AbTestEntity)traceAspect.around(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same layout as readEntityBody but writes into an existing entity through its
     * setters. All three fields are overwritten, so a NULL id or abtest in the row clears the
     * entity's value.
     */
    static final void populateEntityBody(AbTestEntityDao dao, Cursor cursor, AbTestEntity entity, int offset, JoinPoint joinPoint)
    {
        int index = 0 + offset;
        Long id;
        if (cursor.isNull(index))
            id = null;
        else
            id = Long.valueOf(cursor.getLong(index));
        entity.setId(id);
        entity.setKey(cursor.getString(offset + 1));
        String abTest;
        if (cursor.isNull(offset + 2))
            abTest = null;
        else
            abTest = cursor.getString(offset + 2);
        entity.setAbTest(abTest);
    }

    public void readEntity(Cursor cursor, AbTestEntity entity, int offset)
    {
        try
        {
            // Three arguments are passed as an Object array, the form makeJP takes beyond two
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(readEntityIntoStaticPart, this, this, new Object[] { cursor, entity, Conversions.intObject(offset) });

            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestDaoReadEntityInvoker closure = new AbTestDaoReadEntityInvoker(new Object[] { this, cursor, entity, Conversions.intObject(offset), joinPoint });
            traceAspect.around(closure.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the row id into the entity and returns the same value boxed. Example: rowId 42 sets
     * id 42 and returns 42.
     */
    static final Long assignKeyBody(AbTestEntityDao dao, AbTestEntity entity, long rowId, JoinPoint joinPoint)
    {
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    protected final Long assignKey(AbTestEntity entity, long rowId)
    {
        try
        {
            // rowId is boxed with Conversions.longObject because the JoinPoint arguments and the
            // closure state hold only Objects.
            JoinPoint joinPoint = Factory.makeJP(updateKeyAfterInsertStaticPart, this, this, entity, Conversions.longObject(rowId));
            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestEntityDaoLongCall closure = new AbTestEntityDaoLongCall(new Object[] { this, entity, Conversions.longObject(rowId), joinPoint });
            return (Long)traceAspect.around(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public Long getKey(AbTestEntity entity)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(getKeyStaticPart, this, this, entity);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestEntityDaoEntityCall closure = new AbTestEntityDaoEntityCall(new Object[] { this, entity, joinPoint });
            return (Long)traceAspect.around(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    static final Long getKeyBody(AbTestEntityDao dao, AbTestEntity entity, JoinPoint joinPoint)
    {
        Long key;
        if (entity != null)
            key = entity.getId();
        else
            key = null;
        return key;
    }

    /**
     * True only when getId() is non-null. The entity itself must be non-null.
     */
    static final boolean hasKeyBody(AbTestEntityDao dao, AbTestEntity entity, JoinPoint joinPoint)
    {
        boolean bool = false;
        if (entity.getId() != null)
            bool = true;
        return bool;
    }

    public boolean hasKey(AbTestEntity entity)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(hasKeyStaticPart, this, this, entity);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            AbTestEntityDaoHasKey closure = new AbTestEntityDaoHasKey(new Object[] { this, entity, joinPoint });
            return Conversions.booleanValue(traceAspect.around(closure.linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Entities of this type are changed in place through their setters, as assignKeyBody and
     * populateEntityBody do, and returning true reports that to AbstractDao.
     */
    @Override
    protected final boolean isEntityUpdateable()
    {
        return true;
    }

    // Rethrows any throwable from the aspect without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        // Erasure makes this cast a no-op, so the throwable propagates as is. The throw
        // rethrow(...) at each caller only satisfies javac and never executes.
        throw (T) throwable;
    }

    /**
     * Column metadata for greenDAO queries. Each Property's ordinal equals its cursor offset and
     * its bind index minus one. The fourth argument marks id as the primary key. The last argument
     * is the SQL column name, so property abTest maps to column abtest.
     */
    public static class Properties
    {
        public static final Property abTestProperty;
        public static final Property idProperty;
        public static final Property keyProperty;

        static
        {
            idProperty = new Property(0, Long.class, "id", true, "id");
            keyProperty = new Property(1, String.class, "key", false, "key");
            abTestProperty = new Property(2, String.class, "abTest", false, "abtest");
        }
    }
}
