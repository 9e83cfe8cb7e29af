/*
 * Test host activity that builds a full-size FrameLayout with id R.id.container in code and lets a
 * test place a fragment or views in it. It also acts as the supporting fragment injector for
 * fragments it hosts. The injected DispatchingAndroidInjector is handed to them through
 * supportFragmentInjector().
 */
package com.pelderio.shared.testing

import dagger.android.AndroidInjector
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.pelderio.shared.R
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.BaseActivity
import dagger.android.support.HasSupportFragmentInjector

/**
 * A utility [Activity] for testing.
 */
class SingleFragmentActivity : BaseActivity(), HasSupportFragmentInjector {

    @set:Inject
    var fragmentInjector: DispatchingAndroidInjector<Fragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so fragmentInjector can already be set when super.onCreate
        // recreates saved fragments.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        val frameLayout = FrameLayout(this)
        frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // setFragment and both setView overloads find the container through this id.
        frameLayout.id = R.id.container
        setContentView(frameLayout)
    }

    fun setFragment(fragment: Fragment) {
        // commit() only schedules the transaction, so the fragment is attached later on the main
        // thread, not when this call returns.
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, "TEST")
                .commit()
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, "TEST")
                .commit()
    }

    fun setView(layout: Int) {
        // runOnUiThread lets a test call this from a non-UI thread. attachToRoot true adds the
        // inflated views into the container.
        runOnUiThread { LayoutInflater.from(this).inflate(layout, findViewById<ViewGroup>(R.id.container), true) }
    }

    fun setView(view: View) {
        runOnUiThread { findViewById<FrameLayout>(R.id.container).addView(view) }
    }

    /**
     * Returns null until injection has set fragmentInjector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment>? = fragmentInjector
}
