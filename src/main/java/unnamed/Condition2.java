package unnamed;

/**
 * Condition that can be checked without arguments.
 */
public interface Condition2 {

    /**
     * Evaluates the condition
     *
     * @return true if the condition is matched, false otherwise
     */
    boolean isMatch();

}
