/*
 * Single-method callback run when data changes; usable as a lambda.
 */
package unnamed;

public interface OnDataChangedListener {

    void onDataChanged();
}
