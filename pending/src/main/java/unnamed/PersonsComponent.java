package unnamed;

/**
 * Injector for the persons scope; it adds nothing beyond Injector.
 */
public interface PersonsComponent extends Injector {
  interface PersonsComponentBuilder extends Injector.Builder {}
}
