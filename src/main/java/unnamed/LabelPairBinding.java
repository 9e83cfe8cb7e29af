/*
 * Abstract binding holder for two text views in a row, with a tag string and a label string as
 * variables that a subclass applies when it binds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {

    public final TextView tagView;

    public final TextView labelView;

    protected String mTag;
    protected String mLabel;

    protected LabelPairBinding(final Object bindingComponent, final View view, final TextView tagView, final TextView labelView) {
        super(bindingComponent, view, 0);
        this.tagView = tagView;
        this.labelView = labelView;
    }

    public abstract void setTagValue(final String p0);

    public abstract void setLabel(final String p0);
}
