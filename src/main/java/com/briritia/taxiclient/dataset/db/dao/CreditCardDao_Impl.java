/*
 * Stores, reads, updates and deletes CreditCard rows in the CreditCard table of a Room database.
 * Most operations are exposed as lazy RxJava sources, and two are blocking calls. The constructor
 * builds three entity adapters and one shared statement, and the write methods reuse them. Each
 * write runs in its own transaction, which is committed only if the statement returns without
 * throwing. Read methods bind their arguments when called but run the query only on subscription,
 * mapping each row through cursorToCreditCard.
 */
package com.briritia.taxiclient.dataset.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briritia.taxiclient.models.payment.CreditCard;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCardDao_Impl implements CreditCardDao {
    // Database that every adapter, statement and query in this class runs against; also used to
    // open and close the write transactions.
    private final RoomDatabase db;

    // Builds one INSERT statement and reuses it for each insert call; bind fills its fourteen
    // placeholders from a CreditCard.
    private final EntityInsertionAdapter<CreditCard> insertionAdapter;

    // Deletes by primary key only, so the other fields of the passed card do not affect which row
    // is removed.
    private final EntityDeletionOrUpdateAdapter<CreditCard> deletionAdapter;

    // Rewrites every column of the row whose id matches the card's id; the id is bound twice, as a
    // new value and as the WHERE key.
    private final EntityDeletionOrUpdateAdapter<CreditCard> updateAdapter;

    // Single compiled UPDATE shared between calls; it must be acquired before use and released
    // afterwards so the next caller can reuse it.
    private final SharedSQLiteStatement resetDefaultCardsStatement;

    public CreditCardDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<CreditCard>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new card with the default id is inserted
                // without an explicit id. OR ABORT makes a constraint conflict throw instead of
                // replacing the row.
                return "INSERT OR ABORT INTO `CreditCard` (`id`,`name`,`shortName`,`first1Number`,`last4Number`,`fullNumber`,`holder`,`issuerCountry`,`brand`,`expMonth`,`expYear`,`comment`,`defaultCard`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CreditCard value) {
                // Bind indexes must follow the column order in the query above: 1 is id, 2 is
                // name, and so on up to 14 for token.
                statement.bindLong(1, value.getId());
                // Null strings go through bindNull rather than bindString, so a card with no name
                // stores SQL NULL in that column.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getShortName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getShortName());
                }
                if (value.getFirst1Number() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFirst1Number());
                }
                if (value.getLast4Number() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLast4Number());
                }
                if (value.getFullNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getFullNumber());
                }
                if (value.getHolder() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getHolder());
                }
                if (value.getIssuerCountry() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIssuerCountry());
                }
                if (value.getBrand() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBrand());
                }
                // Month and year are primitives and are always bound as numbers, never as NULL.
                statement.bindLong(10, value.getExpMonth());
                statement.bindLong(11, value.getExpYear());
                if (value.getComment() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getComment());
                }
                // The boolean is stored as an integer: true becomes 1, false becomes 0.
                // cursorToCreditCard reverses this when reading.
                statement.bindLong(13, value.getDefaultCard() ? 1 : 0);
                if (value.getToken() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getToken());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CreditCard>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CreditCard` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CreditCard value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CreditCard>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 14 carry the new column values and placeholder 15 is the WHERE
                // id. A card whose id matches no row changes nothing.
                return "UPDATE OR ABORT `CreditCard` SET `id` = ?,`name` = ?,`shortName` = ?,`first1Number` = ?,`last4Number` = ?,`fullNumber` = ?,`holder` = ?,`issuerCountry` = ?,`brand` = ?,`expMonth` = ?,`expYear` = ?,`comment` = ?,`defaultCard` = ?,`token` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CreditCard value) {
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getShortName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getShortName());
                }
                if (value.getFirst1Number() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFirst1Number());
                }
                if (value.getLast4Number() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLast4Number());
                }
                if (value.getFullNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getFullNumber());
                }
                if (value.getHolder() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getHolder());
                }
                if (value.getIssuerCountry() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIssuerCountry());
                }
                if (value.getBrand() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBrand());
                }
                statement.bindLong(10, value.getExpMonth());
                statement.bindLong(11, value.getExpYear());
                if (value.getComment() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getComment());
                }
                statement.bindLong(13, value.getDefaultCard() ? 1 : 0);
                if (value.getToken() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getToken());
                }
                // The same id is bound again for the WHERE clause. For a card with id 7, the
                // statement becomes SET id = 7 ... WHERE id = 7.
                statement.bindLong(15, value.getId());
            }
        };
        this.resetDefaultCardsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row's defaultCard is set to the bound value.
                String _query = "UPDATE CreditCard SET defaultCard = ?";
                return _query;
            }
        };
    }

    @Override
    public Single<Long> insert(final CreditCard creditCard) {
        // Nothing touches the database until subscription, and each new subscription inserts the
        // card again.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Returns the row id that SQLite assigned or kept for the new row. If the
                    // insert throws, the transaction is not marked successful and endTransaction
                    // rolls it back.
                    long _result = insertionAdapter.insertAndReturnId(creditCard);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Runs on both success and failure, so the transaction never stays open.
                    // Without setTransactionSuccessful the work is discarded.
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable delete(final CreditCard creditCard) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                db.beginTransaction();
                try {
                    // The count of deleted rows is ignored, so deleting a card that is not stored
                    // still completes normally.
                    deletionAdapter.handle(creditCard);
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> update(final CreditCard creditCard) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                db.beginTransaction();
                try {
                    // handle returns how many rows were changed: 1 when a row with this id exists,
                    // 0 when none does.
                    int _tmp = updateAdapter.handle(creditCard);
                    db.setTransactionSuccessful();
                    return _tmp;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> resetDefaultCards(final boolean isDefault) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is acquired inside the callable, so concurrent subscribers
                // each acquire it through SharedSQLiteStatement.
                final SupportSQLiteStatement _stmt = resetDefaultCardsStatement.acquire();
                int _argIndex = 1;
                // Because of the missing WHERE, resetDefaultCards(false) clears the flag on all
                // cards, and resetDefaultCards(true) sets it on all of them.
                _stmt.bindLong(_argIndex, isDefault ? 1 : 0);
                db.beginTransaction();
                try {
                    // Returns the number of rows updated, which equals the number of cards in the
                    // table.
                    final Integer _result = _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                    // Released only after the transaction ends, so the shared statement becomes
                    // reusable even when the update throws.
                    resetDefaultCardsStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<CreditCard> getById(long first_id) {
        final String _sql = "SELECT * FROM CreditCard WHERE id = ?";
        // The pooled query is taken and bound when getById is called, before anyone subscribes. It
        // is handed back from finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, first_id);
        // A Single cannot emit null, so an empty result is turned into an error below instead of a
        // value.
        return RxRoom.createSingle(new Callable<CreditCard>() {
            @Override
            public CreditCard call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final CreditCard _result;
                    // Only the first matching row is read; id is expected to pick at most one.
                    if (_cursor.moveToFirst()) {
                        _result = cursorToCreditCard(_cursor);
                    } else {
                        _result = null;
                    }
                    // With no row for the id, subscribers receive EmptyResultSetException as an
                    // error carrying the query text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query when the callable is garbage collected, so
                // resubscribing before then can still run the bound statement.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<CreditCard>> getAll() {
        final String _sql = "SELECT * FROM CreditCard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable always returns a list, never null, so this Maybe emits a list (possibly
        // empty) instead of completing without a value.
        return Maybe.fromCallable(new Callable<List<CreditCard>>() {
            @Override
            public List<CreditCard> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // getCount sizes the list to the row count up front, so adding rows never
                    // grows the backing array.
                    final List<CreditCard> _result = new ArrayList<CreditCard>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CreditCard _item = cursorToCreditCard(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // With isDefault true this yields the first default card. With false it yields the first card
    // whose flag is 0.
    @Override
    public Maybe<CreditCard> getDefaultCard(final boolean isDefault) {
        final String _sql = "SELECT * FROM CreditCard WHERE defaultCard=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isDefault ? 1 : 0);
        return Maybe.fromCallable(new Callable<CreditCard>() {
            @Override
            public CreditCard call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final CreditCard _result;
                    if (_cursor.moveToFirst()) {
                        _result = cursorToCreditCard(_cursor);
                    } else {
                        _result = null;
                    }
                    // A null result makes Maybe.fromCallable complete without emitting, which is
                    // how "no such card" reaches subscribers.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Runs on the calling thread and blocks until the query finishes. It returns the first
    // matching row or null.
    @Override
    public CreditCard getDefaultCardSynchronized() {
        // The value is written into the SQL as a literal, so no arguments are bound and acquire is
        // given a count of 0.
        final String _sql = "SELECT * FROM CreditCard WHERE defaultCard = 'true'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that throws if called while a coroutine transaction is suspended on this
        // database.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final CreditCard _result;
            if (_cursor.moveToFirst()) {
                _result = cursorToCreditCard(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // With no lazy callable to own the query, it is released in finally right after the
            // cursor closes.
            _statement.release();
        }
    }

    // Blocking version of getAll; it returns an empty list, not null, when the table has no rows.
    @Override
    public List<CreditCard> getAllCardSynchronized() {
        final String _sql = "SELECT * FROM CreditCard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final List<CreditCard> _result = new ArrayList<CreditCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CreditCard _item = cursorToCreditCard(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // A null number is bound as NULL. Since "= NULL" is never true in SQL, that call completes
    // without a card.
    @Override
    public Maybe<CreditCard> findCardByFullNumber(final String fullNumber) {
        final String _sql = "SELECT * FROM CreditCard WHERE fullNumber = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fullNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fullNumber);
        }
        return Maybe.fromCallable(new Callable<CreditCard>() {
            @Override
            public CreditCard call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final CreditCard _result;
                    // If several rows share the number, only the first one the cursor returns is
                    // emitted.
                    if (_cursor.moveToFirst()) {
                        _result = cursorToCreditCard(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Builds a CreditCard from the cursor's current row; callers must have already moved the
    // cursor onto a row.
    private CreditCard cursorToCreditCard(Cursor cursor) {
        // getColumnIndex returns -1 for a column missing from the result, and each guarded block
        // below then leaves that field at its default.
        final int id = cursor.getColumnIndex("id");
        final int name = cursor.getColumnIndex("name");
        final int shortName = cursor.getColumnIndex("shortName");
        final int first1Number = cursor.getColumnIndex("first1Number");
        final int last4Number = cursor.getColumnIndex("last4Number");
        final int fullNumber = cursor.getColumnIndex("fullNumber");
        final int holder = cursor.getColumnIndex("holder");
        final int issuerCountry = cursor.getColumnIndex("issuerCountry");
        final int brand = cursor.getColumnIndex("brand");
        final int expMonth = cursor.getColumnIndex("expMonth");
        final int expYear = cursor.getColumnIndex("expYear");
        final int comment = cursor.getColumnIndex("comment");
        final int defaultCard = cursor.getColumnIndex("defaultCard");
        final int token = cursor.getColumnIndex("token");
        final CreditCard item = new CreditCard();
        if (id != -1) {
            item.setId(cursor.getLong(id));
        }
        if (name != -1) {
            item.setName(cursor.getString(name));
        }
        if (shortName != -1) {
            item.setShortName(cursor.getString(shortName));
        }
        if (first1Number != -1) {
            item.setFirst1Number(cursor.getString(first1Number));
        }
        if (last4Number != -1) {
            item.setLast4Number(cursor.getString(last4Number));
        }
        if (fullNumber != -1) {
            item.setFullNumber(cursor.getString(fullNumber));
        }
        if (holder != -1) {
            item.setHolder(cursor.getString(holder));
        }
        if (issuerCountry != -1) {
            item.setIssuerCountry(cursor.getString(issuerCountry));
        }
        if (brand != -1) {
            item.setBrand(cursor.getString(brand));
        }
        if (expMonth != -1) {
            item.setExpMonth(cursor.getInt(expMonth));
        }
        if (expYear != -1) {
            item.setExpYear(cursor.getInt(expYear));
        }
        if (comment != -1) {
            item.setComment(cursor.getString(comment));
        }
        if (defaultCard != -1) {
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false, matching how
            // the adapters bind the flag.
            item.setDefaultCard(cursor.getInt(defaultCard) == 0 ? false : true);
        }
        if (token != -1) {
            item.setToken(cursor.getString(token));
        }
        // The column indexes are looked up again on every call, once per row in the list queries.
        return item;
    }
}
