// Stand-in for the base of SearchResultState (an SDK's catalog state, obfuscated, not served): the
// common values every state carries.
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds the eleven values a state carries, stored as passed with no copies or checks.
 */
public abstract class BaseState {
    public final String identifier;
    public final String title;
    public final LinkedHashSet dbPath;
    public final String summary;
    public final LinkedHashMap blockIds;
    public final Bundle extras;
    public final HashSet playlists;
    public final HashSet channels;
    public final LinkedHashMap characters;
    public final String avatarUrl;
    public final String profileUrl;

    protected BaseState(String identifier, String title, LinkedHashSet dbPath, String summary, LinkedHashMap blockIds,
            Bundle extras, HashSet playlists, HashSet channels, LinkedHashMap characters, String avatarUrl, String profileUrl) {
        this.identifier = identifier;
        this.title = title;
        this.dbPath = dbPath;
        this.summary = summary;
        this.blockIds = blockIds;
        this.extras = extras;
        this.playlists = playlists;
        this.channels = channels;
        this.characters = characters;
        this.avatarUrl = avatarUrl;
        this.profileUrl = profileUrl;
    }
}
