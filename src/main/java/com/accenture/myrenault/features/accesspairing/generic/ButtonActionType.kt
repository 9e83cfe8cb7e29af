/*
 * Lists the button actions a pairing step fragment can report, so the activity branches on a
 * single value for each click.
 */
package com.accenture.myrenault.features.accesspairing.generic

/**
 * The actions that the pairing step fragments send to their activity (PairingActionListener.onClick).
 */
enum class ButtonActionType {
    CONTINUE,
    IS_READY,
    DISPLAY_CODE,
    ENTER_CODE,
    ADD_NUMBER,
    ERROR_DATA_UPLOAD,
    DONE,
    EXIT
}
