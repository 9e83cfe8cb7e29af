/*
 * Loads an offer image from a URL into an ImageView with Glide, showing a fixed placeholder
 * drawable while the request is pending.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.accenture.myrenault.R;

public final class OfferImageLoader {

   public static void loadImage(ImageView imageView, String url) {
      RequestManager imageLoader = Glide.with(imageView.getContext());
      RequestOptions options = new RequestOptions();
      Drawable placeholderDrawable;
         placeholderDrawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.no_offers_placeholder);
      // Set the placeholder drawable on the options
      options = options.placeholder(placeholderDrawable);
      // applyDefaultRequestOptions makes the placeholder a default on the request manager for this
      // context, so other loads through that manager also get it.
      imageLoader.applyDefaultRequestOptions(options);

      imageLoader.load(url).into(imageView);
   }
}
