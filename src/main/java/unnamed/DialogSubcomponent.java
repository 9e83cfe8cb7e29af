package unnamed;

/**
 * Marker type for dialog injection; declares no members beyond the inherited injector.
 */
public interface DialogSubcomponent extends FragmentAndroidInjector {

  public interface Builder extends ComponentBaseBuilder {
  }

}
