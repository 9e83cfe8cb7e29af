/*
 * Shows one multiple-choice survey question as a grid of options. newInstance packs the question
 * into the arguments and attaches the presenter, onCreate reads the question back, and
 * onViewCreated builds the adapter, passing this fragment as its listener. A tap reported through
 * a(View, String) stores the text on the question and hands the question to the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.survey.R;

public class McqSurveyFragment extends SurveyQuestionFragment
        implements com.instabug.survey.ui.j.h.b.b {

    protected GridView gridView;
    protected com.instabug.survey.ui.j.h.b adapter;

    public static McqSurveyFragment newInstance(com.instabug.survey.models.b question,
            com.instabug.survey.ui.j.c presenter) {
        final Bundle arguments = new Bundle();
        // The question travels in the arguments bundle, but the presenter is only held in a field.
        arguments.putSerializable("question", question);
        final McqSurveyFragment fragment = new McqSurveyFragment();
        fragment.setArguments(arguments);
        fragment.setPresenter(presenter);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the presenter field across configuration changes, because
        // the presenter is not in the bundle.
        setRetainInstance(true);
        // Requires the arguments set by newInstance, since getArguments() is dereferenced without
        // a check.
        this.question = (com.instabug.survey.models.b) getArguments().getSerializable(
                "question");
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        questionTextView = (TextView) view.findViewById(R.id.instabug_text_view_question);
        gridView = (GridView) view.findViewById(R.id.instabug_survey_mcq_grid_view);
        limitLinesInLandscape();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFocusableInTouchMode(true);
        final com.instabug.survey.models.b question = this.question;
        questionTextView.setText(question.e());
        adapter = new com.instabug.survey.ui.j.h.b(getActivity(), question, this);
        gridView.setAdapter(adapter);
        final com.instabug.survey.ui.j.h.b adapter = this.adapter;
        final String answer = question.a();
        // Preselect the option matching a previously given answer
        if (answer != null && !answer.isEmpty()) {
            // The adapter stops at the first option that matches ignoring case, so a stored "yes"
            // selects an option "Yes"; if none match, nothing is preselected. The position is set
            // on the adapter after setAdapter; the grid is not told to refresh here.
            adapter.a(answer);
        }
    }

    @Override
    public final String getTitle() {
        final com.instabug.survey.ui.j.h.b adapter = this.adapter;
        // The adapter is null until onViewCreated runs, so an early call falls through to the
        // toast and returns null.
        if (adapter != null && adapter.a() != null) {
            return this.adapter.a();
        }
        Toast.makeText(getContext(), getString(R.string.instabug_str_error_survey_without_answer),
                Toast.LENGTH_SHORT).show();
        return null;
    }

    @Override
    public void a(View view, String text) {
        // The answer is written before the presenter call, so the presenter receives the updated
        // question; with no presenter the answer is only stored locally.
        question.a(text);
        if (presenter != null) {
            presenter.a(question);
        }
    }

}
