/*
 * Builds an FAQ screen from injected wording strings and configuration: contact text lines, a list
 * of question-and-answer sections, and a contact block. After the activity is created, three setup
 * steps run in order on the data-bound layout made in onCreateView, so binding must already exist.
 * Sections and questions are found through numbered wording keys, up to limits set in the
 * configuration. The contact block's visibility follows the configuration's visibility map, and a
 * tap on it checks connectivity before opening mail or a web page.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.myrenault.R
import com.bradeza.configurator.central.model.configuration.Konfig
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 *
 */
class FaqFragment : BaseFragment() {

    @Inject
    lateinit var config: Konfig

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var ultimateHelper: FragmentLayoutManager

    private lateinit var binding: FaqBaseBinding
    private var url: String = ""
    private var urlType: String = ""
    /**
     * This is read fresh on each access. A missing visibility section or map gives an empty map,
     * so every lookup then counts as shown.
     */
    private val visibilityMap: Map<String, Boolean>
        get() {
            var visibilityNotMap: Map<String, Boolean>? = null
            config.visibility?.map?.let { visibilityNotMap = it }
            return visibilityNotMap ?: hashMapOf()
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that config and wording are set before onCreate
        // and the view setup read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        visibilityMap
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq,
                container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTextViews()
        setRecyclerView()
        setContactBlock()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setTextViews() {

        binding.contactInclude.contactOneView.text = wording["faq_contact_line_1"]

        binding.contactInclude.contactTwoView.text = wording["faq_contact_line_2"]
    }

    private fun setRecyclerView() {
        val sections = getSections()

        // With no sections, no layout manager or adapter is set and the list stays empty.
        if (sections.isNotEmpty()) {
            binding.itemList.layoutManager = LinearLayoutManager(context)
            binding.itemList.isNestedScrollingEnabled = false
            binding.itemList.adapter = FaqSectionAdapter(sections)
        }
    }

    private fun getSections(): List<FaqSection> {

        val sections = mutableListOf<FaqSection>()

        val maxSectionNb = config.pages.faq.maxSectionNb

        // Titles are looked up as faq_1_title through faq_N_title. With maxSectionNb 3 and
        // faq_2_title blank, only sections 1 and 3 are added, and each keeps its numbered key.
        if (maxSectionNb > 0) {
            // Retrieve child section
            (1..maxSectionNb).forEach {
                val sectionNameKey = "faq_$it"
                val sectionName = wording[sectionNameKey.plus("_title")]

                if (!sectionName.isNullOrBlank()) {
                    sections.add(getSection(sectionName, sectionNameKey))
                }
            }
        }
        return sections
    }

    private fun getSection(sectionName: String, sectionKey: String): FaqSection {
        val questionAnswerList = mutableListOf<QuestionResponse>()

        val maxQuestionNb = config.pages.faq.maxQuestionNb
        val section = FaqSection(sectionName, questionAnswerList)

        // Each pair needs both keys to be non-blank, such as faq_1_question_2 and
        // faq_1_response_2. A question without an answer is dropped, and a section with no pairs
        // is still returned with an empty list.
        if (maxQuestionNb > 0) {
            (1..maxQuestionNb).forEach {
                val answer = wording[sectionKey.plus("_response_$it")]
                val question = wording[sectionKey.plus("_question_$it")]
                if (!answer.isNullOrBlank() && !question.isNullOrBlank()) {
                    val questionResponse = QuestionResponse(question, answer)
                    section.items.add(questionResponse)
                }
            }
        }
        return section
    }

    private fun setContactBlock() {
        val block = binding.contactInclude.blockLayout

        // The block's tag is its key in the visibility map. When the map hides it, the block's
        // visibility is left as it is.
        if (isDisplayed(block.tag.toString())) {
            config.pages.faq.contact?.let {
                url = it.url.orEmpty()
                urlType = it.urlType.orEmpty()
            }
            // A blank url makes the block INVISIBLE, which keeps its space in the layout. This
            // includes the case with no contact configured, since url starts empty.
            if (url.isBlank()) {
                binding.contactInclude.blockLayout.visibility = View.INVISIBLE
            } else {
                binding.contactInclude.blockLayout.visibility = View.VISIBLE
                binding.contactInclude.contactTwoView.setOnClickListener {
                    checkConnectivityThen {
                        launchContactProcess()
                    }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun isDisplayed(id: String): Boolean =
        if (visibilityMap[id] != null) {
            visibilityMap.getOrDefault(id, false)
        } else {
            true
        }

    private fun launchContactProcess() {
        // Any urlType other than mail, url or web does nothing.
        when (urlType) {
            "mail" -> ActivityLauncher.launchMail(context, url, wording["help_renault_mail_subject"])
            "url", "web" -> {
                context?.let { ActivityLauncher.launchWeb(it, wording["help_FAQ_tab_title"] ?: "", UriFactory.create(url).toString()) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaqFragment = FaqFragment()
    }

    private fun checkConnectivityThen(action: () -> Any) {
        context?.let {
            // This runs only while the fragment is attached. When offline, the action is skipped
            // and a snackbar shows the generic_nodata wording.
            if (requireContext().isConnectivityActive()) {
                action()
            } else {
                SnackbarHelper.showSnackbar(binding.root, wording["generic_nodata"]
                        ?: "", com.pelderio.myrui.R.color.colorError)
            }
        }
    }
}
