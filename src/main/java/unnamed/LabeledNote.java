/*
 * Holder whose toString joins title and detail with a dash, omitting tag.
 */
package unnamed;

public class LabeledNote {
    public String title;
    String tag;
    public String detail;

    LabeledNote() {
    }

    @Override
    public String toString() {
        return this.title + " - " + this.detail;
    }
}
