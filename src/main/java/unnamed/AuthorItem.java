package unnamed;

/** The player (author) block of an article: the player as the player lists give it. */
public class AuthorItem extends ItemAdData {
    /** The player whose page the block opens. */
    public ItemAdData getAuthorInfo() {
        return this;
    }
}
