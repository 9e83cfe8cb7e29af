package com.pelderio.carrepo.models.smartrouteplanner.benomad

import unnamed.JsonModel
import unnamed.JsonName

/**
 * Request body for a journey computation. Fields without defaults (vin, initBatLvl, temperature,
 * extraPayLoad, start/stop coordinates, connectorTypes) must be supplied; nullable fields left
 * null may be omitted or sent as null depending on the JSON adapter, while non-null defaults such
 * as the two battery floors of 13 are always serialized.
 */
@JsonModel(generateAdapter = true)
data class JourneyRequest(

  @JsonName(name = "vehicle")
  val vehicle: String = "Zoe",

  @JsonName(name = "vin")
  val vin: String,

  @JsonName(name = "initBatLvl")
  val initBatLvl: Int,

  @JsonName(name = "minBatLvl")
  val minBatLvl: Int? = 13,

  @JsonName(name = "minArrivalBatLvl")
  val minArrivalBatLvl: Int? = 13,

  @JsonName(name = "criterias")
  val criterias: List<String> = ArrayList<String>(),

  @JsonName(name = "temperature")
  val temperature: Int,

  @JsonName(name = "departureTime")
  val departureTime: Long? = null,

  @JsonName(name = "extraPayLoad")
  val extraPayLoad: Int,

  @JsonName(name = "startLon")
  val startLon: Double,

  @JsonName(name = "startLat")
  val startLat: Double,

  @JsonName(name = "stopLon")
  val stopLon: Double,

  @JsonName(name = "stopLat")
  val stopLat: Double,

  @JsonName(name = "vias")
  val vias: List<Via> = ArrayList<Via>(),

  @JsonName(name = "connectorTypes")
  val connectorTypes: List<Int>,

  @JsonName(name = "chargingPass")
  val chargingPass: List<Int>? = null,

  @JsonName(name = "evseStart")
  val evseStart: Boolean = false,

  @JsonName(name = "evseMid")
  val evseMid: Boolean = false,

  @JsonName(name = "evseEnd")
  val evseEnd: Boolean = false,

  @JsonName(name = "pl")
  val pl: Boolean = true,

  @JsonName(name = "epl")
  val epl: Boolean = true
) {

  /**
   * Empty companion object, kept so extension functions can be declared on JourneyRequest.
   */
  companion object
}
