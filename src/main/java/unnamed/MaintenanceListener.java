/*
 * Both methods speak in row positions: the one just clicked, and the one currently expanded.
 */
package unnamed;

/**
 * Row expansion of the maintenance list: a row reports its clicks and asks which row is expanded.
 */
public interface MaintenanceListener {

    void onItemClick(int position);

    int getExpandedPosition();
}
