// Stand-in for the IAB OM SDK's registry of ad sessions (obfuscated, not served): all sessions and the
// active ones.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class WindowRegistry {
    private static final WindowRegistry INSTANCE = new WindowRegistry();
    private final ArrayList<WindowEntry> windows = new ArrayList<>();
    private final ArrayList<WindowEntry> active = new ArrayList<>();

    public static WindowRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void add(WindowEntry entry, boolean isActive) {
        windows.add(entry);
        if (isActive) {
            active.add(entry);
        }
    }

    public synchronized void remove(WindowEntry entry) {
        windows.remove(entry);
        active.remove(entry);
    }

    public synchronized Collection<WindowEntry> getWindows() {
        return Collections.unmodifiableList(new ArrayList<>(windows));
    }

    public synchronized Collection<WindowEntry> getActiveWindows() {
        return Collections.unmodifiableList(new ArrayList<>(active));
    }
}
