// Stand-in for a part of protobuf-lite that the copies in unnamed use (not served): the builder of an ItemEntry; p() builds it.
package unnamed;

public class ItemEntryBuilder {
    private final ItemEntry entry;

    public ItemEntryBuilder(ItemEntry entry) {
        this.entry = entry;
    }

    public Object p() {
        return entry;
    }
}
