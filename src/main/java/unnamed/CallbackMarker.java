package unnamed;

/**
 * Marker type for callback objects; it declares no members.
 */
public interface CallbackMarker {
}
