// Stand-in for the drawer of an SDK renderer (obfuscated, not served): prepared before each frame.
package unnamed;

public interface Drawer {
    void prepare();
}
