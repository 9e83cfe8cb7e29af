package unnamed;

/**
 * Marker type with no members, so it carries no state or behavior.
 */
public final class EmptyCallback implements CallbackMarker {

}
