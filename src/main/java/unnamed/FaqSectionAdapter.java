/*
 * Shows FAQ sections, each with a title and, when the section has questions, a nested list driven
 * by a new FaqQuestionAdapter. Sections that are null or have an empty title return early at bind
 * time, and their recycled row is left as it was last bound.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;

import java.util.List;

public final class FaqSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FaqSection> sections;
    /**
     * Holds the nested list of the most recently bound section that had questions.
     */
    private RecyclerView questionsList;

    public FaqSectionAdapter(List<FaqSection> sections) {
     this.sections = sections;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.faq_section, parent, false);
      return new SectionViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      FaqSection section = sections.get(position);
      if (section == null || TextUtils.isEmpty(section.title)) {
         return;
      }

      SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
      sectionViewHolder.titleView.setText(section.title);
      // A section whose items are null or empty gets only its title, and its nested list receives
      // no adapter in this pass.
      if (section.items != null && !section.items.isEmpty()) {
         questionsList = sectionViewHolder.itemView.findViewById(R.id.faq_questions_list);
         RecyclerView list = questionsList;
         // A new adapter is created on each bind, so a section's expanded question is reset
         // whenever its row is rebound.
         FaqQuestionAdapter adapter = new FaqQuestionAdapter(section.items);
         Context questionsContext = list.getContext();
         list.setLayoutManager(new LinearLayoutManager(questionsContext));
         // With nested scrolling off, the inner list does not scroll by itself and moves with the
         // outer list.
         list.setNestedScrollingEnabled(false);
         list.setAdapter(adapter);
      }
   }

   @Override
   public long getItemId(int position) {
      return questionsList.getChildAt(position).getId();
   }

   @Override
   public int getItemCount() {
      return sections.size();
   }

   public static final class SectionViewHolder extends RecyclerView.ViewHolder {

      TextView titleView;

      SectionViewHolder(View itemView) {
         super(itemView);
         titleView = itemView.findViewById(R.id.faq_section);
      }
   }

}
