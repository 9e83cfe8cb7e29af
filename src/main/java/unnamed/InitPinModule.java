package unnamed;

/**
 * Module of the PIN setup scope: InitPinActivity and its four step fragments. Its bindings are
 * built by the scope's factories (InitPinViewModelFactory), which are handed this instance.
 */
public final class InitPinModule {
}
