package unnamed;

/**
 * Marker type for fragment injection; declares no members beyond the inherited injector.
 */
public interface FragmentSubcomponent extends FragmentAndroidInjector {

  public interface Builder extends ComponentBaseBuilder {
  }

}
