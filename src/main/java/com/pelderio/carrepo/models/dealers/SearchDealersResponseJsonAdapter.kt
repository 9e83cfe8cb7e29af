/*
 * Converts SearchDealersResponse to and from a JSON object with Moshi. fromJson matches each key
 * by its index in options, hands the list to a nullable list adapter and the counters to one
 * shared Int adapter, then builds the result. toJson writes the five keys in a fixed order. Keys
 * not in options are skipped, so extra fields in the payload do not make parsing fail.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchDealersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchDealersResponse>() {

  /**
   * The order here fixes the indices that selectName returns in fromJson: 0 is data and 4 is
   * totalElements.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "totalPages",
      "pageSize", "currentPage", "totalElements")

  private val nullableListOfDataItemAdapter: JsonAdapter<List<DataItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DataItem::class.java), emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalPages")

  override fun fromJson(reader: JsonReader): SearchDealersResponse {
    reader.beginObject()
    // A null here marks a key not seen yet, so a missing counter can fall back to the constructor
    // default.
    var _data: List<DataItem>? = null
    var _totalPages: Int? = null
    var _pageSize: Int? = null
    var _currentPage: Int? = null
    var _totalElements: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> _data = nullableListOfDataItemAdapter.fromJson(reader)
      // A counter key present with a JSON null is rejected, unlike an absent key, which keeps the
      // default 0.
      1 -> _totalPages = intAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'totalPages' was null at ${reader.path}")
      2 -> _pageSize = intAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'pageSize' was null at ${reader.path}")
      3 -> _currentPage = intAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'currentPage' was null at ${reader.path}")
      4 -> _totalElements = intAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'totalElements' was null at ${reader.path}")
      }
    }
    reader.endObject()
    // Building with only data and then copying in the counters that were seen applies defaults
    // just to absent keys; for example {"totalPages":5} gives data null, totalPages 5 and the
    // other counters 0.
    val result = SearchDealersResponse(_data)
    return result.copy(totalPages = _totalPages ?: result.totalPages,
        pageSize = _pageSize ?: result.pageSize, currentPage = _currentPage ?:
        result.currentPage, totalElements = _totalElements ?: result.totalElements)
  }

  override fun toJson(writer: JsonWriter, `value`: SearchDealersResponse?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfDataItemAdapter.toJson(writer, `value`.data)
    writer.name("totalPages")
    intAdapter.toJson(writer, `value`.totalPages)
    writer.name("pageSize")
    intAdapter.toJson(writer, `value`.pageSize)
    writer.name("currentPage")
    intAdapter.toJson(writer, `value`.currentPage)
    writer.name("totalElements")
    intAdapter.toJson(writer, `value`.totalElements)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SearchDealersResponse").append(')')
  }
}
