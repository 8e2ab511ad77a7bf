/*
 * Room access layer for the payment_method table, queried by user id and payment-method profile
 * type. insert upserts one PaymentMethodEntity inside a transaction, deleteByUserAndProfileType
 * removes the rows for a user and profile type through a reused statement, and
 * getDefaultPaymentMethod reads at most one matching row as an RxJava Maybe. The profile type is
 * stored as an integer, converted through PaymentMethodProfileTypeConverter on every write, filter
 * and read, so that mapping must stay stable for stored rows to read back correctly.
 */
package fr.melvania.data.payment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.melvania.data.core.room.converters.PaymentMethodProfileTypeConverter;
import fr.melvania.data.payment.entity.PaymentMethodEntity;
import fr.melvania.data.payment.entity.PaymentMethodProfileType;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  private final RoomDatabase database;

  /**
   * Holds the upsert SQL and binds one entity's fields to its three placeholders; insert() relies
   * on it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPaymentMethodEntity;

  /**
   * One compiled DELETE reused across calls; each use must acquire it first and release it
   * afterwards.
   */
  private final SharedSQLiteStatement deleteStatement;

  public PaymentMethodDao_Impl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfPaymentMethodEntity = new EntityInsertionAdapter<PaymentMethodEntity>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing key is removed and the new one
        // written, so inserting again for the same key updates instead of failing.
        return "INSERT OR REPLACE INTO `payment_method`(`id`,`user_id`,`payment_method_profile_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodEntity value) {
        // A null id or user id is bound as SQL NULL, since bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        // The profile type has no null branch: it is always bound as the integer the converter
        // returns.
        stmt.bindLong(3, PaymentMethodProfileTypeConverter.toInt(value.getPaymentMethodProfileType()));
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_method WHERE user_id = ? AND payment_method_profile_type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PaymentMethodEntity paymentMethodEntity) {
    // The transaction makes the insert all-or-nothing.
    database.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodEntity.insert(paymentMethodEntity);
      // Skipped if the insert throws. endTransaction() in the finally block runs on both paths.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByUserAndProfileType(String userID, PaymentMethodProfileType paymentMethodProfileType) {
    // The shared statement is acquired before the transaction and handed back in the finally block
    // below.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      // A null userID binds NULL, and since user_id = NULL is never true in SQL, nothing is
      // deleted in that case.
      if (userID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, userID);
      }
      _stmt.bindLong(2, PaymentMethodProfileTypeConverter.toInt(paymentMethodProfileType));
      // Deletes every row matching both values; zero matches is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Runs after endTransaction() even when the delete throws, so the shared statement is always returned.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public Maybe<PaymentMethodEntity> getDefaultPaymentMethod(String userID,
      PaymentMethodProfileType paymentMethodProfileType) {
    // LIMIT 1 without ORDER BY: if several rows match, which one is returned is not fixed by the
    // query.
    final String _sql = "SELECT * FROM payment_method WHERE user_id = ? AND payment_method_profile_type = ? LIMIT 1";
    // Takes a pooled query sized for two arguments; the values are bound now, at call time, not
    // when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with the delete, a null userID matches no row, so the Maybe completes empty.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, PaymentMethodProfileTypeConverter.toInt(paymentMethodProfileType));
    // The query runs only when the Maybe is subscribed, and again on each subscription, using the
    // arguments bound above.
    Maybe<PaymentMethodEntity> __maybe = Maybe.fromCallable(new Callable<PaymentMethodEntity>() {
      @Override
      public PaymentMethodEntity call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // A missing column throws IllegalArgumentException here, which the Maybe delivers as an
          // error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfPaymentMethodProfileType = _cursor.getColumnIndexOrThrow("payment_method_profile_type");
          final PaymentMethodEntity _result;
          // No row leaves _result null, which Maybe.fromCallable turns into completion without a
          // value rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            final PaymentMethodProfileType _tmpPaymentMethodProfileType;
            // Reads the stored integer back through the converter, the inverse of the toInt used
            // when writing and filtering.
            _tmpPaymentMethodProfileType = PaymentMethodProfileTypeConverter.toProfileType(_cursor.getInt(_cursorIndexOfPaymentMethodProfileType));
            _result = new PaymentMethodEntity(_tmpId,_tmpUserID,_tmpPaymentMethodProfileType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this Callable is collected, which keeps its bound
        // arguments in place for repeat subscriptions.
        _statement.release();
      }
    });
    return __maybe;
  }
}
