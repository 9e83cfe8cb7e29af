/*
 * Holder whose package-private carRepository field stays null until something assigns it.
 */
package unnamed;

/**
 * Settings built per use, with the car repository filled in by ConfigSettingsProvider.
 */
public final class ConfigSettings {
    CarRepository carRepository;
}
