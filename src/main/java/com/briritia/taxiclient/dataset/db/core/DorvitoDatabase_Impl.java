/*
 * Implements DorvitoDatabase for Room around a single CreditCard table. createOpenDelegate returns
 * a delegate whose hooks Room calls while opening the file: createAllTables builds CreditCard and
 * room_master_table, onValidateSchema compares the file's table with the expected columns, and
 * onOpen starts the invalidation tracker. createInvalidationTracker names CreditCard as the only
 * table it watches, and clearAllTables empties that table. The DAO field is filled once and then
 * shared by every caller of creditCardDao.
 */
package com.briritia.taxiclient.dataset.db.core;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.briritia.taxiclient.dataset.db.dao.CreditCardDao;
import com.briritia.taxiclient.dataset.db.dao.CreditCardDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room finds this class by name (DorvitoDatabase + "_Impl") when the database is built. It creates
 * the CreditCard table, checks an existing file against that schema, and hands out one
 * CreditCardDao per database.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DorvitoDatabase_Impl extends DorvitoDatabase {
  // Null until creditCardDao first runs; volatile so that a thread reading it outside the lock
  // sees the reference another thread assigned.
  private volatile CreditCardDao _creditCardDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 of the schema. The identity hash is stored in room_master_table and compared on
    // every open, so a file written for another schema is rejected.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "46d6e5bb4b4ddf2e5d819001251f29af", "46d6e5bb4b4ddf2e5d819001251f29af") {
      // IF NOT EXISTS makes each CREATE harmless when the table is already in the file.
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // The types and NOT NULL flags here must match the TableInfo.Column entries in
        // onValidateSchema, or a file made by this statement would fail its own check; id is the
        // only key column, and AUTOINCREMENT lets the database assign it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CreditCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `shortName` TEXT, `first1Number` TEXT, `last4Number` TEXT, `fullNumber` TEXT, `holder` TEXT, `issuerCountry` TEXT, `brand` TEXT, `expMonth` INTEGER NOT NULL, `expYear` INTEGER NOT NULL, `comment` TEXT, `defaultCard` INTEGER NOT NULL, `token` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash the delegate was constructed with; INSERT OR REPLACE keeps one row
        // at this id instead of adding a row on each call.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46d6e5bb4b4ddf2e5d819001251f29af')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Drops only CreditCard; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CreditCard`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Hooks the tracker built by createInvalidationTracker to this connection, so writes to
        // CreditCard can be reported to observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Clears Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      /**
       * Compares the CreditCard table found in the file with the one the entity describes: column
       * names, types, NOT NULL and primary key position must all match.
       */
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          final SQLiteConnection connection) {
        // Sized 14, the number of columns put below.
        final Map<String, TableInfo.Column> _columnsCreditCard = new HashMap<String, TableInfo.Column>(14);
        // Arguments are name, SQL type, NOT NULL, primary key position (1 for the first key
        // column, 0 for none) and default value; id is the only column with position 1.
        _columnsCreditCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("first1Number", new TableInfo.Column("first1Number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("last4Number", new TableInfo.Column("last4Number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("fullNumber", new TableInfo.Column("fullNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("holder", new TableInfo.Column("holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("issuerCountry", new TableInfo.Column("issuerCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from id, only expMonth, expYear and defaultCard are NOT NULL; every TEXT column
        // may hold null.
        _columnsCreditCard.put("expMonth", new TableInfo.Column("expMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("expYear", new TableInfo.Column("expYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("defaultCard", new TableInfo.Column("defaultCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity declares no foreign keys and no indices, so both expected sets are empty.
        final Set<TableInfo.ForeignKey> _foreignKeysCreditCard = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCreditCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditCard = new TableInfo("CreditCard", _columnsCreditCard, _foreignKeysCreditCard, _indicesCreditCard);
        // Reads the columns, foreign keys and indices of the CreditCard table as they exist in the
        // file.
        final TableInfo _existingCreditCard = TableInfo.read(connection, "CreditCard");
        // Any difference fails validation; the message prints the expected and the found
        // description so the mismatching column can be spotted.
        if (!_infoCreditCard.equals(_existingCreditCard)) {
          return new RoomOpenDelegate.ValidationResult(false, "CreditCard(com.briritia.taxiclient.models.payment.CreditCard).\n"
                  + " Expected:\n" + _infoCreditCard + "\n"
                  + " Found:\n" + _existingCreditCard);
        }
        // Valid, with a null message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables and no views, CreditCard is the only table observers can name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CreditCard");
  }

  @Override
  public void clearAllTables() {
    // false says the schema has no foreign keys, which agrees with the empty set in
    // onValidateSchema; every row of CreditCard is deleted.
    super.performClear(false, "CreditCard");
  }

  /**
   * CreditCardDao uses no type converters.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class; the empty list means no converter instance has to be supplied when
    // CreditCardDao_Impl is built.
    _typeConvertersMap.put(CreditCardDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this version 1 schema declares no auto-migration specs, and getAutoMigrations
    // likewise returns no migrations.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Built on first use and then shared; the double check under the lock keeps two threads from
   * making two DAOs.
   */
  @Override
  public CreditCardDao creditCardDao() {
    // Fast path that skips the lock once the DAO exists.
    if (_creditCardDao != null) {
      return _creditCardDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering synchronized.
        if(_creditCardDao == null) {
          _creditCardDao = new CreditCardDao_Impl(this);
        }
        return _creditCardDao;
      }
    }
  }
}
