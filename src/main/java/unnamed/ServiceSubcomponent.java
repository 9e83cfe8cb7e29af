package unnamed;

/**
 * Marker type for service injection; declares no members beyond the inherited injector.
 */
public interface ServiceSubcomponent extends FragmentAndroidInjector {

  public interface Builder extends ComponentBaseBuilder {
  }

}
