/*
 * A CategoryAction for location changes that also keeps the adapter and the topic-row binding, so
 * that execute can rewrite the row's title from the data's selected location.
 */
package unnamed;

public class LocationChangeAction extends BindingAdapter.CategoryAction {

    private final BindingAdapter outer;
    private final ItemIndexTopicBinding itemBinding;

    public LocationChangeAction(BindingAdapter outer, IndexTop10ContentBean data, ActionType type, ItemIndexTopicBinding binding) {
        super(data, type);
        this.outer = outer;
        this.itemBinding = binding;
    }

    @Override
    public void execute() {
        IndexTop10ContentBean.Location2 location = data.getSelectedLocation();
        itemBinding.titleView.setText(location != null ? location.getName(): "");
    }
}
