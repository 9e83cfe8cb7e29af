package unnamed;

/**
 * Marker type for profile injection; declares no members beyond the inherited injector.
 */
public interface ProfileSubcomponent extends FragmentAndroidInjector {

  public interface Builder extends ComponentBaseBuilder {
  }

}
