/*
 * Injection happens in onAttach and the view is inflated in onCreateView. onViewCreated then
 * starts one size lookup for the notice link, and its result fills the adapter with a single guide
 * item. A failed lookup only hides the progress bar and leaves the list empty. Subscriptions live
 * in disposables and are cleared with the view, so a late result never touches a destroyed
 * binding.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.myrenault.R
import com.bradeza.configurator.central.model.configuration.Konfig
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The e-guides page of the help tab (TabRegistry, "help_notice_title"): the car's notice
 * (settings.links.notice) as a PDF guide, named by the current car's model, with the size that
 * DynamicFileRepository finds; the progress bar shows until then. Tapping it opens the notice.
 */
class NoticesFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NoticesFragment = NoticesFragment()
    }

    @Inject
    lateinit var konfig: Konfig

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var carListCache: CarListViewModel

    @Inject
    lateinit var dynamicFileRepository: DynamicFileRepository

    private lateinit var binding: EguideNoticeBaseBinding

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order AndroidSupportInjection expects, so the
        // fields are set before any lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_equide_notice_one, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GuideItemAdapter()
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.adapter = adapter
        binding.setLoading(true)
        // The link is read once per view and captured both by the lookup and by the item's click
        // action.
        val url = konfig.settings.links.notice
        // getRemoteFile reads the size at once, so it is called on the io thread.
        disposables.add(Observable.defer { dynamicFileRepository.getRemoteFile(url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ size ->
                    val title = carListCache.currentCar?.modelName ?: wording.getOrKey("help_notice_title")
                    // The title is chosen only when the size arrives, so a current car set in the
                    // meantime is used. The click opens the same link through
                    // ActivityLauncher.launchWeb with that title.
                    adapter.submitList(listOf(PdfGuideItem(title, url, size) { ActivityLauncher.launchWeb(requireContext(), title, url) }))
                    binding.setLoading(false)
                }, {
                    binding.setLoading(false)
                }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable for the subscription added when the
        // view is created again.
        disposables.clear()
    }
}
