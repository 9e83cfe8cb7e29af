/*
 * One-method callback; each implementer decides what a click on add does.
 */
package unnamed

/**
 * Host of the car page: told when the add-car button of the page is clicked.
 */
interface CarStatusListener {
    fun onAddButtonClicked()
}
