/*
 * Overlay subclass constructed from a map host and its configuration.
 */
package unnamed;

public final class MapOverlay extends Overlay {
  public MapOverlay(MapHost mapHost, MapHost.Config config) {
  }

  @Override
  public final boolean isEnabled() {
    throw null;
  }
}
