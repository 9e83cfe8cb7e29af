package unnamed;

/**
 * This is a util class that contains a pair of strings.
 */
public final class StringPair {
    /**
     * first string of the pair.
     */
    public String first;
    /**
     * second string of the pair.
     */
    public String second;

    /**
     * Creates a pair of strings.
     * @param first first string (left side of the pair).
     * @param second second string (right side of the pair).
     */
    public StringPair(String first, String second) {
        // Both fields are public and mutable, and null values are stored as given.
        this.first = first;
        this.second = second;
    }
}
