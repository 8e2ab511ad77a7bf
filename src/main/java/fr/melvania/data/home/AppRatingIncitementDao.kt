/*
 * Room DAO for the app_rating_incitement table: it inserts rows, reads the newest ones, and flags
 * one row as rated by its id.
 */
package fr.melvania.data.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import fr.melvania.data.home.entity.AppRatingIncitementEntity
import io.reactivex.Single

@Dao
interface AppRatingIncitementDao {

    /**
     * Rows come newest first by date, so getLast(1) gives the latest row; with fewer stored rows
     * than count, the list is shorter.
     */
    @Query("SELECT * FROM app_rating_incitement ORDER BY date DESC LIMIT :count")
    fun getLast(count: Int): Single<List<AppRatingIncitementEntity>>

    @Insert
    fun insert(entity: AppRatingIncitementEntity)

    @Query("UPDATE app_rating_incitement SET rated = 1 WHERE id = :id")
    fun deleteById(id: Long?)
}
