package unnamed

import android.app.Application
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

class LayoutWordingApplier(private val application: Application, val country :String){
    /**
     * The cache counts entries, not bytes, since no sizeOf is given, so this bound is far above
     * any real number of view ids.
     */
    private val resourceNameCache = LruCache<Int,String>(4 * 1024 * 1024)
    // Read on each use, so the wording and visibility downloaded after the start are the ones applied.
    private val wording get() = WordingRepository.getInstance(application.applicationContext).wording
    private val visibilityMap get() = KonfigRepository.getInstance(application.applicationContext).visibilityMap

    fun getLayouts(parent: ViewGroup?) {
        if (parent == null) return
        val viewList = (0.until(parent.childCount)).map { parent.getChildAt(it)}
        viewList.map {  view ->
            try {
                // Small ids are skipped, so views without an id (View.NO_ID is -1) never reach
                // getResourceEntryName.
                if (view.id >= 10) {

                    // A name looked up from resources is put in the cache, so each view id is
                    // resolved only once.
                    val resourceEntryName : String = resourceNameCache.get(view.id) ?: parent.resources.getResourceEntryName(view.id)
                            .apply{ resourceNameCache.put(view.id, this)}

                    val resourceTagName = view.tag as? String

                    checkVisibility(view, resourceEntryName, resourceTagName)

                    if (view is TextView) {

                        (wording[resourceEntryName] ?: resourceTagName?.let { wording[resourceTagName] })?.let {
                            view.text = it
                        }

                    } else if (view is TextInputLayout){
                        (wording[resourceEntryName] ?: resourceTagName?.let { wording[resourceTagName] })?.let {
                            view.hint = it
                        }

                    }
                }
            } catch (e: Exception) {
                // views whose id has no resource entry name are left as they are
            }
            // Recursion into child groups happens outside the try, so a failure on a parent view
            // still lets its children be processed.
            if (view is ViewGroup) {
                getLayouts(view as ViewGroup)
            }
        }
    }

    /**
     *  @method to check from konfig visibility for a particular view

     * @param viewRef - View
     * @param resourceEntryName - String resource entryName of the view
     * @param resourceTagName - String tag of the view
     *
     * */
    private fun checkVisibility(viewRef:View,resourceEntryName: String, resourceTagName:String?){
        // The entry name is tried first; the tag is used only when the name has no visibility
        // entry.
        val mapItem:Boolean? = visibilityMap?.get(resourceEntryName) ?: visibilityMap?.get(resourceTagName)
        if(mapItem!=null) {
            printDebug { "setting view visitility identified by $resourceEntryName  id to $mapItem" }
            // Only views listed in the konfig change; false hides them with GONE, so they also
            // take no layout space.
            viewRef.visibility = if(mapItem) View.VISIBLE else View.GONE
        }
    }

}
