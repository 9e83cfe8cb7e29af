package unnamed

/**
 * The reason chosen for deleting a car, sent with the deletion (code and label; both empty when no
 * reason was chosen).
 */
data class DeleteCarReason(
    @JvmField val code: String,
    @JvmField val label: String
)
