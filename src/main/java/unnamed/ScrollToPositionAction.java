package unnamed;

/** Asks the list screen to scroll to a row (the home feed's top 10 after it expands). */
public class ScrollToPositionAction {
    private final int position;

    public ScrollToPositionAction(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
