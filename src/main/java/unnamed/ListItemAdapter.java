/*
 * A binding adapter that turns each AdListPayload into one of four layouts chosen by the payload's
 * view type: 4097 the vpItem card, 4102 the talent card, 4134 the search title, any other value
 * the default search row. createBinding inflates the layout, sizes card containers from AppState
 * arrays and wires the click handlers. bindData fills a card from the first payload item, with its
 * read state and its favourite or follow state. Checkbox taps need a login; logged-out users get
 * the box unchecked and the login screen instead.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ListItemAdapter extends BaseBindingAdapter {
    public OnItemClickListener listener;
    public DataBindingComponent bindingComponent;

    public final String tag = getClass().getSimpleName();


    public ListItemAdapter(DataBindingComponent bindingComponent, OnItemClickListener listener) {
        this.listener = listener;
        this.bindingComponent = bindingComponent;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item) {
        bindData(binding, (AdListPayload) item);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // 4097 builds the vpItem card, which holds a TrackItem.
        if (viewType == 4097) {
            VpItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.vpItem, parent, false, bindingComponent);

            // The container width and height come from AppState.pageOffsets[0] and [1].
            int width = AppState.pageOffsets[0];
            int height = AppState.pageOffsets[1];
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            binding.container.setLayoutParams(params);

            // A card tap marks the item read and rebinds it right away so the read state shows
            // before the listener gets it; nothing happens if the item or the listener is null.
            binding.getRoot().setOnClickListener(
                    (View v) -> {
                        TrackItem item = binding.getItem();
                        if (item != null && listener != null) {
                            item.setIsRead(true); //點過閱讀清單後, 要變成已讀, 如果此 item 有被點過
                            binding.setItem(item);
                            binding.executePendingBindings();
                            listener.onItemClick(item);
                        }
                    }
            );
            // The checkbox state after the tap decides the action: checked records the collect and
            // adds the id to favourites, unchecked removes it; items with no id are ignored.
            binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackItem item = binding.getItem();
                    boolean isCollection = binding.checkBox.isChecked();
                    boolean isLogin = LoginManager.getInstance().isLoggedIn();
                    // Logged-out taps undo the check and open the login screen, so favourites
                    // never change without a login.
                    if (!isLogin) {
                        binding.checkBox.setChecked(false);
                        LoginManager.getInstance().showLogin(v.getContext());
                        return;
                    }

                    if (item != null && item.getId() != null) {
                        Context ctx = binding.getRoot().getContext();
                        if (isCollection) {
                            FavoritesManager.getInstance(ctx).trackCollect(item);
                            FavoritesManager.getInstance(ctx).addArticle(item.getId(), ctx);
                        } else {
                            FavoritesManager.getInstance(ctx).removeArticle(item.getId(), ctx);
                        }
                    }

                }
            });

            return binding;
        }

        // 4102 builds the talent card, holding a DataModel, sized from AppState.pageCounts[0] and
        // [1].
        if (viewType == 4102) {
            TalentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.talentItem, parent, false, bindingComponent);

            int width = AppState.pageCounts[0];
            int height = AppState.pageCounts[1];
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
            binding.container.setLayoutParams(params);

            binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataModel item = binding.getItem();

                    boolean isCollection = binding.checkBox.isChecked();
                    AdLogger.log("ListItemVpTalkBinding的checkbox狀態", String.valueOf(isCollection));

                    boolean isLogin = LoginManager.getInstance().isLoggedIn();
                    if (!isLogin) {
                        binding.checkBox.setChecked(false);
                        LoginManager.getInstance().showLogin(v.getContext());
                        return;
                    }

                    // Checked after the tap means follow. The event label joins name, id and a
                    // fixed suffix, so name A and id 7 give "A_7_追蹤_達人專頁"; the follow call then
                    // returns early, and any unchecked tap unfollows.
                    if (isCollection) {
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "talent article list_follow");
                        bundle.putString("label", String.format("%s_%s_追蹤_達人專頁", item.getName(), item.getId()));
                        item.logEvent(bundle);
                        FollowHelper.follow(v.getContext(), item, binding.checkBox);
                        return;
                    }

                    //假如是被追蹤的狀態還想再按就是取消追蹤
                    FollowHelper.unfollow(v.getContext(), item, binding.checkBox);
                }
            });


            return binding;
        }

        // 4134 gets the search title layout with no handlers; every other view type falls through
        // to the default search row.
        if (viewType == 4134) {
            ItemSearchTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.searchTitleItem, parent, false, bindingComponent);
            return binding;
        }

        ItemSearchDefaultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.searchDefaultItem, parent, false,
                bindingComponent);
        return binding;
    }

    @Override
    public int getItemViewType(Object item, int position) {
        return getViewType((AdListPayload) item, position);
    }

    /**
     * Only the first payload item is bound, and an empty payload leaves the binding unchanged.
     */
    public void bindData(ViewDataBinding b, AdListPayload payload) {
        if (!payload.getItems().isEmpty()) {
            // Talent cards bind the item as DataModel and set the checkbox from
            // FollowHelper.isFollowing with the same object cast to TrackItem, so that item must
            // be of both types.
            if (b instanceof TalentItemBinding) {
                ((TalentItemBinding) b).setItem((DataModel) payload.getItems().get(0));
                ((TalentItemBinding) b).checkBox.setChecked(FollowHelper.isFollowing((TrackItem) payload.getItems().get(0)));
            }

            // vpItem cards take their read state from ReadHistory for the whole payload and the
            // checkbox from the favourites lookup of the item id; a null id falls back to an empty
            // id.
            if (b instanceof VpItemBinding && payload.getItems() != null && payload.getItems().get(0) != null && payload.getItems().get(0) instanceof TrackItem) {
                String talentArticleId = "";
                TrackItem item = (TrackItem) payload.getItems().get(0);
                if (item.getId() != null) {
                    talentArticleId = item.getId();
                }

                boolean isRead = ReadHistory.isRead(payload);
                item.setIsRead(isRead);
                ((VpItemBinding) b).setItem(item);

                boolean isChecked = FavoritesManager.getInstance(b.getRoot().getContext()).isArticleFavorite(talentArticleId);
                ((VpItemBinding) b).checkBox.setChecked(isChecked);
            }
        }
    }

    /**
     * Returns the payload's own view type, or 0 for a null payload.
     */
    public int getViewType(AdListPayload payload, int page) {
        if (payload != null) {
            return payload.getViewType();
        }
        return 0;
    }

}
