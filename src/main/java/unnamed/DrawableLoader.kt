package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class DrawableLoader {

    companion object {
        @JvmStatic
        fun fromRessource(context: Context, name: String): Drawable? {
            // Returns 0 when the name is unknown, and getDrawable then fails to resolve it.
            val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
            return ContextCompat.getDrawable(context, resId)
        }
    }
}
