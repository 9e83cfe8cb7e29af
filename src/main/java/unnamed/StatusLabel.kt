package unnamed

/**
 * Data holder for a status label and its value
 */
class StatusLabel(val label: String, val statusValue: String): BaseItem()
