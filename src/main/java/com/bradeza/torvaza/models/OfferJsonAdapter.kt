/*
 * Converts Offer to and from JSON with Moshi, using String, nullable String, List<Asset> and
 * nullable Int adapters obtained once from the supplied Moshi. fromJson matches keys by their
 * index in options and keeps an _isSet flag for each optional field. It then copies the values it
 * read onto an Offer built with only offerId, so absent keys keep the constructor defaults while
 * explicit JSON nulls replace them. offerId is the only required key, and a missing or null value
 * throws JsonDataException. toJson writes all fifteen names in declaration order.
 */
package com.bradeza.torvaza.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader


class OfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Offer>() {
  /**
   * Each key's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order, and adding a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerId",
      "personId", "vin", "assets", "code", "eligibilityDescription", "endDate", "label",
      "labelRedirectButton", "legalDescription", "marketingDescription", "offerRedirectUrl",
      "startDate", "weight", "lastDataUpdate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "personId")

  /**
   * The List<Asset> type is built at runtime with Types.newParameterizedType, because a plain List
   * class literal carries no element type.
   */
  private val nullableListOfNullableAssetAdapter: JsonAdapter<List<Asset>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Asset::class.java),
      emptySet(), "assets")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read into weight
   * instead of failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "weight")

  /**
   * Each optional field keeps a value plus an _isSet flag, because null alone cannot tell a key
   * sent as null from a key never sent.
   */
  override fun fromJson(reader: JsonReader): Offer {
    var offerId: String? = null
    var personId: String? = null
    var personId_isSet = false
    var vin: String? = null
    var vin_isSet = false
    var assets: List<Asset>? = null
    var assets_isSet = false
    var code: String? = null
    var code_isSet = false
    var eligibilityDescription: String? = null
    var eligibilityDescription_isSet = false
    var endDate: String? = null
    var endDate_isSet = false
    var label: String? = null
    var label_isSet = false
    var labelRedirectButton: String? = null
    var labelRedirectButton_isSet = false
    var legalDescription: String? = null
    var legalDescription_isSet = false
    var marketingDescription: String? = null
    var marketingDescription_isSet = false
    var offerRedirectUrl: String? = null
    var offerRedirectUrl_isSet = false
    var startDate: String? = null
    var startDate_isSet = false
    var weight: Int? = null
    var weight_isSet = false
    var lastDataUpdate: String? = null
    var lastDataUpdate_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            offerId = stringAdapter.fromJson(reader)
            // offerId needs no _isSet flag: a present key must carry a non-null string, so null
            // here can only mean an explicit JSON null.
            if (offerId == null) {
                throw JsonDataException("Non-null value 'offerId' was null at ${reader.path}")
            }
        }
        1 -> {
            personId = nullableStringAdapter.fromJson(reader)
            personId_isSet = true
        }
        2 -> {
            vin = nullableStringAdapter.fromJson(reader)
            vin_isSet = true
        }
        3 -> {
            assets = nullableListOfNullableAssetAdapter.fromJson(reader)
            assets_isSet = true
        }
        4 -> {
            code = nullableStringAdapter.fromJson(reader)
            code_isSet = true
        }
        5 -> {
            eligibilityDescription = nullableStringAdapter.fromJson(reader)
            eligibilityDescription_isSet = true
        }
        6 -> {
            endDate = nullableStringAdapter.fromJson(reader)
            endDate_isSet = true
        }
        7 -> {
            label = nullableStringAdapter.fromJson(reader)
            label_isSet = true
        }
        8 -> {
            labelRedirectButton = nullableStringAdapter.fromJson(reader)
            labelRedirectButton_isSet = true
        }
        9 -> {
            legalDescription = nullableStringAdapter.fromJson(reader)
            legalDescription_isSet = true
        }
        10 -> {
            marketingDescription = nullableStringAdapter.fromJson(reader)
            marketingDescription_isSet = true
        }
        11 -> {
            offerRedirectUrl = nullableStringAdapter.fromJson(reader)
            offerRedirectUrl_isSet = true
        }
        12 -> {
            startDate = nullableStringAdapter.fromJson(reader)
            startDate_isSet = true
        }
        13 -> {
            weight = nullableIntAdapter.fromJson(reader)
            weight_isSet = true
        }
        14 -> {
            lastDataUpdate = nullableStringAdapter.fromJson(reader)
            lastDataUpdate_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when the key never appeared, since an explicit null already threw inside the
    // loop.
    if (offerId == null) {
        throw JsonDataException("Required property 'offerId' missing at ${reader.path}")
    }
    // Building with offerId alone fills every other field from its declared default: "" for
    // personId and vin, and null for the rest.
    val result = Offer(
        offerId = offerId
    )
    // For example, {"offerId":"a","vin":null} sets vin_isSet, so vin becomes null, while personId
    // was never seen and keeps its default "".
    return result.copy(personId = if(personId_isSet) personId else result.personId,
        vin = if(vin_isSet) vin else result.vin,
        assets = if(assets_isSet) assets else result.assets,
        code = if(code_isSet) code else result.code,
        eligibilityDescription = if(eligibilityDescription_isSet) eligibilityDescription else result.eligibilityDescription,
        endDate = if(endDate_isSet) endDate else result.endDate,
        label = if(label_isSet) label else result.label,
        labelRedirectButton = if(labelRedirectButton_isSet) labelRedirectButton else result.labelRedirectButton,
        legalDescription = if(legalDescription_isSet) legalDescription else result.legalDescription,
        marketingDescription = if(marketingDescription_isSet) marketingDescription else result.marketingDescription,
        offerRedirectUrl = if(offerRedirectUrl_isSet) offerRedirectUrl else result.offerRedirectUrl,
        startDate = if(startDate_isSet) startDate else result.startDate,
        weight = if(weight_isSet) weight else result.weight,
        lastDataUpdate = if(lastDataUpdate_isSet) lastDataUpdate else result.lastDataUpdate)
  }

  override fun toJson(writer: JsonWriter, value: Offer?) {
    // Nulls are rejected here; a nullSafe() wrapper writes JSON null itself before this method is
    // reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is written, including null ones; whether a null name/value pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.name("offerId")
    stringAdapter.toJson(writer, value.offerId)
    writer.name("personId")
    nullableStringAdapter.toJson(writer, value.personId)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value.vin)
    writer.name("assets")
    nullableListOfNullableAssetAdapter.toJson(writer, value.assets)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("eligibilityDescription")
    nullableStringAdapter.toJson(writer, value.eligibilityDescription)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("labelRedirectButton")
    nullableStringAdapter.toJson(writer, value.labelRedirectButton)
    writer.name("legalDescription")
    nullableStringAdapter.toJson(writer, value.legalDescription)
    writer.name("marketingDescription")
    nullableStringAdapter.toJson(writer, value.marketingDescription)
    writer.name("offerRedirectUrl")
    nullableStringAdapter.toJson(writer, value.offerRedirectUrl)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value.weight)
    writer.name("lastDataUpdate")
    nullableStringAdapter.toJson(writer, value.lastDataUpdate)
    writer.endObject()
  }

  /**
   * 31 is only the initial StringBuilder capacity and does not limit the output.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Offer").append(')')
    }
}
