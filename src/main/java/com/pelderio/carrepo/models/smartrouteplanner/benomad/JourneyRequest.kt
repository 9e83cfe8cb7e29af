/*
 * Holds one journey query as plain data: vehicle, battery levels, start, stop and via coordinates,
 * connector types and charging flags, each mapped by Moshi to the JSON key in its annotation.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * The generated adapter fills defaulted properties when their key is missing on decode. A missing
 * non-null property with no default, such as vin or connectorTypes, makes decoding fail. Null
 * values are left out on encode unless the adapter is set to serialize nulls.
 */
@JsonClass(generateAdapter = true)
data class JourneyRequest(

  @Json(name = "vehicle")
  val vehicle: String = "Zoe",

  @Json(name = "vin")
  val vin: String,

  @Json(name = "initBatLvl")
  val initBatLvl: Int,

  @Json(name = "minBatLvl")
  val minBatLvl: Int? = 13,

  @Json(name = "minArrivalBatLvl")
  val minArrivalBatLvl: Int? = 13,

  @Json(name = "criterias")
  val criterias: List<String> = ArrayList<String>(),

  @Json(name = "temperature")
  val temperature: Int,

  @Json(name = "departureTime")
  val departureTime: Long? = null,

  @Json(name = "extraPayLoad")
  val extraPayLoad: Int,

  @Json(name = "startLon")
  val startLon: Double,

  @Json(name = "startLat")
  val startLat: Double,

  @Json(name = "stopLon")
  val stopLon: Double,

  @Json(name = "stopLat")
  val stopLat: Double,

  @Json(name = "vias")
  val vias: List<Via> = ArrayList<Via>(),

  @Json(name = "connectorTypes")
  val connectorTypes: List<Int>,

  @Json(name = "chargingPass")
  val chargingPass: List<Int>? = null,

  @Json(name = "evseStart")
  val evseStart: Boolean = false,

  @Json(name = "evseMid")
  val evseMid: Boolean = false,

  @Json(name = "evseEnd")
  val evseEnd: Boolean = false,

  @Json(name = "pl")
  val pl: Boolean = true,

  @Json(name = "epl")
  val epl: Boolean = true
) {

  /**
   * Left empty so other code can declare extension functions on JourneyRequest.Companion.
   */
  companion object
}
