/*
 * Builds the list in code. The bundled plugs are sorted with PlugPriorityComparator, and each one
 * becomes a check box added to plug_list and kept paired with its Plug. The button then maps the
 * ticked boxes straight back to plugs. A plug counts as chosen by its id alone, so a passed plug
 * whose label or priority differs still ticks the matching box.
 */
package com.accenture.myrenault.features.smartrouteplanner.onboarding.plug_selection

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.accenture.myrenault.R
import com.accenture.myrenault.features.smartrouteplanner.onboarding.Plug
import dagger.android.AndroidInjection
import javax.inject.Inject
import unnamed.PlugPriorityComparator
import unnamed.PlugResources
import unnamed.ToolbarHelper
import unnamed.getOrKey

/**
 * Every plug of data/plugs.json, with its icon, ticked when it is among the "plugs" extra; the
 * button returns the ticked ones in the same extra.
 */
class PlugSelectionActivity : AppCompatActivity() {

    @Inject
    lateinit var wording: Map<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plug_selection)
        ToolbarHelper.setStandardToolbar(this, findViewById<Toolbar>(R.id.toolbar), wording.getOrKey("srp_onboarding_plugs"))

        // A missing extra gives an empty list, so every box starts unticked.
        val chosen = intent.getParcelableArrayListExtra<Plug>("plugs").orEmpty()
        val icons = PlugResources.generatePlugIcMap()
        val list = findViewById<LinearLayout>(R.id.plug_list)
        val boxes = PlugResources.retrievePlugs(this).sortedWith(PlugPriorityComparator).map { plug ->
            CheckBox(this).apply {
                text = plug.label
                isChecked = chosen.any { it.id == plug.id }
                // A plug id missing from the icon map gets no drawable; the icon goes on the left,
                // with the other sides empty.
                icons[plug.id]?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
                list.addView(this)
            } to plug
        }

        findViewById<Button>(R.id.plug_validate).text = wording.getOrKey("generic_validate")
        findViewById<Button>(R.id.plug_validate).setOnClickListener {
            // The result holds the ticked plugs in the sorted display order, as the Plug objects
            // read from the bundled data rather than the ones passed in; no ticked box gives an
            // empty list.
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("plugs", ArrayList(boxes.filter { it.first.isChecked }.map { it.second })))
            finish()
        }
    }
}
