/*
 * Captures a ConstraintWidget's position, size and anchor connections at the moment of
 * construction, so they can be kept after the widget itself changes. Each anchor gets an
 * AnchorState holding its target, margin, strength and connection creator.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public final class ConstraintWidgetState {
	int x;
	int y;
	int mWidth;
	int mHeight;

	ArrayList<AnchorState> anchors = new ArrayList<>();

	public ConstraintWidgetState(ConstraintWidget widget) {
		x = widget.getX();
		y = widget.getY();
		mWidth = widget.getWidth();
		mHeight = widget.getHeight();
		// Anchors are copied in list order, so anchors.get(i) matches the widget's i-th anchor at
		// capture time.
		ArrayList<ConstraintAnchor> fromAnchors = widget.getAnchors();
		final int numOfAnchors = fromAnchors.size();
		for (int i = 0; i < numOfAnchors; i++) {
			ConstraintAnchor a = fromAnchors.get(i);
			anchors.add(new AnchorState(a));
		}
	}
	
	static final class AnchorState {
		ConstraintAnchor anchor;
		ConstraintAnchor target;
		int margin;
		ConstraintAnchor.Strength strength;
		int priority;

		/**
		 * The target is stored as a reference, not copied, so it still reflects later changes to
		 * that target anchor object.
		 */
		public AnchorState(ConstraintAnchor anchor) {
			this.anchor = anchor;
			target = anchor.getTarget();
			margin = anchor.getMargin();
			strength = anchor.getStrength();
			priority = anchor.getConnectionCreator();
		}
	}
}
