// Stand-in for the builder base of SearchResultState.Builder (obfuscated SDK type, not served): the
// common values, set through the fields and read through the getters.
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Collects a state's values in public fields read back through getters; collections start empty,
 * strings and extras null, and the constructor ignores its second argument.
 */
public abstract class BaseStateBuilder {
    private final String identifier;
    public String title;
    public LinkedHashSet dbPath = new LinkedHashSet();
    public String summary;
    public LinkedHashMap blockIds = new LinkedHashMap();
    public Bundle extras;
    public HashSet playlists = new HashSet();
    public HashSet channels = new HashSet();
    public LinkedHashMap characters = new LinkedHashMap();
    public String avatarUrl;
    public String profileUrl;

    protected BaseStateBuilder(String identifier, Object unused) {
        this.identifier = identifier;
    }

    public abstract BaseStateBuilder self();

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public LinkedHashSet getDbPath() {
        return dbPath;
    }

    public String getSummary() {
        return summary;
    }

    public LinkedHashMap getBlockIds() {
        return blockIds;
    }

    public Bundle getExtras() {
        return extras;
    }

    public HashSet getPlaylists() {
        return playlists;
    }

    public HashSet getChannels() {
        return channels;
    }

    public LinkedHashMap getCharacters() {
        return characters;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
