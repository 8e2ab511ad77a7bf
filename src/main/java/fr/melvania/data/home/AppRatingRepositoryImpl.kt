package fr.melvania.data.home

import fr.melvania.data.home.entity.AppRatingIncitementEntity
import fr.melvania.domain.home.AppRatingRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class AppRatingRepositoryImpl(private val dao: AppRatingIncitementDao) :
    AppRatingRepository {

    /**
     * Fails when no incitement is stored; otherwise the row returned by getLast(1) gets rated set to
     * true (the DAO's deleteById runs an UPDATE, not a DELETE).
     */
    override fun setRated(): Completable =
        dao.getLast(1).flatMapCompletable { list ->
            if (list.isEmpty()) {
                Completable.error(Throwable("No previous incitements found"))
            } else {
                Completable.fromAction { dao.deleteById(list.first().id) }
            }
        }

    override fun setRatingDate(date: Date) {
        // Every entry written here starts with rated false.
        dao.insert(AppRatingIncitementEntity(date = date, rated = false))
    }

    override fun getRecentIncitements(count: Int): Single<List<AppRatingRepository.RatingIncitement>> =
        dao.getLast(count).map { entities ->
            entities.map {
                AppRatingRepository.RatingIncitement(
                    date = it.date,
                    rated = it.rated
                )
            }
        }
}
