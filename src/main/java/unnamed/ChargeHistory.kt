package unnamed

/**
 * The charges of one month of the charge history, with the month's summary.
 */
data class ChargeHistory(
    val chargeSummary: ChargeSummary2,
    val charges: List<Charge2>
)
