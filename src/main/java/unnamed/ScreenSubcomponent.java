package unnamed;

/**
 * Marker type for screen injection; declares no members beyond the inherited injector.
 */
public interface ScreenSubcomponent extends FragmentAndroidInjector {

  public interface Builder extends ComponentBaseBuilder {
  }

}
