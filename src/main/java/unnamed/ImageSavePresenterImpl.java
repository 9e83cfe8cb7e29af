/*
 * Saves a bitmap to a Uri through BitmapUtils, getting the Android Context from the view reference
 * that BasePresenter holds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.util.BitmapUtils;

final class ImageSavePresenterImpl extends BasePresenter<ImageSaveContract.ImageSaveView> implements ImageSaveContract.ImageSavePresenter {


    ImageSavePresenterImpl(ImageSaveContract.ImageSaveView view) {
        super(view);
    }


    @Override
    public final void saveBitmap(final Bitmap imageBitmap, final Uri imageUri) {
        if (view != null) {
            final ImageSaveContract.ImageSaveView activeView = view.get();
            // Does nothing if the referenced view is gone or the bitmap is null; the Uri is passed
            // on without a check.
            if (activeView == null || imageBitmap == null) return;
            BitmapUtils.saveBitmap(imageBitmap, imageUri, activeView.getViewContext().getContext(), null);
        }
    }

}
