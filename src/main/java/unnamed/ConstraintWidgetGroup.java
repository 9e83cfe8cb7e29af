package unnamed;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

/**
 * Each child points back to its group through its parent. addChild and removeChild keep that link in step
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
     * removeChild drops the earlier entry. A previous parent must be a
     * ConstraintWidgetGroup, or the cast throws.
     */
    public final void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        // a widget belongs to one group only, so detach it from its previous one
        if (widget.getParent() != null) {
            ((ConstraintWidgetGroup) widget.getParent()).removeChild(widget);
        }
        widget.setParent(this);
    }

    public final void removeChild(ConstraintWidget widget) {
        this.children.remove(widget);
        widget.setParent(null);
    }

    /**
     * Children get the root position as read after super.setOffset, so they follow this widget's updated values.
     */
    @Override
    public final void setOffset(int i, int i2) {
        super.setOffset(i, i2);
        int size = this.children.size();
        for (int i3 = 0; i3 < size; i3++) {
            ConstraintWidget constraintWidget = this.children.get(i3);
            constraintWidget.setOffset(getRootX(), getRootY());
        }
    }

    /**
     * Each child gets setOffset before its own updateDrawPosition. ConstraintWidgetContainer children get setOffset but not updateDrawPosition.
     */
    @Override
    public final void updateDrawPosition() {
        super.updateDrawPosition();
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = this.children.get(i);
            constraintWidget.setOffset(getDrawX(), getDrawY());
            if (!(constraintWidget instanceof ConstraintWidgetContainer)) {
                constraintWidget.updateDrawPosition();
            }
        }
    }

    public void resolveRecursively() {
        updateDrawPosition();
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
    public final void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(cache);
        }
    }

    /**
     * Unlike removeChild, this leaves each former child's parent pointing at this group; reset does
     * the same.
     */
    public final void removeAllChildren() {
        this.children.clear();
    }
}
