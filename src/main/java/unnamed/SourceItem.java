package unnamed;

/** A row that stands for another item; its id is kept in sourceId. */
public class SourceItem extends TrackItem {
}
