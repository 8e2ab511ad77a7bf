package fr.melvania.data.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import fr.melvania.data.home.entity.AppRatingIncitementEntity
import io.reactivex.Single

@Dao
interface AppRatingIncitementDao {

    @Query
    fun getLast(count: Int): Single<List<AppRatingIncitementEntity>>

    @Insert
    fun insert(entity: AppRatingIncitementEntity)

    /**
     * Takes Long? so an entity's id, which defaults to null, can be passed as is.
     */
    @Query
    fun deleteById(id: Long?)
}
