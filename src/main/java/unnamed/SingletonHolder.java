/*
 * Holds one public static slot of its own type, null until assigned.
 */
package unnamed;

public final class SingletonHolder {

    public static SingletonHolder instance;
}
