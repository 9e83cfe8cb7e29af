/*
 * Loads a picture through Glide as a Bitmap and blocks until it arrives, so it must be called off
 * the main thread. A URL that is null or not https gives null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

object PictureDownloader {

    fun isUrlValid(pictureUrl: String?): Boolean {
        return pictureUrl != null && pictureUrl.startsWith("https://")
    }

    fun download(context: Context, pictureUrl: String?): Bitmap?{
        if (!isUrlValid(pictureUrl)) return null

        val myBitmap = Glide.with(context)
            .asBitmap()
            .load(pictureUrl)
            .submit()
            .get()

        return myBitmap
    }
}
