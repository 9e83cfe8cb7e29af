/*
 * Groups named int id constants; the eleven values are all distinct and range from 10 to 22.
 */
package unnamed;

public final class ResourceIds {
    public static final int label = 10;
    public static final int color = 14;
    public static final int id = 19;
    public static final int code = 13;
    public static final int type = 20;
    public static final int content = 15;
    public static final int data = 16;
    public static final int description = 17;
    public static final int icon = 18;
    public static final int value = 21;
    public static final int viewModel = 22;
}
