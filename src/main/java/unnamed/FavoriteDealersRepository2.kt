/*
 * Sends favorite-dealer add and remove requests for a car to the favorite dealers service. A null
 * vin returns a Single.error without calling the service, and a null brand becomes "RENAULT".
 */
package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody
import com.pelderio.carrepo.models.dealers.DataItem

open class FavoriteDealersRepository2(open var favoriteDealersApiService : FavoriteDealersRepository) {


    open fun storeFavorite(
        dealer: DataItem,
        vin: String?,
        brand: String?
    ): Single<ResponseBody> {
        if (vin == null) {
            d("Attempting to assign a favorite Dealer to an empty vin!!!")
            // The failure comes back through the returned Single, so callers see it in their error
            // handler rather than as a thrown exception.
            return Single.error(
                RuntimeException("Null vin on Store Favorite")
            )
        }
        return favoriteDealersApiService.postFavoriteDealer(dealer, vin, brand ?: "RENAULT")
    }

    open fun deleteFavorite(
        vin: String?,
        brand: String?
    ): Single<ResponseBody> {
        if (vin == null) {
            d("Attempting to remove a favorite Dealer to an empty vin!!!")
            return Single.error(
                RuntimeException("Null vin on Remove Favorite")
            )
        }
        return favoriteDealersApiService.deleteFavoriteDealer(vin, brand ?: "RENAULT")
    }

}
