/*
 * Represents one view in a tree of view nodes, keeping its view, bounds, label, flags and JSON
 * data with a parent link and a list of children.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ViewNode {
  public String description;
  public JSONObject extras;
  public String label;
  public int level = 1;
  public Rect bounds;
  public View view;
  public Rect visibleBounds;
  public String tagName;
  public boolean scrollable;
  public boolean clickable;
  public JSONObject attributes;
  public Uri screenshotUri;
  public Bitmap thumbnail;
  public ViewNode parent;
  public ArrayList<ViewNode> children = new ArrayList<>();

  /**
   * Only appends to children. The child's parent and level are not set here.
   */
  public final void addChild(ViewNode child) {
    children.add(child);
  }
}
