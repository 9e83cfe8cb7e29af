package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class DrawableLoader {

    companion object {
        @JvmStatic
        fun fromRessource(context: Context, name: String): Drawable? {
            // Returns 0 when the name is unknown, in which case no drawable is returned.
            val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
            if (resId == 0) return null
            return ContextCompat.getDrawable(context, resId)
        }
    }
}
