/*
 * Fetches offers from OffersRepository, stamps them with the current person id and a vin key, and
 * replaces the matching stored rows in one OffersDatabase transaction. If any step fails, it falls
 * back to those stored rows.
 */
package com.bradeza.torvaza

import com.bradeza.torvaza.models.Offer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import torvaza.OffersDatabase
import unnamed.OfferDao
import unnamed.OffersRepository
import unnamed.PreferencesManager

/**
 * Offers of the user (all cars) or of the car set with setVin: the first page is asked to the
 * offers API, stamped with the person id and the vin it was asked for (empty for the user's
 * offers) and stored in place of the ones stored before for them. When the API fails, the stored
 * offers are given, or the API error when there are none.
 */
class OfferRepository(
    private val offersRepository: OffersRepository,
    private val offerDao: OfferDao,
    private val prefs: PreferencesManager,
    private val offersDatabase: OffersDatabase
) {

    enum class TYPE { USER, CAR }

    /**
     * Read only for TYPE.CAR, and stays "" until setVin is called.
     */
    private var vin: String = ""

    fun setVin(vin: String) {
        this.vin = vin
    }

    fun getOffers(type: TYPE): Maybe<List<Offer>> {
        val personId = prefs.personId
        // The key is "" for USER, so user offers and car offers are stored apart; for example, CAR
        // with vin "V1" reads and writes only rows keyed (personId, "V1").
        val offerVin = if (type == TYPE.CAR) vin else ""
        // Empty page and size strings make OffersRepository ask for its first page of 10.
        val remote = when (type) {
            TYPE.USER -> offersRepository.getUserOffers("", "")
            TYPE.CAR -> offersRepository.getCarOffers(offerVin, "", "")
        }
        return remote
            .map { offers -> offers.map { it.copy(personId = personId, vin = offerVin) } }
            .doOnSuccess { offers ->
                offersDatabase.runInTransaction {
                    // Delete and insert share one transaction, so readers never see the emptied
                    // set; if the transaction throws, the error reaches onErrorResumeNext, which
                    // serves the stored rows.
                    offerDao.deleteAll(personId, offerVin)
                    offerDao.insertAll(offers)
                }
            }
            .onErrorResumeNext(Function<Throwable, MaybeSource<List<Offer>>> { error ->
                offerDao.findAll(personId, offerVin)
                    .filter { it.isNotEmpty() }
                    .switchIfEmpty(Maybe.error(error))
            })
    }
}
