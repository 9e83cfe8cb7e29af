/*
 * Saves the selected build language variant as JSON in preferences and reads it back. When nothing
 * is stored, or the stored JSON decodes to null, it falls back to the default variant. The
 * country, language and locale getters each call retrieveBuildVariant again, so they always
 * reflect the latest stored value.
 */
package unnamed

import com.bradeza.configurator.central.helpers.BuildLangVariant
import com.squareup.moshi.JsonAdapter
import java.util.Locale

class BuildLangVariantStore(private val preferencesManager : PreferencesManager) {
    fun getPreferencesManager() : PreferencesManager = preferencesManager

    fun retrieveBuildVariant(): BuildLangVariant {
        val buildlangVariantPref = preferencesManager.getString(BUILD_LANG_VARIANT)
        return if(buildlangVariantPref == null) {
            ORIGINAL_BUILD_LANG_VARIANT
        } else MoshiHolder.moshi.adapter(BuildLangVariant::class.java).fromJson(buildlangVariantPref) ?: ORIGINAL_BUILD_LANG_VARIANT
    }

    fun storeBuildVariant(buildLangVariant: BuildLangVariant){
        val json = variantAdapter.toJson(buildLangVariant)
        preferencesManager.setString(BUILD_LANG_VARIANT,json)
    }

    /**
     * Normalises casing with the default locale. For example, a stored country "fr" becomes "FR",
     * and buildLanguage turns a lang of "FR" into "fr".
     */
    val buildCountry: String get() = retrieveBuildVariant().country.toUpperCase()
    val buildLanguage: String get() = retrieveBuildVariant().lang.toLowerCase()

    fun getLocale() : Locale = retrieveBuildVariant().toLocale()

    fun getAvailableBuildLangVariants() = BuildLangVariant.getAvailableBuildLangVariants("prod")

    fun hasSeveralLangVariants() = getAvailableBuildLangVariants().size > 1


    companion object {

        const val BUILD_LANG_VARIANT = "BUILD_LANG_VARIANT"

        private val ORIGINAL_BUILD_LANG_VARIANT by lazy { BuildLangVariant.fromDefault() }

        private val variantAdapter: JsonAdapter<BuildLangVariant> =
            MoshiHolder.moshi.adapter(BuildLangVariant::class.java)

    }
}
