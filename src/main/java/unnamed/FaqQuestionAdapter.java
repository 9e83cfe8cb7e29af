/*
 * Shows a list of question and answer rows in which at most one row is expanded at a time.
 * expandedIndex holds that row's position, or -1 for none, and binding derives the chevron icon,
 * the answer's visibility and the activated state from it. Tapping either the chevron or the
 * question text toggles that row through setExpanded, which updates the index and rebinds every
 * row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;

import java.util.List;

public final class FaqQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<QuestionResponse> questions;
    /**
     * -1 means that no row is expanded; any other value is an adapter position.
     */
    private int expandedIndex = -1;

    public FaqQuestionAdapter(List<QuestionResponse> questions) {
     this.questions = questions;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.faq_question_response, parent, false);
      QuestionViewHolder holder = new QuestionViewHolder(view);
      // Each row view copies the tag of the parent list.
      holder.itemView.setTag(parent.getTag());
      return holder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      QuestionResponse question = questions.get(position);
      boolean expanded = position == expandedIndex;

      QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
      questionViewHolder.questionView.setText(question.question);
      questionViewHolder.responseView.setText(question.response);

      int toggleDrawableRes = expanded ? R.drawable.ic_chevron_up_black_16dp :
            R.drawable.ic_chevron_down_black_16dp;
      questionViewHolder.expandButton.setImageResource(toggleDrawableRes);
      questionViewHolder.responseView.setVisibility(expanded ? View.VISIBLE : View.GONE);
      questionViewHolder.itemView.setActivated(expanded);

      // The lambdas capture position and expanded as they were at bind time. They stay current
      // because every toggle calls notifyDataSetChanged, which rebinds all rows with fresh values.
      questionViewHolder.expandButton.setOnClickListener(
            v -> onExpandToggleClicked(holder, expanded, position, v));
      questionViewHolder.questionView.setOnClickListener(
            v -> onQuestionClicked(holder, expanded, position, v));
   }

   @Override
   public int getItemCount() {
      return questions.size();
   }

   private void onExpandToggleClicked(RecyclerView.ViewHolder holder, boolean expanded, int position,
         View v) {
      QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
      // Selected is only ever set to true in this adapter, so a tapped row stays selected.
      questionViewHolder.itemView.setSelected(true);
      setExpanded(expanded, position);
   }

   private void onQuestionClicked(RecyclerView.ViewHolder holder, boolean expanded, int position,
         View v) {
      QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
      questionViewHolder.itemView.setSelected(true);
      setExpanded(expanded, position);
   }

   /**
    * Collapses the item if it was expanded, otherwise expands it, and refreshes the list.
    */
   private void setExpanded(boolean expanded, int position) {
      // Example: with row 2 expanded the index is 2, and tapping row 2 passes expanded true, so
      // the index becomes -1. Tapping row 4 instead sets the index to 4, and row 2 collapses on
      // the rebind.
      expandedIndex = expanded ? -1 : position;
      notifyDataSetChanged();
   }

   public static final class QuestionViewHolder extends RecyclerView.ViewHolder {

      TextView questionView;
      ImageButton expandButton;
      TextView responseView;

      public QuestionViewHolder(View itemView) {
         super(itemView);

         questionView = itemView.findViewById(R.id.faq_question);
         expandButton = itemView.findViewById(R.id.faq_expand_toggle);
         responseView = itemView.findViewById(R.id.faq_response);
      }
   }

}
