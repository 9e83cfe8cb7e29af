/*
 * Binds a pair of text views in a container. The label string becomes the second view's text and
 * decides whether the whole container is shown. The tag string is stored as the first view's view
 * tag, not its text. Setters set bit 0x1 (label) or 0x2 (tag), and invalidateAll sets 0x4, which
 * both masks include.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class LabelPairBindingImpl extends LabelPairBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final LinearLayout containerLayout;

    private long mDirtyFlags;

    public LabelPairBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, LabelPairBindingImpl.INCLUDES, LabelPairBindingImpl.VIEW_IDS));
    }

    private LabelPairBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 0 is the container, slot 1 the tag view and slot 2 the label view, matching the
        // casts here and below.
        super(bindingComponent, view, (TextView) array[1], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        this.tagView.setTag(null);
        this.labelView.setTag(null);
        this.containerLayout = (LinearLayout) array[0];
        this.containerLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Variable id 10 is the label and 77 is the tag; any other id returns false.
        if (10 == n) {
            this.setLabel((String) o);
        } else if (77 == n) {
            this.setTagValue((String) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setLabel(final String mLabel) {
        this.mLabel = mLabel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setTagValue(final String mTag) {
        this.mTag = mTag;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mLabel = this.mLabel;
        final String mTag = this.mTag;
        int visibility = View.VISIBLE;
        // 0x5 means the label changed or a full refresh is pending. Otherwise visibility keeps its
        // VISIBLE default but is not applied, since the same mask guards the update below.
        final long labelFlags = mDirtyFlags & 0x5L;
        if (labelFlags != 0x0L) {
            final boolean empty = TextUtils.isEmpty(mLabel);
            if (labelFlags != 0x0L) {
                // Bits 16 and 8 record which branch ran and are not read afterwards.
                mDirtyFlags |= (empty ? 16L : 8L);
            }
            if (empty) {
                // A null or empty label hides the container, while any other label leaves it
                // visible.
                visibility = View.GONE;
            }
        }
        if ((0x6L & mDirtyFlags) != 0x0L) {
            // setTag stores the string on the view object; it does not change what the view shows.
            this.tagView.setTag(mTag);
        }
        // Text and visibility change together. For a label of "", the view gets empty text and the
        // container becomes GONE in the same pass.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, mLabel);
            this.containerLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
}
