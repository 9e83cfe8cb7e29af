/*
 * Compares two references for equality, treating two nulls as equal.
 */
package unnamed;

public final class NullSafeEquals {
  public static boolean equals(Object one, Object two) {
    return one == null ? two == null : two != null && one.equals(two);
  }
}
