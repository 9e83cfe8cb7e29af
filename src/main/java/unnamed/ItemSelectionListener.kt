package unnamed

interface ItemSelectionListener {

    /**
     * Notify items selected changes
     *
     * @param nbItemSelected the number of selected items
     */
    fun nbItemSelectedChanged(nbItemSelected: Int)

}
