// Stand-in for the Open Measurement SDK's registry of active ad sessions (obfuscated, not served).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class PlayerRegistry {
    private static final PlayerRegistry INSTANCE = new PlayerRegistry();
    private final ArrayList<Player> players = new ArrayList<>();

    public static PlayerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Player player) {
        players.add(player);
    }

    public synchronized void remove(Player player) {
        players.remove(player);
    }

    public synchronized Collection<Player> all() {
        return Collections.unmodifiableList(new ArrayList<>(players));
    }
}
