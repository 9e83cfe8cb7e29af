/*
 * Holds one Moshi instance, built on first use. Because earlier factories are asked first, the
 * Konfig default-value wrapper runs before the reflective Kotlin factory that its nextAdapter call
 * reaches.
 */
package unnamed

import com.bradeza.configurator.central.model.configuration.Konfig
import com.bradeza.configurator.central.parsers.VisibilityJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

object MoshiHolder {

    @JvmStatic
    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(VisibilityJsonAdapter())
            .add(DefaultValueJsonAdapter.newFactory(Konfig::class.java))
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()

    }

}
