package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.survey.R;

public class McqSurveyFragment extends SurveyQuestionFragment
        implements McqAnswerAdapter.OptionSelectionListener {

    protected GridView gridView;
    protected McqAnswerAdapter adapter;

    public static McqSurveyFragment newInstance(com.instabug.survey.models.b question,
            SurveyFragmentPresenter presenter) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("question", question);
        final McqSurveyFragment fragment = new McqSurveyFragment();
        fragment.setArguments(arguments);
        fragment.setPresenter(presenter);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the question and presenter set in newInstance across
        // configuration changes.
        setRetainInstance(true);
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
        questionTextView.setText(question.b);
        adapter = new McqAnswerAdapter(getActivity(), question, this);
        gridView.setAdapter(adapter);
        final McqAnswerAdapter adapter = this.adapter;
        final String answer = question.e;
        // Preselect the option matching a previously given answer
        if (answer != null && !answer.isEmpty()) {
            // Stops at the first option that matches ignoring case, so a stored "yes" selects an
            // option "Yes"; if none match, nothing is preselected.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.getAnswerOption(i).equalsIgnoreCase(answer)) {
                    // The position is set directly on the adapter after setAdapter; the grid is
                    // not told to refresh here.
                    adapter.selectedPosition = i;
                    return;
                }
            }
        }
    }

    @Override
    public final String getTitle() {
        final McqAnswerAdapter adapter = this.adapter;
        // A null adapter means the view was never created, so this is treated the same as having
        // no answer.
        if (adapter != null && adapter.getSelectedAnswer() != null) {
            return this.adapter.getSelectedAnswer();
        }
        // Shows an error toast and returns null when no option is chosen; callers must handle the
        // null.
        Toast.makeText(getContext(), getString(R.string.instabug_str_error_survey_without_answer),
                Toast.LENGTH_SHORT).show();
        return null;
    }

    @Override
    public void submitAnswer(String text) {
        question.T(text);
        // Without a presenter the answer is still stored on the question but not submitted.
        if (presenter != null) {
            presenter.submit(question);
        }
    }

}
