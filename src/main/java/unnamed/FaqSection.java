/*
 * Both fields are final, but items keeps the very list passed in, uncopied, so later additions to
 * that list appear here.
 */
package unnamed;

import java.util.List;

/**
 * One section of the FAQ page: its title and its questions with their answers. FaqFragment fills
 * items after creating the section.
 */
public final class FaqSection {
    public final String title;
    public final List<QuestionResponse> items;

    public FaqSection(String title, List<QuestionResponse> items) {
        this.title = title;
        this.items = items;
    }
}
