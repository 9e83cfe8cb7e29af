package unnamed;

/**
 * Holds the tile that stands for no tile.
 */
public interface TileConstants {
    /**
     * The -1 dimensions and null data mark the absence of a tile.
     */
    Tile NO_TILE = new Tile(-1, -1, null);
}
