// Stand-in for the IAB OM SDK's focus tracking base (obfuscated, not served).
package unnamed;

public abstract class FocusTrackerBase {
    public abstract void setFocusEnabled(boolean enabled);

    public abstract boolean hasFocus();
}
