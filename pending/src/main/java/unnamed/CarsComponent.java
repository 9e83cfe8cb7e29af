package unnamed;

/**
 * Injector for the cars scope; it adds nothing beyond Injector.
 */
public interface CarsComponent extends Injector {
  interface CarsComponentBuilder extends Injector.Builder {}
}
