package com.bradeza.configurator.central.model.configuration

/**
 * The car page of the configuration: the trade-in valuation link (CarStatusFragment) and, for
 * each kind of driving advice, its picture and cap (AdviceType reads the first entry).
 */
data class Car(
    val cotation: String = "",
    val generalAdvise: List<GeneralAdviseItem> = emptyList(),
    val accelerationAdvise: List<AccelerationAdviseItem> = emptyList(),
    val switchAdvise: List<SwitchAdviseItem> = emptyList(),
    val anticipationAdvise: List<AnticipationAdviseItem> = emptyList(),
    val ecoAdviceElecConduct: List<EcoAdviceElecConductItem> = emptyList(),
    val ecoAdviceElecConso: List<EcoAdviceElecConsoItem> = emptyList(),
    val ecoAdviceElecTyre: List<EcoAdviceElecTyreItem> = emptyList()
)
