package unnamed;

/**
 * Module of the main screen's scope: MainActivity and the fragments of its tabs. Its bindings are
 * built by the scope's factories (FragmentLayoutManagerFactory), which are handed this instance.
 */
public final class FragmentModule {
}
