/*
 * Subclasses implement initPainter; this class holds no state and never calls it itself.
 */
package unnamed;

/**
 * A drawing strategy that installs its painter in DrawerRegistry when asked.
 */
public abstract class BaseDrawer {

    public abstract void initPainter();
}
