/*
 * Room-generated implementation of AppDatabase over two tables, app_rating_incitement and
 * payment_method. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates those tables and forwards onCreate and onOpen to the registered callbacks.
 * clearAllTables empties both tables in one transaction. The two DAO getters each lazily build one
 * DAO instance that all callers of this database share.
 */
package fr.melvania.domain.core.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import fr.melvania.data.home.AppRatingIncitementDao;
import fr.melvania.data.home.AppRatingIncitementDao_Impl;
import fr.melvania.data.payment.PaymentMethodDao;
import fr.melvania.data.payment.PaymentMethodDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unsynchronized null check in appRatingIncitementDao sees a fully built
     * DAO published by another thread; paymentMethodDao follows the same rule.
     */
    private volatile AppRatingIncitementDao appRatingIncitementDao;

    private volatile PaymentMethodDao paymentMethodDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is given schema version 2, and RoomOpenHelper compares the identity hash
        // stored in the database with the hash strings passed after it to decide whether the
        // on-disk schema matches.
        RoomOpenHelper _openHelper =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // IF NOT EXISTS keeps creation harmless when a table is already present;
                        // these column definitions must stay in step with the expectations built
                        // in validateMigration.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_rating_incitement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER NOT NULL, `rated` INTEGER NOT NULL)");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `payment_method_profile_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        // This row records the identity hash that RoomOpenHelper reads back on
                        // open, so it must equal the first hash passed to the helper below.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4e95524246a7a4597a39015d731c37f5\")");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("DROP TABLE IF EXISTS `app_rating_incitement`");
                        _db.execSQL("DROP TABLE IF EXISTS `payment_method`");
                    }

                    @Override
                    protected void onCreate(SupportSQLiteDatabase _db) {
                        // A null callback list means none were registered, so the loop is skipped.
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            int _size = AppDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // The open database is stored and the invalidation tracker initialised
                        // before user callbacks run, so callbacks that query or observe tables get
                        // a ready database.
                        AppDatabase_Impl.this.mDatabase = _db;
                        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            int _size = AppDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    protected void validateMigration(SupportSQLiteDatabase _db) {
                        // Each Column is built from a name, an SQL type, a not-null flag and a
                        // primary-key position. For example, id is nullable with position 1
                        // because INTEGER PRIMARY KEY AUTOINCREMENT carries no NOT NULL. date and
                        // rated are NOT NULL with position 0, meaning they are not part of the
                        // key.
                        final HashMap<String, TableInfo.Column> _columnsAppRatingIncitement = new HashMap<String, TableInfo.Column>(3);
                        _columnsAppRatingIncitement.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                        _columnsAppRatingIncitement.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
                        _columnsAppRatingIncitement.put("rated", new TableInfo.Column("rated", "INTEGER", true, 0));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysAppRatingIncitement = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesAppRatingIncitement = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoAppRatingIncitement = new TableInfo("app_rating_incitement", _columnsAppRatingIncitement, _foreignKeysAppRatingIncitement, _indicesAppRatingIncitement);
                        final TableInfo _existingAppRatingIncitement = TableInfo.read(_db, "app_rating_incitement");
                        // The expected shape is compared with what TableInfo.read finds on disk;
                        // any difference in columns, keys or indices aborts with an
                        // IllegalStateException that prints both.
                        if (!_infoAppRatingIncitement.equals(_existingAppRatingIncitement)) {
                            throw new IllegalStateException("Migration didn't properly handle app_rating_incitement(fr.melvania.data.home.entity.AppRatingIncitementEntity).\n"
                                    + " Expected:\n" + _infoAppRatingIncitement + "\n"
                                    + " Found:\n" + _existingAppRatingIncitement);
                        }
                        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(3);
                        // Unlike the other table, id here is TEXT NOT NULL, so its not-null flag
                        // is true.
                        _columnsPaymentMethod.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                        _columnsPaymentMethod.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0));
                        _columnsPaymentMethod.put("payment_method_profile_type", new TableInfo.Column("payment_method_profile_type", "INTEGER", true, 0));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoPaymentMethod = new TableInfo("payment_method", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
                        final TableInfo _existingPaymentMethod = TableInfo.read(_db, "payment_method");
                        if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
                            throw new IllegalStateException("Migration didn't properly handle payment_method(fr.melvania.data.payment.entity.PaymentMethodEntity).\n"
                                    + " Expected:\n" + _infoPaymentMethod + "\n"
                                    + " Found:\n" + _existingPaymentMethod);
                        }
                    }
                }, "4e95524246a7a4597a39015d731c37f5", "b8877ad944352361c4df45e2f947f702");
        // The SQLite helper is named after the configured database and uses the RoomOpenHelper as
        // its callback, so creation and upgrade events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was configured to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so the two tables are emptied together or, on
            // failure, rolled back together.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `app_rating_incitement`");
            _db.execSQL("DELETE FROM `payment_method`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even after a failed delete. The WAL checkpoint flushes changes into
            // the main file, and VACUUM is issued only outside a transaction because SQLite
            // rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the tables listed here can notify observers of changes, so a new entity table has
        // to be added to this list.
        return new InvalidationTracker(this, "app_rating_incitement", "payment_method");
    }

    @Override
    public AppRatingIncitementDao appRatingIncitementDao() {
        // Fast path without locking. The synchronized block rechecks the field so that concurrent
        // first callers still create only one DAO.
        if (appRatingIncitementDao != null) {
            return appRatingIncitementDao;
        } else {
            synchronized(this) {
                if(appRatingIncitementDao == null) {
                    appRatingIncitementDao = new AppRatingIncitementDao_Impl(this);
                }
                return appRatingIncitementDao;
            }
        }
    }

    @Override
    public PaymentMethodDao paymentMethodDao() {
        if (paymentMethodDao != null) {
            return paymentMethodDao;
        } else {
            synchronized(this) {
                if(paymentMethodDao == null) {
                    paymentMethodDao = new PaymentMethodDao_Impl(this);
                }
                return paymentMethodDao;
            }
        }
    }
}
