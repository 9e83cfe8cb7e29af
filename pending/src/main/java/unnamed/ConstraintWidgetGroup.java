package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Each child points back to its group through i_2. addChild and removeChild keep that link in step
 * with the list.
 */
public class ConstraintWidgetGroup extends ConstraintWidget {
    protected ArrayList<ConstraintWidget> children = new ArrayList<ConstraintWidget>();

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    /**
     * Re-adding a child already in this group moves it to the end: it is appended first, then
     * removeChild drops the earlier entry. A previous owner in i_2 must be a
     * ConstraintWidgetGroup, or the cast throws.
     */
    public final void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        // a widget belongs to one group only, so detach it from its previous one
        if (widget.i_2 != null) {
            ((ConstraintWidgetGroup) widget.i_2).removeChild(widget);
        }
        widget.i_2 = this;
    }

    public final void removeChild(ConstraintWidget widget) {
        this.children.remove(widget);
        widget.i_2 = null;
    }

    /**
     * Children get o() and p() as read after super.f, so they follow this widget's updated values.
     */
    @Override
    public final void f(int i, int i2) {
        super.f(i, i2);
        int size = this.children.size();
        for (int i3 = 0; i3 < size; i3++) {
            ConstraintWidget constraintWidget = this.children.get(i3);
            constraintWidget.f(o(), p());
        }
    }

    /**
     * Each child gets f before its own bh. RootConstraintWidget children get f but not bh.
     */
    @Override
    public final void bh() {
        super.bh();
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = this.children.get(i);
            constraintWidget.f(m(), n());
            if (!(constraintWidget instanceof RootConstraintWidget)) {
                constraintWidget.bh();
            }
        }
    }

    public void resolveRecursively() {
        bh();
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = this.children.get(i);
            if (constraintWidget instanceof ConstraintWidgetGroup) {
                ((ConstraintWidgetGroup) constraintWidget).resolveRecursively();
            }
        }
    }

    @Override
    public final void a(SolverCache cache) {
        super.a(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).a(cache);
        }
    }

    /**
     * Unlike removeChild, this leaves each former child's i_2 pointing at this group; reset does
     * the same.
     */
    public final void removeAllChildren() {
        this.children.clear();
    }
}
