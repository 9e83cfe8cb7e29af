/*
 * Pairs a subtitle and label with an action that runs when execute is called.
 */
package unnamed

data class ItemContact(
    val subtitle: String?,
    val label: String?,
    private val exec: () -> Unit
) {
    fun execute() { exec() }
}
