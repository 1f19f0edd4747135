package unnamed;

/** Receives the areas confirmed in PlayerAreaDialog: the saved selection map (area lists by key). */
public interface AreaSelectionListener {
    void onAreaSelected(Object selections);
}
