/*
 * Titled group of question-and-answer entries; getItems returns the stored list itself, not a
 * copy.
 */
package unnamed;

import java.util.List;

public final class QuestionGroup {
    public List<QuestionResponse> items;
    public String title;

    public QuestionGroup(String title, List<QuestionResponse> list) {
        this.title = title;
        this.items = list;
    }

    public final List<QuestionResponse> getItems() {
        return items;
    }
}
