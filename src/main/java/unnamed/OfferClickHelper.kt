package unnamed

import android.view.View

import com.bradeza.torvaza.models.Offer

class OfferClickHelper {

    companion object {

        /**
         * Opens the offer details on click, or shows an error banner when the offer is empty
         *
         * @param offer the clicked offer
         */
        @JvmStatic
        fun onClickOffer(view: View, offer: Offer, wording: Map<String, String>) {
            // An empty offer or a view with no context shows the "banner_title_oups" error banner
            // instead of opening the details.
            if (offer.isEmpty() || view.context == null) {
                SnackbarHelper.showError(view.rootView, wording.getOrKey("banner_title_oups"))
                return
            }
            // This is reached only for a non-empty offer whose view has a context.
            ActivityLauncher.launchOfferDetails(view.context, offer)
        }

    }

}
