/*
 * Abstract activity layer over BaseActivity that adds only a private tag constant.
 */
package unnamed;

public abstract class BaseActivity2 extends BaseActivity {

    private static final String TAG = "pu";
}
