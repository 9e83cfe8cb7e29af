/*
 * Supplies a Moshi instance built with default settings and no custom adapters.
 */
package unnamed

import com.squareup.moshi.Moshi

class JsonModule {

    fun provideMoshi() : Moshi {
        return Moshi.Builder()
                .build()
    }
}
