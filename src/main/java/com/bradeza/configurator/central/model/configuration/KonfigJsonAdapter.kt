/*
 * Reads and writes the top-level configuration object with Moshi, handing each of the nine known
 * keys to a per-type adapter that is obtained once from the supplied Moshi instance. fromJson
 * walks the object's keys in any order and keeps each decoded value in a local variable. After the
 * closing brace it builds Konfig, throwing JsonDataException if any of the six required sections
 * was absent. visibility and instabug may be missing or null, and globalCommunication is applied
 * afterwards through copy. toJson writes every key in a fixed order, so its output always names
 * all nine.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KonfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Konfig>() {
  /**
   * selectName returns a name's position in this list, so the order must match the when branches
   * in fromJson; inserting a name in the middle shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("settings", "booking", "regex",
      "pages", "servers", "contact", "visibility", "instabug", "globalCommunication")

  private val settingsAdapter: JsonAdapter<Settings> = moshi.adapter(Settings::class.java,
      emptySet(), "settings")

  private val bookingAdapter: JsonAdapter<Booking> = moshi.adapter(Booking::class.java, emptySet(),
      "booking")

  private val regexAdapter: JsonAdapter<Regex> = moshi.adapter(Regex::class.java, emptySet(),
      "regex")

  private val pagesAdapter: JsonAdapter<Pages> = moshi.adapter(Pages::class.java, emptySet(),
      "pages")

  private val serversAdapter: JsonAdapter<Servers> = moshi.adapter(Servers::class.java, emptySet(),
      "servers")

  private val contactAdapter: JsonAdapter<Contact> = moshi.adapter(Contact::class.java, emptySet(),
      "contact")

  /**
   * Its result is stored without a null check, so either a JSON null or a missing key leaves this
   * field null in Konfig.
   */
  private val nullableVisibilityAdapter: JsonAdapter<Visibility?> =
      moshi.adapter(Visibility::class.java, emptySet(), "visibility")

  private val nullableInstabugSettingsAdapter: JsonAdapter<InstabugSettings?> =
      moshi.adapter(InstabugSettings::class.java, emptySet(), "instabug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "globalCommunication")

  /**
   * Values go into nullable locals instead of building Konfig at once, because keys may arrive in
   * any order and a repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Konfig {
    var settings: Settings? = null
    var booking: Booking? = null
    var regex: Regex? = null
    var pages: Pages? = null
    var servers: Servers? = null
    var contact: Contact? = null
    var visibility: Visibility? = null
    var instabug: InstabugSettings? = null
    var globalCommunication: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"servers": {...}, "extra": 1} maps "servers" to 4 and "extra" to -1.
      when (reader.selectName(options)) {
        0 -> {
          // A required section that is present but JSON null fails here at once, reporting the
          // path of that value, before the rest of the object is read.
          settings = settingsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'settings' was null at ${reader.path}")
        }
        1 -> {
          booking = bookingAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'booking' was null at ${reader.path}")
        }
        2 -> {
          regex = regexAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'regex' was null at ${reader.path}")
        }
        3 -> {
          pages = pagesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'pages' was null at ${reader.path}")
        }
        4 -> {
          servers = serversAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'servers' was null at ${reader.path}")
        }
        5 -> {
          contact = contactAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'contact' was null at ${reader.path}")
        }
        6 -> {
          visibility = nullableVisibilityAdapter.fromJson(reader)
        }
        7 -> {
          instabug = nullableInstabugSettingsAdapter.fromJson(reader)
        }
        8 -> {
          globalCommunication = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'globalCommunication' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The checks for required properties run only after the object is closed, so a missing key is
    // reported at the end of the object.
    reader.endObject()
    val result = Konfig(
        settings = settings ?: throw JsonDataException("Required property 'settings' missing at ${reader.path}"),
        booking = booking ?: throw JsonDataException("Required property 'booking' missing at ${reader.path}"),
        regex = regex ?: throw JsonDataException("Required property 'regex' missing at ${reader.path}"),
        pages = pages ?: throw JsonDataException("Required property 'pages' missing at ${reader.path}"),
        servers = servers ?: throw JsonDataException("Required property 'servers' missing at ${reader.path}"),
        contact = contact ?: throw JsonDataException("Required property 'contact' missing at ${reader.path}"),
        visibility = visibility,
        instabug = instabug
    )
    // Absent globalCommunication keeps the default of Konfig.
    return result.copy(
        globalCommunication = globalCommunication ?: result.globalCommunication
    )
  }

  override fun toJson(writer: JsonWriter, value_: Konfig?) {
    // A null Konfig is rejected instead of being written; callers that want JSON null must use the
    // nullSafe wrapper, as the message says.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.name("booking")
    bookingAdapter.toJson(writer, value_.booking)
    writer.name("regex")
    regexAdapter.toJson(writer, value_.regex)
    writer.name("pages")
    pagesAdapter.toJson(writer, value_.pages)
    writer.name("servers")
    serversAdapter.toJson(writer, value_.servers)
    writer.name("contact")
    contactAdapter.toJson(writer, value_.contact)
    writer.name("visibility")
    nullableVisibilityAdapter.toJson(writer, value_.visibility)
    writer.name("instabug")
    nullableInstabugSettingsAdapter.toJson(writer, value_.instabug)
    writer.name("globalCommunication")
    booleanAdapter.toJson(writer, value_.globalCommunication)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Konfig").append(')')
  }
}
