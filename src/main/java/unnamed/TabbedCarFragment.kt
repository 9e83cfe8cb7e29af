/*
 * Hosts a tabbed ViewPager whose pages come from TabRegistry for a tab type read from arguments or
 * saved state. onCreate builds the adapter from the injected wording map and settings objects.
 * onCreateView wires the pager and TabLayout together. onViewCreated restores the saved tab, posts
 * an initial selection and tints the tab indicator from the current car. Each page selection logs
 * that tab's screen view and calls onSelected on the page fragment if it implements Selectable,
 * which the adapter reaches through weak references kept per position.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.accenture.myrenault.R
import com.google.android.material.tabs.TabLayout
import com.pelderio.carrepo.models.cars.Car
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.disposables.CompositeDisposable

/**
 * Shows a swipable series of fragments. Implemented using a view pager and associated content fragments.
 */
class TabbedCarFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    companion object Factory {
        /**
         * The tab type travels in the arguments bundle so it survives recreation; onCreate reads
         * it back with -1 as default.
         */
        fun newInstance(tabType: Int): TabbedCarFragment {
            val frag = TabbedCarFragment()
            frag.arguments = Bundle().apply { putInt("ARG-TAB-TYPE-INT", tabType); }
            return frag
        }
    }

    /**
     * Page fragments implementing this are told when their page becomes the selected one.
     */
    interface Selectable {
        fun onSelected()
    }

    @Inject
    @Named("reflectionsWording")
    lateinit var wordingMap: Map<String, String>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var carListCache: CarListViewModel

    @Inject lateinit var remoteConfig: RemoteFlags

    private lateinit var pagerAdapter: TabPagerAdapter
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    /**
     * Stays -1 when neither the arguments nor saved state supply a tab type.
     */
    private var mTabType = -1

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before onCreate uses
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state, read next, overrides this value only when it carries a saved tab type.
        mTabType = arguments?.getInt("ARG-TAB-TYPE-INT", -1) ?: -1
        updateValuesFromBundle(savedInstanceState)
        // Built once per fragment instance and reused by every new view; the child fragment
        // manager makes the pages children of this fragment.
        pagerAdapter = TabPagerAdapter(
                requireContext(),
                childFragmentManager,
                mTabType,
                wordingMap,
                NotifSettingsChecker(carListCache, remoteConfig)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tabs, container, false)
        viewPager = view.findViewById<ViewPager>(R.id.fragment_tabs_view_pager).apply {
            adapter = pagerAdapter
        }

        tabLayout = view.findViewById<TabLayout>(R.id.fragment_sliding_tabs).apply {
            // setupWithViewPager creates one tab per adapter page, titled by getPageTitle.
            setupWithViewPager(viewPager)
        }
        viewPager.addOnPageChangeListener(this)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onCreateView, so a recreated view adds this listener
        // only once.
        viewPager.removeOnPageChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts from the pager's current page; e.g. saved index 2 with current 0 selects tab 2
        // and reports 2 below, while an index with no tab is ignored.
        var selectedTabPosition = viewPager.currentItem
        if (savedInstanceState != null && savedInstanceState.containsKey("saved-tab-index")) {
            val savedTabIndex = savedInstanceState.getInt("saved-tab-index")
            if (savedTabIndex != selectedTabPosition) {
                tabLayout.getTabAt(savedTabIndex)?.let { tab ->
                    tab.select()
                    selectedTabPosition = savedTabIndex
                }
            }
        }
        // Report the initially shown page as selected once the pager has instantiated its pages.
        val initialPosition = selectedTabPosition
        viewPager.post { onPageSelected(initialPosition) }

        // Observing with the view as owner lasts until the view is destroyed, so a view recreation
        // adds no second observer.
        carListCache.currentCarData.observe(viewLifecycleOwner, Observer<Car> { car ->
            car?.run {
                // Electric cars get the colorZe indicator, others colorRenault; a null car leaves
                // the color unchanged.
                tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(resources, if (this.isElectric) com.pelderio.shared.R.color.colorZe else com.pelderio.shared.R.color.colorRenault, null))
            }
        })
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Tab type is read back by updateValuesFromBundle in onCreate, the index in onViewCreated.
        outState.putInt("saved-tab-type", mTabType)
        outState.putInt("saved-tab-index", viewPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    private fun updateValuesFromBundle(savedInstanceState: Bundle?) {
        savedInstanceState ?: return
        // Only overrides when the key exists, so a bundle without it keeps the argument value.
        if (savedInstanceState.keySet().contains("saved-tab-type"))
            mTabType = savedInstanceState.getInt("saved-tab-type")
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * Also posted from onViewCreated, so the first page gets its screen view event and
     * onSelected without a swipe.
     */
    override fun onPageSelected(position: Int) {
        // screenViewEvent indexes navUnits directly, so position must be below getCount.
        pagerAdapter.screenViewEvent(position)
        // Null when the page's fragment was never instantiated, was destroyed or was collected;
        // then onSelected is not called.
        pagerAdapter.getFragmentAt(position)?.let {
            if (it is Selectable) {
                it.onSelected()
            }
        }
    }

    private class TabPagerAdapter(
            private val context: Context,
            fm: FragmentManager,
            tabType: Int,
            private val wording: Map<String, String>,
            private val visibilityHelper: NotifSettingsChecker
    )
        : FragmentPagerAdapter(fm) {
        /**
         * Tabs are fetched once per adapter, so counts, titles, fragments and screen views all
         * index the same list.
         */
        private val navUnits = TabRegistry.getInstance(context, visibilityHelper).getTabs(tabType)
        private val fragmentRefs: SparseArray<WeakReference<Fragment>> = SparseArray()

        /**
         * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
         * this position yet.
         */
        override fun getItem(position: Int): Fragment = navUnits[position].makeFragment()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super also returns a fragment already held by the manager after recreation, so the
            // reference is recorded either way.
            val f = super.instantiateItem(container, position) as Fragment
            // append with an existing key replaces the older reference.
            fragmentRefs.append(position, WeakReference(f))
            return f
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            // Dropping the entry makes getFragmentAt return null for pages the pager has released.
            fragmentRefs.remove(position)
        }

        override fun getCount(): Int = navUnits.size

        override fun getPageTitle(position: Int): CharSequence {
            val title = navUnits[position].displayName
            // The display name doubles as wording key; a name absent from the map is shown as is.
            return wording[title] ?: title
        }

        internal fun screenViewEvent(index: Int) {
            val screenViewName = navUnits[index].screenView
            // Logs through the screenView extension on Context with the tab's screen view name.
            context.screenView(screenViewName)
        }

        /**
         * Weak references leave page fragment lifetime to the fragment manager rather than this
         * adapter.
         */
        fun getFragmentAt(position: Int): Fragment? = fragmentRefs[position]?.get()
    }
}
