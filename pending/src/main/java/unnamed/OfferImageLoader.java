package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.accenture.myrenault.R;

/**
 * Loads an offer image into an ImageView, showing the offers placeholder while it loads.
 */
public final class OfferImageLoader {

   public static void loadImage(ImageView imageView, String url) {
      RequestManager imageLoader = Glide.a_6(imageView.getContext());
      RequestOptions options = new RequestOptions().e();
      Drawable placeholderDrawable;
         placeholderDrawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.no_offers_placeholder);
      // Set the placeholder drawable on the options, cloning them first if required
      for (; options.me; options = options.d()) {
      }
      options.ah = placeholderDrawable;
      // Marks the placeholder as a drawable and clears the resource-id flag, so the drawable set
      // above takes precedence.
      options.px |= 0x40;
      options.pz = 0;
      options.px &= ~0x80;
      imageLoader.a(options.h());

      imageLoader.a(url).a(imageView);
   }
}
