/*
 * Shows a spinner while Glide loads a url into an ImageView. loadImage places the ProgressBar in
 * the image's parent and starts the request with a listener. Either outcome of that listener takes
 * the spinner out again through removeProgress.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image binding adapter of the data-binding layouts (DeleteCarBinding): loads a url into an
 * ImageView and shows the given spinner beside it until the image has loaded or failed.
 */
public final class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    public static void loadImage(Context context, ImageView imageView, String url, final ProgressBar progressBar) {
        // The parent is read once here and captured by the listener, so removal targets the group
        // the spinner went into; with no ViewGroup parent the spinner is neither added nor
        // removed.
        final ViewGroup parent = imageView.getParent() instanceof ViewGroup ? (ViewGroup) imageView.getParent() : null;
        // A ProgressBar that already has a parent is left where it is, because a view can belong
        // to only one parent.
        if (parent != null && progressBar.getParent() == null) {
            parent.addView(progressBar);
        }
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        removeProgress(parent, progressBar);
                        // Returning false lets Glide go on to update the target as it would
                        // without a listener.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        removeProgress(parent, progressBar);
                        return false;
                    }
                })
                .into(imageView);
    }

    private static void removeProgress(ViewGroup parent, View progressBar) {
        if (parent != null) {
            parent.removeView(progressBar);
        }
    }
}
