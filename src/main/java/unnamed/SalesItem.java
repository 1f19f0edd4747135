package unnamed;

/** A sales article of a category feed, with its collected state. */
public class SalesItem extends ArticleItem {
    private boolean collected;

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void prepareSales() {
        prepare();
    }
}
