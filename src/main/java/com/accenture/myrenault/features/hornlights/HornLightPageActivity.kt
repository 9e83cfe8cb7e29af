/*
 * Offers three controls that each start RemoteServiceActivity for a result, using one request code
 * (1318 horn, 1319 lights, 1320 both) as both the "remote_request" extra and the request code. A
 * tapped control disables itself, and onActivityResult maps the result back through that request
 * code. RESULT_OK shows a success snackbar and 1638 an error snackbar, both re-enabling the three
 * icons, while any other result re-enables them without a message. Injection must precede
 * onCreate's use of wording.
 */
package com.accenture.myrenault.features.hornlights

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.accenture.myrenault.R
import com.accenture.myrenault.features.remoteservices.RemoteServiceActivity
import com.airbnb.lottie.LottieAnimationView
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper
import unnamed.getOrKey

class HornLightPageActivity: BaseActivity() {

    lateinit var wording: Map<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills wording, which the toolbar and initWordings read right after.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_horn_light_page)
        ToolbarHelper.setStandardToolbar(this, findViewById(R.id.toolbar), wording.getOrKey("hornlights_title"))
        initWordings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> handleRemoteSuccess(requestCode)
            // Result code of a failed remote service call
            1638 -> handleRemoteError(requestCode)
            else -> enableButtons(true)
        }
    }

    // Request codes: 1318 horn, 1319 lights, 1320 horn and lights
    fun onHornClick(v: View) {
        // The tapped view stays disabled until a result comes back and enableButtons runs.
        v.isEnabled = false
        launchRemoteService(1318)
    }

    fun onLightClick(v: View) {
        v.isEnabled = false
        launchRemoteService(1319)
    }

    fun onHornLightClick(v: View) {
        v.isEnabled = false
        launchRemoteService(1320)
    }

    private fun initWordings() {
        findViewById<TextView>(R.id.txtHorn).text = wording.getOrKey("horn_cta")
        findViewById<TextView>(R.id.txtLight).text = wording.getOrKey("lights_cta")
        findViewById<TextView>(R.id.txtHornLight).text = wording.getOrKey("hornlights_title")
    }

    private fun launchRemoteService(actionCode: Int) {
        val remoteServiceIntent = Intent(this, RemoteServiceActivity::class.java)
        // Sending the action code as the request code too lets onActivityResult tell which action
        // finished.
        remoteServiceIntent.putExtra("remote_request", actionCode)
        startActivityForResult(remoteServiceIntent, actionCode)
    }

    private fun handleRemoteSuccess(requestCode: Int){
        // For example, RESULT_OK with request code 1319 selects the "lights_popin" wording key.
        val message = when (requestCode) {
            1318 -> "horn_popin"
            1319 -> "lights_popin"
            1320 -> "horn_lights_popin"
            else -> null
        }

        // An unknown request code gives null, so neither the buttons nor the snackbar change.
        message?.apply {
            enableButtons(true)
            SnackbarHelper.showSnackbar(findViewById(R.id.rootView), wording.getOrKey(message), R.color.colorSuccess)
        }
    }

    private fun handleRemoteError(requestCode: Int){
        val message = when (requestCode) {
            // All three actions share the same error wording key.
            1318,
            1319,
            1320 -> "banner_title_oups"
            else -> null
        }

        message?.apply {
            enableButtons(true)
            SnackbarHelper.showSnackbar(findViewById(R.id.rootView), wording.getOrKey(message), R.color.colorError)
        }
    }

    /**
     * Sets all three icons together, whichever control was tapped.
     */
    private fun enableButtons(isEnable: Boolean) {
        findViewById<LottieAnimationView>(R.id.icHorn).isEnabled = isEnable
        findViewById<LottieAnimationView>(R.id.icLight).isEnabled = isEnable
        findViewById<LottieAnimationView>(R.id.icHornLight).isEnabled = isEnable
    }
}
