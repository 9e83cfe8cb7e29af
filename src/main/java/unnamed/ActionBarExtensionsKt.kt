/*
 * Sets an action bar to show the title but not the app icon.
 */
package unnamed

import androidx.appcompat.app.ActionBar

/**
 * The app's usual action bar: the title shown, without the app icon.
 */
fun ActionBar.setDefaultDisplay() {
    setDisplayShowTitleEnabled(true)
    setDisplayShowHomeEnabled(false)
}
