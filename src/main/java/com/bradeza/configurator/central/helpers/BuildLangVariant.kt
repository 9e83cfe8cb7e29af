/*
 * Holds a language and country pair and turns it into a Locale, the hyphenated tag and the spinner
 * label. The companion maps each environment name to a fixed list of variants.
 */
package com.bradeza.configurator.central.helpers

import java.util.Locale

/**
 * A language and country the texts and configuration of the app are taken for (language "fr",
 * country "FR"). Kept as JSON by BuildLangVariantStore.
 */
data class BuildLangVariant(
    val lang: String,
    val country: String
) {

    /**
     * The language named in itself ("français").
     */
    val languageDisplay: String
        get() = toLocale().let { it.getDisplayLanguage(it) }

    fun toLocale(): Locale = Locale(lang, country)

    /**
     * The locale as the person API takes it: "fr-FR".
     */
    fun toNoSpaceString(): String = "$lang-$country"

    /**
     * Shown by the variant spinner of non-production builds: "fr - FR".
     */
    override fun toString(): String = "$lang - $country"

    companion object {

        /**
         * This is both the key of the default lookup and the only key of the table, so any other
         * environment gets no variants.
         */
        private const val DEFAULT_ENVIRONMENT = "prod"

        /**
         * The variants each environment offers; the first one is the default of the build.
         */
        private val VARIANTS_BY_ENVIRONMENT: Map<String, List<BuildLangVariant>> = mapOf(
            DEFAULT_ENVIRONMENT to listOf(BuildLangVariant("fr", "FR"), BuildLangVariant("en", "GB"))
        )

        /**
         * Gives fr/FR, the first prod variant. first() throws NoSuchElementException if that list
         * is ever left empty, so it must stay non-empty.
         */
        @JvmStatic
        fun fromDefault(): BuildLangVariant = getAvailableBuildLangVariants(DEFAULT_ENVIRONMENT).first()

        /**
         * Empty for an environment that is not listed.
         */
        @JvmStatic
        fun getAvailableBuildLangVariants(environment: String): List<BuildLangVariant> =
            VARIANTS_BY_ENVIRONMENT[environment].orEmpty()
    }
}
