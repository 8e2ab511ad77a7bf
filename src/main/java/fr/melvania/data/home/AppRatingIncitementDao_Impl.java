/*
 * Stores and reads app rating prompt records in the app_rating_incitement table through Room.
 * Inserts go through an insertion adapter. Reads build entities from a cursor inside an RxJava
 * Single, and the rated flag is set with a reusable UPDATE statement. Dates pass through
 * TimestampConverter as epoch milliseconds in both directions, and the rated flag is kept as an
 * integer 1 or 0.
 */
package fr.melvania.data.home;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.melvania.data.core.room.converters.TimestampConverter;
import fr.melvania.data.home.entity.AppRatingIncitementEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppRatingIncitementDao_Impl implements AppRatingIncitementDao {
  private final RoomDatabase database;

  /**
   * Builds and binds the INSERT statement for one entity; the column order in its query must match
   * bind indexes 1 to 3.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Shared UPDATE statement that sets rated to 1; it is acquired and released around each call so
   * the compiled statement can be reused.
   */
  private final SharedSQLiteStatement updateRatedStatement;

  public AppRatingIncitementDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AppRatingIncitementEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated id, throw and undo this
        // statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `app_rating_incitement`(`id`,`date`,`rated`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRatingIncitementEntity value) {
        // A null id is bound as SQL NULL rather than as a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        Long _tmp;
        _tmp = TimestampConverter.toMillis(value.getDate());
        // When the converter yields null for the date, the column gets SQL NULL.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        // The boolean is stored as an integer, true as 1 and false as 0.
        stmt.bindLong(3, value.getRated() ? 1 : 0);
      }
    };
    this.updateRatedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE app_rating_incitement SET rated = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AppRatingIncitementEntity appRatingIncitement) {
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(appRatingIncitement);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<AppRatingIncitementEntity>> getLast(final int number) {
    // Newest dates come first and LIMIT keeps at most number rows, so number 3 over five stored
    // rows returns the three most recent.
    final String _sql = "SELECT * FROM app_rating_incitement ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    // The query only runs when the Single is subscribed, and each subscription runs it again with
    // the same bound statement.
    return Single.fromCallable(new Callable<List<AppRatingIncitementEntity>>() {
      @Override
      public List<AppRatingIncitementEntity> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          // Every row becomes one entity; id and date stay null when their columns are NULL.
          final List<AppRatingIncitementEntity> _result = new ArrayList<AppRatingIncitementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppRatingIncitementEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Date _tmpDate;
            Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = TimestampConverter.toDate(_tmp);
            final boolean _tmpRated;
            // Any non-zero value reads as true, matching the 1 or 0 written on insert.
            _tmpRated = _cursor.getInt(_cursorIndexOfRated) != 0;
            _item = new AppRatingIncitementEntity(_tmpId,_tmpDate,_tmpRated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query object to Room's pool once this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(Long id) {
    // Sets rated to 1 on the row with this id; no row is removed. A null id binds NULL, which
    // matches no row because NULL never equals any value.
    final SupportSQLiteStatement _stmt = updateRatedStatement.acquire();
    database.beginTransaction();
    try {
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, id);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement goes back to the shared pool after the transaction ends, whether the update
      // succeeded or threw.
      updateRatedStatement.release(_stmt);
    }
  }
}
