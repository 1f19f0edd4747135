// Stand-in for a part of protobuf-lite that the copies in unnamed use (not served). The copies use this one name
// for a repeated field (a list), for a message with tags, badges and entries, and for a Lottie keyframe
// list built from a list; one class serves all three.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ItemList extends ArrayList {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    private final List tags = new ArrayList();
    private final List badges = new ArrayList();
    private final List<ItemEntry> entries = new ArrayList<>();
    private String subtitle = "";

    public ItemList() {
    }

    public ItemList(Collection items) {
        super(items);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List getTagsList() {
        return tags;
    }

    public List getBadgesList() {
        return badges;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    public ItemEntry getEntry(int index) {
        return entries.get(index);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public static void clearTags(ItemList message) {
        message.tags.clear();
    }

    public static void clearBadges(ItemList message) {
        message.badges.clear();
    }

    /** Sets the entry at index; an index just past the end appends. */
    public static void setEntry(ItemList message, int index, ItemEntry entry) {
        if (index == message.entries.size()) {
            message.entries.add(entry);
        } else {
            message.entries.set(index, entry);
        }
    }

    /** A copy that a builder can change without touching this message. */
    public ItemList copy() {
        ItemList copy = new ItemList(this);
        copy.tags.addAll(tags);
        copy.badges.addAll(badges);
        copy.entries.addAll(entries);
        copy.subtitle = subtitle;
        return copy;
    }
}
