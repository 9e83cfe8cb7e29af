/*
 * onAttach injects the Konfig and the wording. onCreateView inflates the guide list layout.
 * onViewCreated sets up the RecyclerView and submits one item per response item of the Konfig.
 * Each item gets its title from the wording and an action that opens its URL in the web view. The
 * data is already in memory, so the loading state is cleared right away.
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
import com.bradeza.configurator.central.model.configuration.ResponseItem
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The advices page of the help tab (TabRegistry, "help_ADVICES_tab_title"): the configuration's
 * advices (Konfig.responseItems), a PDF guide or a web page by their URL type, each titled by the
 * wording "help_advices_<section>_<question>" and opened in the web view when tapped.
 */
class AdvicesFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun create(): AdvicesFragment = AdvicesFragment()
    }

    @Inject
    lateinit var konfig: Konfig

    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var binding: EguideNoticeBaseBinding

    override fun onAttach(context: Context) {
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
        // The RecyclerView takes no part in nested scrolling with its parents.
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.adapter = adapter
        // A null responseItems gives an empty list; otherwise items keep the Konfig's order.
        adapter.submitList(konfig.responseItems.orEmpty().map { toGuideItem(it) })
        // Nothing is fetched, so loading ends as soon as the list is submitted.
        binding.setLoading(false)
    }

    private fun toGuideItem(item: ResponseItem): GuideItem {
        // For example, idSection 2 and idQuestion 5 give the key "help_advices_2_5".
        val title = wording.getOrKey("help_advices_${item.idSection}_${item.idQuestion}")
        // The action captures the title and the URL; requireContext throws if the fragment is
        // detached when the item is tapped.
        val open = { ActivityLauncher.launchWeb(requireContext(), title, item.url) }
        // The match is exact and case-sensitive: "PDF" or a null urlType produce a UrlGuideItem,
        // and both kinds open the same action.
        return if (item.urlType == "pdf") PdfGuideItem(title, item.url, null, open) else UrlGuideItem(title, open, item.url)
    }
}
