/*
 * Binds a paired left and right tire display. One title is shown on both sides. For each side, the
 * pressure is written with three decimals, and a text colour and an alert indicator are chosen
 * from that side's alert level. Each of the five variables is set through setVariable under its
 * own id and dirty bit, and executeBindings recomputes only the outputs whose masks include a
 * changed bit. Bit 0x20 marks a full refresh and is part of every mask, so the constructor's
 * invalidateAll fills all views on the first pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class TireAlertsBinding extends TireAlertsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two indicator views have ids but no expressions. This table puts them at slots 6 and
        // 7, which the constructor passes as the left and right indicators.
        sViewsWithIds.put(R.id.tire_left_alert, 6);
        sViewsWithIds.put(R.id.tire_right_alert, 7);
    }
    // views
    private final LinearLayout rootLayout;

    public TireAlertsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TireAlertsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 feed leftTitle and leftValue, and slots 5 and 4 feed rightTitle and
        // rightValue. This order must match the parameters of the base constructor.
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.container.setTag(null);
        this.leftTitle.setTag(null);
        this.leftValue.setTag(null);
        // The outer LinearLayout at slot 0 is kept here, while the container at slot 3 goes to the
        // base class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightTitle.setTag(null);
        this.rightValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask below has the form 0x20 plus one variable bit, so 0x20 alone
                // recomputes all outputs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids map to bits as follows: 62 is the title (0x1), 44 the left pressure (0x2), 80
            // the left alert level (0x4), 88 the right alert level (0x8) and 63 the right pressure
            // (0x10). A value of the wrong boxed type throws ClassCastException, while null is
            // accepted.
            if (62 == variableId) {
                this.title = (java.lang.String) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(62);
                super.requestRebind();
            }
            else if (44 == variableId) {
                // A null pressure is stored as is and unboxes to 0 later in executeBindings.
                this.leftPressure = (java.lang.Float) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(44);
                super.requestRebind();
            }
            else if (80 == variableId) {
                this.leftAlertLevel = (java.lang.Integer) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(80);
                super.requestRebind();
            }
            else if (88 == variableId) {
                this.rightAlertLevel = (java.lang.Integer) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(88);
                super.requestRebind();
            }
            else if (63 == variableId) {
                this.rightPressure = (java.lang.Float) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(63);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // leave its bit for the next one.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        java.lang.String title = this.title;
        java.lang.Float leftPressure = this.leftPressure;
        java.lang.Integer leftAlertLevel = this.leftAlertLevel;
        java.lang.Integer rightAlertLevel = this.rightAlertLevel;
        java.lang.Float rightPressure = this.rightPressure;
        java.lang.String leftPressureText = null;
        java.lang.String rightPressureText = null;
        boolean leftAlertLevelOne = false;
        boolean leftAlertLevelTwo = false;
        boolean rightAlertLevelOne = false;
        boolean rightAlertLevelTwo = false;
        int leftValueTextColor = 0;
        int rightValueTextColor = 0;
        int leftAlertIndicatorVisibility = View.VISIBLE;
        int rightAlertIndicatorVisibility = View.VISIBLE;

        // safeUnbox turns a null pressure into 0, so an unset side shows 0.000, and 2.1f, for
        // example, becomes 2.100. String.format uses the default locale, so the decimal separator
        // follows the device settings.
        if ((dirtyFlags & 0x22L) != 0) {
                    // read String.format("%.3f", leftPressure)
                    leftPressureText = java.lang.String.format("%.3f", ViewDataBinding.safeUnbox(leftPressure));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    // A null level unboxes to 0, which is neither 1 nor 2, so that side shows no
                    // alert.
                    int leftLevel = ViewDataBinding.safeUnbox(leftAlertLevel);
                    // read leftAlertLevel == 1
                    leftAlertLevelOne = leftLevel == 1;
                    // read leftAlertLevel == 2
                    leftAlertLevelTwo = leftLevel == 2;
            if((dirtyFlags & 0x24L) != 0) {
                if(leftAlertLevelOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(leftAlertLevelTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                    // Level 2 gets the error colour and any other level, 0 and 1 included,
                    // gets the primary text colour.
                    leftValueTextColor = leftAlertLevelTwo
                            ? getColorFromResource(this.leftValue, com.pelderio.shared.R.color.error_color)
                            : getColorFromResource(this.leftValue, com.pelderio.myrui.R.color.textColorPrimary);
        }
        // The right side follows the same rule under mask 0x28. For example, level 2 gives the
        // error colour and a visible indicator, while level 3 gives the primary colour and a
        // hidden indicator.
        if ((dirtyFlags & 0x28L) != 0) {
                    int rightLevel = ViewDataBinding.safeUnbox(rightAlertLevel);
                    // read rightAlertLevel == 1
                    rightAlertLevelOne = rightLevel == 1;
                    // read rightAlertLevel == 2
                    rightAlertLevelTwo = rightLevel == 2;
            if((dirtyFlags & 0x28L) != 0) {
                if(rightAlertLevelOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(rightAlertLevelTwo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                    // The same colour rule as the left side: error colour only at level 2.
                    rightValueTextColor = rightAlertLevelTwo
                            ? getColorFromResource(this.rightValue, com.pelderio.shared.R.color.error_color)
                            : getColorFromResource(this.rightValue, com.pelderio.myrui.R.color.textColorPrimary);
        }
        // The right pressure uses bit 0x10, so it is recomputed only under mask 0x30.
        if ((dirtyFlags & 0x30L) != 0) {
                    // read String.format("%.3f", rightPressure)
                    rightPressureText = java.lang.String.format("%.3f", ViewDataBinding.safeUnbox(rightPressure));
        }
        // Level 1 shows the indicator in the primary colour, and level 2 shows it with the error
        // colour on the value. Every other level hides it with INVISIBLE, which keeps its layout
        // space.
        if ((dirtyFlags & 0x24L) != 0) {
                    // the indicator is shown for alert level 1 or 2
                    boolean leftAlertShown = leftAlertLevelOne || leftAlertLevelTwo;
                if((dirtyFlags & 0x24L) != 0) {
                    if(leftAlertShown) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    leftAlertIndicatorVisibility = ((leftAlertShown) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The right indicator uses the same level 1 or 2 test, driven by bit 0x8 or a full
        // refresh.
        if ((dirtyFlags & 0x28L) != 0) {
                    boolean rightAlertShown = rightAlertLevelOne || rightAlertLevelTwo;
            if ((dirtyFlags & 0x28L) != 0) {
                if(rightAlertShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                    rightAlertIndicatorVisibility = ((rightAlertShown) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Both titles receive the same string, so setting id 62 changes both sides at once.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.leftTitle, title);
            TextViewBindingAdapter.setText(this.rightTitle, title);
        }
        // Text and colour have separate masks. A pressure change (0x2) rewrites the value text but
        // leaves its colour and the indicator as they were.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.leftValue, leftPressureText);
        }
        // A change of the left level (0x4) updates the colour and the indicator together, without
        // reformatting the pressure.
        if ((dirtyFlags & 0x24L) != 0) {
            this.leftValue.setTextColor(leftValueTextColor);
            this.leftAlertIndicator.setVisibility(leftAlertIndicatorVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.rightValue, rightPressureText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.rightValue.setTextColor(rightValueTextColor);
            this.rightAlertIndicator.setVisibility(rightAlertIndicatorVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Nothing is registered as observable, so field changes never mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): leftPressure
        flag 2 (0x4L): leftAlertLevel
        flag 3 (0x8L): rightAlertLevel
        flag 4 (0x10L): rightPressure
        flag 5 (0x20L): null
        flag 6 (0x40L): left indicator hidden
        flag 7 (0x80L): left indicator shown
        flag 8 (0x100L): leftAlertLevel != 1
        flag 9 (0x200L): leftAlertLevel == 1
        flag 10 (0x400L): leftAlertLevel != 2
        flag 11 (0x800L): leftAlertLevel == 2
        flag 12 (0x1000L): rightAlertLevel != 1
        flag 13 (0x2000L): rightAlertLevel == 1
        flag 14 (0x4000L): rightAlertLevel != 2
        flag 15 (0x8000L): rightAlertLevel == 2
        flag 16 (0x10000L): right indicator hidden
        flag 17 (0x20000L): right indicator shown
    flag mapping end*/
}
