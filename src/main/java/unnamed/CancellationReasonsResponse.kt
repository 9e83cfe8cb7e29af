package unnamed

/**
 * The answer of the cancellation-reasons request, i.e. the list of reasons.
 */
typealias CancellationReasonsResponse = CancellationReason
