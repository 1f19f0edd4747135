/*
 * Read-only contract exposing a wx header, an untyped item list and an availability flag.
 */
package unnamed;

import java.util.List;

public interface CouponSource {
    wx getHeader();

    List getItems();

    boolean isAvailable();
}
