package unnamed;

/** A tap on a row of a list, with the row's model. */
public interface OnItemClickListener {
    void onItemClick(Object item);
}
