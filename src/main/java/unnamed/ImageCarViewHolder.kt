/*
 * Binds a CarListItem to a picture, a label and a progress bar inside a list row. For a vehicle,
 * the bar is shown and the picture URL is loaded with Glide using a no-car placeholder;
 * pictureLoadListener hides the bar once loading ends, whether it succeeds or fails. For the
 * add-car button, the bar is hidden and a plus icon is set directly.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class ImageCarViewHolder(view: View) : RecyclerView.ViewHolder(view), SelectableArrayAdapter.ItembBinder<CarListItem> {

    private val pictureView: ImageView = view.findViewById(R.id.iv_picture)
    private val labelView: TextView = view.findViewById(R.id.tv_label)
    private val progressBar: ProgressBar = view.findViewById(R.id.loadingBar)




    /**
     * Both callbacks return false, so Glide still applies the loaded drawable or its failure
     * handling to the ImageView; they only hide the progress bar.
     */
    private val pictureLoadListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            this@ImageCarViewHolder.progressBar.visibility = View.INVISIBLE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            this@ImageCarViewHolder.progressBar.visibility = View.INVISIBLE
            return false
        }
    }

    override fun bindData(item: CarListItem) {

        when(item){
            is CarListItem.VehicleItem -> {
                labelView.text = item.label
                this.progressBar.visibility = View.VISIBLE


                val requestOptions = RequestOptions()
                // The no-car image is shown in pictureView while the URL loads.
                requestOptions.placeholder(R.drawable.placeholder_no_car)

                Glide
                    .with(pictureView.context)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(item.pictureUrl)
                    .listener(pictureLoadListener)
                    .into(pictureView)

            }
            is CarListItem.AddCarButtonItem -> {
                labelView.text = item.label
                progressBar.visibility = View.INVISIBLE
                // Set without Glide, so the progress bar is hidden here rather than by the
                // listener.
                pictureView.setImageResource(R.drawable.ic_plus)
            }
        }
    }
}
