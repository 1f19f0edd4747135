// Stand-in for the callback of an SDK renderer (obfuscated, not served): declares no members that are
// called.
package unnamed;

public interface RenderCallback {
}
