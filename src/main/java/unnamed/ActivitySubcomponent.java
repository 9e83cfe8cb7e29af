package unnamed;

/**
 * Marker type for activity injection; declares no members beyond the inherited injector.
 */
public interface ActivitySubcomponent extends FragmentAndroidInjector {

  public interface Builder extends ComponentBaseBuilder {
  }

}
