package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

/**
 * Groups the view and presenter contracts for the image save screen.
 */
final class ImageSaveContract {

    // this class of contracts is the interface of the presenter
    interface ImageSavePresenter extends BaseContract.Presenter {

        /**
         * Writes the bitmap to the given URI using the attached view's context.
         */
        void saveBitmap(Bitmap imageBitmap, Uri imageUri);

    }

    // view whose context is a Fragment
    interface ImageSaveView extends BaseContract.View<Fragment>{

    }
}
