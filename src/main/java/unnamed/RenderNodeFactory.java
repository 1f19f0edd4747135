/*
 * Creates an Android RenderNode carrying the given name.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {

  public static RenderNode create(String name) {
    return new RenderNode(name);
  }
}
