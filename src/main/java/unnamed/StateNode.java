package unnamed;

import java.util.HashSet;

/**
 * Node in a dependency graph whose state is 1 when active and 0 when inactive.
 */
public class StateNode {

    public int state = 0;
    HashSet<StateNode> children = new HashSet<>(2);

    /**
     * Creates a dependency between two items such that, when
     * THIS node is invalidated, then `dependent` is invalidated
     * too.
     *
     * @param dependent the node
     */
    public final void addDependent(StateNode dependent) {
        children.add(dependent);
    }

    /**
     * Drops all dependents as well as the state, unlinking this node from its downstream graph.
     */
    public void reset() {
        state = 0;
        children.clear();
    }

    /**
     * Invalidating a node in the graph propagates down the
     * children and all downstream dependents set state to inactive.
     */
    public final void invalidate() {
        // Recursion follows children with no visited check, so a cycle never terminates.
        this.state = 0;
        for (StateNode child : children) {
            child.invalidate();
        }
    }

    /**
     * Only this node turns active; children are merely notified through onActivate and keep their
     * own state.
     */
    public final void activate() {
        this.state = 1;
        for (StateNode child : children) {
            child.onActivate();
        }
    }

    public final boolean isActive() {
        return state == 1;
    }

    public void onActivate() {
        // called when a node this one depends on becomes active
    }
}
