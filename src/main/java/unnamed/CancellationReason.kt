package unnamed

/**
 * The reasons offered for deleting a car: the reference list "VEHICLECANCELREASON".
 */
typealias CancellationReason = ValueListModel
