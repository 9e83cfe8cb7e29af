/*
 * Holds a Matrix field and declares a callback for when shared elements are ready.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class SharedElementTransition {
  Matrix matrix;
  public interface OnSharedElementsReadyListener {
    void onSharedElementsReady();
  }
}
