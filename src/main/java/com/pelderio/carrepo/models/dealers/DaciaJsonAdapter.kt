/*
 * Maps a Dacia to and from a JSON object with nine keys. The nullable offers object is read
 * through Moshi's Offers adapter, six booleans share one Boolean adapter and two strings share one
 * String adapter. fromJson walks the object once, stores each matched key in a nullable local and
 * skips unknown keys. After endObject it assembles the result and substitutes constructor defaults
 * for missing keys. toJson writes all nine keys in the same order as the options list.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * ```kotlin
 * class DaciaJsonAdapter : JsonAdapter<Dacia>
 * ```
 *
 * Json adapter for [Dacia] object.
 */
class DaciaJsonAdapter(moshi: Moshi) : JsonAdapter<Dacia>() {
    /**
     * Positions in this list are the indices 0 to 8 that the when branches in fromJson match, so
     * reordering or inserting a name must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offers",
        "blacklisted",
        "onVacation",
        "receiveLead",
        "nature",
        "dwsBlacklisted",
        "mainHubType",
        "dwsActive",
        "withDws"
    )
    /**
     * This is the only adapter whose result may be null, since offers is the one nullable
     * property.
     */
    private val nullableOffersAdapter: JsonAdapter<Offers?> = moshi.adapter(
        Offers::class.java, emptySet(), "offers"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "blacklisted"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "nature"
    )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Dacia").append(')')
    }

    override fun fromJson(reader: JsonReader): Dacia {
        // Each local starts null, so null means the key never appeared. Because offers is
        // nullable, its local cannot tell a missing key from an explicit null.
        var offers: Offers? = null
        var blacklisted: Boolean? = null
        var onVacation: Boolean? = null
        var receiveLead: Boolean? = null
        var nature: String? = null
        var dwsBlacklisted: Boolean? = null
        var mainHubType: String? = null
        var dwsActive: Boolean? = null
        var withDws: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unlike the other keys, an explicit null for offers is accepted and stored.
                0 -> offers = nullableOffersAdapter.fromJson(reader)
                // For every key except offers, an explicit JSON null throws JsonDataException with
                // the key and reader.path instead of falling back to a default.
                1 -> blacklisted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'blacklisted' was null at ${reader.path}")
                2 -> onVacation = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'onVacation' was null at ${reader.path}")
                3 -> receiveLead = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'receiveLead' was null at ${reader.path}")
                4 -> nature = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'nature' was null at ${reader.path}")
                5 -> dwsBlacklisted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'dwsBlacklisted' was null at ${reader.path}")
                6 -> mainHubType = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'mainHubType' was null at ${reader.path}")
                7 -> dwsActive = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'dwsActive' was null at ${reader.path}")
                8 -> withDws = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'withDws' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // offers has no default, so it seeds each throwaway Dacia(offers) whose values fill the
        // missing keys: false for the booleans and an empty string for nature and mainHubType. For
        // example, {"nature":"x","withDws":true} gives offers null, nature "x", withDws true,
        // mainHubType empty and the other booleans false.
        return Dacia(offers).copy(
            offers = offers,
            blacklisted = blacklisted ?: Dacia(offers).blacklisted,
            onVacation = onVacation ?: Dacia(offers).onVacation,
            receiveLead = receiveLead ?: Dacia(offers).receiveLead,
            nature = nature ?: Dacia(offers).nature,
            dwsBlacklisted = dwsBlacklisted ?: Dacia(offers).dwsBlacklisted,
            mainHubType = mainHubType ?: Dacia(offers).mainHubType,
            dwsActive = dwsActive ?: Dacia(offers).dwsActive,
            withDws = withDws ?: Dacia(offers).withDws
        )
    }

    override fun toJson(writer: JsonWriter, dacia: Dacia?) {
        // A null Dacia throws, so writing one as JSON null needs nullSafe().
        if (dacia == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offers")
        // offers is written even when it is null, and what appears then depends on how
        // nullableOffersAdapter handles null.
        nullableOffersAdapter.toJson(writer, dacia.offers)

        writer.name("blacklisted")
        booleanAdapter.toJson(writer, dacia.blacklisted)

        writer.name("onVacation")
        booleanAdapter.toJson(writer, dacia.onVacation)

        writer.name("receiveLead")
        booleanAdapter.toJson(writer, dacia.receiveLead)

        writer.name("nature")
        stringAdapter.toJson(writer, dacia.nature)

        writer.name("dwsBlacklisted")
        booleanAdapter.toJson(writer, dacia.dwsBlacklisted)

        writer.name("mainHubType")
        stringAdapter.toJson(writer, dacia.mainHubType)

        writer.name("dwsActive")
        booleanAdapter.toJson(writer, dacia.dwsActive)

        writer.name("withDws")
        booleanAdapter.toJson(writer, dacia.withDws)

        writer.endObject()
    }
}
