/*
 * Provides the plug catalogue, read from a bundled JSON asset, and a table that maps plug codes to
 * their icon drawables.
 */
package unnamed

import android.content.Context
import com.accenture.myrenault.R
import com.accenture.myrenault.features.smartrouteplanner.onboarding.Plug
import com.pelderio.shared.utils.RenaultFileUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

object PlugResources {

    @JvmStatic
    fun retrievePlugs(context: Context): MutableList<Plug> {
        val json = RenaultFileUtils.readAssetFile(context, "data/plugs.json")
        val moshi = RenaultFileUtils.moshi
        // Moshi needs the full List<Plug> type built explicitly because generic type arguments are
        // erased at runtime.
        val plugItemListType = Types.newParameterizedType(List::class.java, Plug::class.java)
        val adapter: JsonAdapter<MutableList<Plug>> = moshi.adapter(plugItemListType)
        // Only a JSON null gives the empty list; malformed JSON makes Moshi throw instead.
        return adapter.fromJson(json) ?: mutableListOf()
    }

    @JvmStatic
    fun generatePlugIcMap(): Map<Int, Int> = HashMap<Int, Int>(20).apply {
        put(0, R.drawable.ic_plug_0)
        put(1, R.drawable.ic_plug_1)
        put(2, R.drawable.ic_plug_2)
        put(3, R.drawable.ic_plug_3)
        put(4, R.drawable.ic_plug_4)
        put(5, R.drawable.ic_plug_5)
        put(6, R.drawable.ic_plug_6)
        put(7, R.drawable.ic_plug_7)
        put(8, R.drawable.ic_plug_8)
        put(10, R.drawable.ic_plug_10)
        put(12, R.drawable.ic_plug_12)
        put(14, R.drawable.ic_plug_14)
        put(18, R.drawable.ic_plug_18)
        put(19, R.drawable.ic_plug_19)
        put(20, R.drawable.ic_plug_20)
        put(21, R.drawable.ic_plug_21)
        put(22, R.drawable.ic_plug_22)
        put(24, R.drawable.ic_plug_24)
        put(27, R.drawable.ic_plug_27)
    }

}
