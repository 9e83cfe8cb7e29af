/*
 * A two-argument function as a named interface, implementable from Java with a lambda.
 */
package unnamed

/**
 * Resolves a value from two inputs; FragmentTypeEnum resolves the fragment type of a tab from the
 * guest mode and a stored preference.
 */
interface ValueResolver<A, B, R> {
    fun apply(a: A, b: B): R
}
