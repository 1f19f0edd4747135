// Stand-in for a Maps SDK base class (obfuscated, not served) that MapOverlay extends: only isEnabled.
package unnamed;

public abstract class Overlay {
    public abstract boolean isEnabled();
}
