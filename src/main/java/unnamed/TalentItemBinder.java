/*
 * Inflates four row layouts for a followed-talent list: talent, list, title and default.
 * createBinding picks the layout from the view type, and bindItem fills only list and talent rows,
 * reading element 0 of the payload's items. Click handlers build analytics Bundles, then follow or
 * unfollow, save or remove a favorite, or open an item. Talent rows open TalkContentActivity
 * through openTalkContent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.talk.TalkContentActivity;

public class TalentItemBinder extends BaseBindingAdapter {
    /**
     * Prefixes the checkbox state log in list rows.
     */
    public final String logTag = getClass().getSimpleName();
    public final DataBindingComponent bindingComponent;
    /**
     * Handed to every nested CardBindingAdapter, and checked as a gate in onFollowClick.
     */
    public final OnItemClickListener clickHandler;


    public TalentItemBinder(DataBindingComponent bindingComponent,
                            OnItemClickListener clickHandler) {
        this.bindingComponent = bindingComponent;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getCount(Object item, int position) {
        // The position is passed as the unused itemCount argument, so the count depends only on
        // the payload.
        return getItemCount((AdListPayload) item, position);
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bindItem(binding, (AdListPayload) item);
    }

    public void bindItem(ViewDataBinding binding, AdListPayload data) {
        // Both branches below read element 0, so an empty payload returns before any view is
        // touched.
        if (data.getItems().isEmpty())
            return;

        if (binding instanceof ItemListBinding) {
            ItemListBinding itemListBinding = (ItemListBinding) binding;

            itemListBinding.imageView.setOnClickListener((v) -> onTalentClick(data, binding, v));
            itemListBinding.setModel((DataModel) data.getItems().get(0));
            // The cast relies on onCreateListViewHolder having installed a CardBindingAdapter on
            // every list row.
            CardBindingAdapter adapter = (CardBindingAdapter) itemListBinding.recyclerView.getAdapter();
            adapter.setItems(((DataModel) data.getItems().get(0)).getArticles());
            // Element 0 is cast to DataModel above and to TrackItem here, so the payload item must
            // satisfy both casts.
            itemListBinding.checkBox.setChecked(FollowHelper.isFollowing((TrackItem) data.getItems().get(0)));

        } else if (binding instanceof ItemTalentBinding) {
            ItemTalentBinding binding2 = (ItemTalentBinding) binding;
            DataModel model = (DataModel) data.getItems().get(0);
            // Requires the model to have at least one article; this first article drives the
            // favorite box, the unread mark and the article clicks.
            TrackItem candidateTrackItem = (TrackItem) model.getArticles().get(0);
            binding2.setModel(model);

            // A null article id is looked up as the empty string.
            binding2.collectCheckBox.setChecked(FavoritesManager.getInstance(binding.getRoot().getContext()).isArticleFavorite(candidateTrackItem.getId() != null ?
                    candidateTrackItem.getId() :
                    ""));
            binding2.followCheckBox.setChecked(FollowHelper.isFollowing(model));


            binding2.collectCheckBox.setOnClickListener(v -> {
                // CompoundButton toggles before calling the click listener, so true means the user
                // has just checked the box.
                boolean isChecked = binding2.collectCheckBox.isChecked();
                // Items without an id are neither saved nor removed.
                if (candidateTrackItem.getId() == null) return;
                Context context = binding2.getRoot().getContext();
                if (isChecked) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "my_follow_talent_articlet_collect");
                    // For example, title "Cake", id "42" and name "Chef" give the label
                    // "Cake_42_文章_收藏_Chef_我的追蹤".
                    bundle.putString("label", String.format("%s_%s_文章_收藏_%s_我的追蹤", candidateTrackItem.getTitle(), candidateTrackItem.getId(), model.getName()));
                    // The bundle is attached to the item before trackCollect and addArticle run.
                    candidateTrackItem.setGAMapP2(bundle);
                    FavoritesManager.getInstance(context).trackCollect(candidateTrackItem);
                    FavoritesManager.getInstance(context).addArticle(candidateTrackItem.getId(), context);
                } else {
                    FavoritesManager.getInstance(context).removeArticle(candidateTrackItem.getId(), context);
                }

            });

            binding2.followCheckBox.setOnClickListener(view -> {
                if (binding2.followCheckBox.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "my_follow_follow");
                    bundle.putString("label", String.format("%s_追蹤_我的追蹤", model.getName()));
                    model.setGAMapP2(bundle);
                    // The checkbox is passed along with the model so follow and unfollow have the
                    // view itself.
                    FollowHelper.follow(view.getContext(), model, binding2.followCheckBox);
                } else {
                    FollowHelper.unfollow(view.getContext(), model, binding2.followCheckBox);
                }

            });
            // The first article is cast to ArticleData. The mark is hidden when getMessageRead()
            // equals "0" and shown for any other value, so that value must be non-null.
            binding2.unreadMark.setVisibility(((ArticleData) model.getArticles().get(0)).getMessageRead().equals("0") ? View.GONE : View.VISIBLE);
            //文章位置
            binding2.articleImage.setOnClickListener(v -> onFollowClick(binding, candidateTrackItem, v));
            binding2.articleInfo.setOnClickListener(v -> onFollowClick(binding, candidateTrackItem, v));
            binding2.articleTitle.setOnClickListener(v -> onFollowClick(binding, candidateTrackItem, v));
            // The talent image and name both log an event, then open TalkContentActivity for the
            // model.
            binding2.talentImage.setOnClickListener(v -> onTalentInfoClick(data, binding, model, v));
            binding2.talentName.setOnClickListener(v -> onTalentInfoClick(data, binding, model, v));

        }
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Any view type other than these three falls back to the default layout.
        switch (viewType) {
            case 4119:
                return onCreateTalentViewHolder(parent);
            case 4101:
                return onCreateListViewHolder(parent);
            case 4134:
                return onCreateTitleViewHolder(parent);
            default:
                return onCreateDefaultViewHolder(parent);
        }
    }

    private ItemSearchDefaultBinding onCreateDefaultViewHolder(ViewGroup parent) {
        // Passes false for attachToParent so RecyclerView attaches the view itself. Every layout
        // shares the same binding component.
        ItemSearchDefaultBinding itemSearchDefaultBinding = (ItemSearchDefaultBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemSearchDefault, parent, false, bindingComponent);
        return itemSearchDefaultBinding;
    }

    private ItemSearchTitleBinding onCreateTitleViewHolder(ViewGroup parent) {
        ItemSearchTitleBinding itemSearchTitleBinding = (ItemSearchTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemSearchTitle, parent, false, bindingComponent);
        return itemSearchTitleBinding;
    }

    private ItemListBinding onCreateListViewHolder(ViewGroup parent) {
        ItemListBinding itemListBinding = (ItemListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemList, parent, false, bindingComponent);
        // Each list row gets its own nested adapter, which shares the outer click handler.
        CardBindingAdapter adapter = new CardBindingAdapter(bindingComponent, clickHandler);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(itemListBinding.getRoot().getContext());
        // getDimension returns pixels as a float, and the cast truncates them.
        spaceItemDecoration.setItemSpacing((int) itemListBinding.getRoot().getContext().getResources().getDimension(DimenIds.itemSpacing));
        spaceItemDecoration.setEdgeSpacing((int) itemListBinding.getRoot().getContext().getResources().getDimension(DimenIds.edgeSpacing));
        itemListBinding.recyclerView.addItemDecoration(spaceItemDecoration);
        itemListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(itemListBinding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
        itemListBinding.recyclerView.setAdapter(adapter);
        // AppState.pageSizes supplies width first, then height.
        itemListBinding.imageView.setLayoutParams(new ConstraintLayout.LayoutParams(AppState.pageSizes[0], AppState.pageSizes[1]));
        itemListBinding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the model bound at click time rather than at creation, so a recycled row
                // acts on its current item.
                DataModel data = itemListBinding.getModel();
                boolean isChecked = itemListBinding.checkBox.isChecked();
                AdLogger.log(logTag + "的checkbox狀態", String.valueOf(isChecked));
                // A logged-out user's box is reset to unchecked and the login screen is shown
                // instead of following.
                if (LoginManager.getInstance().isLoggedIn()) {
                    if (isChecked) {
                        FollowHelper.follow(v.getContext(),
                                data,
                                itemListBinding.checkBox);
                    } else {
                        FollowHelper.unfollow(v.getContext(),
                                data,
                                itemListBinding.checkBox);
                    }
                } else {
                    itemListBinding.checkBox.setChecked(false);
                    LoginManager.getInstance().showLogin(v.getContext());
                }
            }
        });
        return itemListBinding;
    }


    private ItemTalentBinding onCreateTalentViewHolder(ViewGroup parent) {
        ItemTalentBinding binding = (ItemTalentBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemTalent, parent, false, bindingComponent);
        return binding;
    }

    public int getItemCount(AdListPayload data, int itemCount) {
        if (data == null)
            return 0;

        // A null payload counts as 0 rows; otherwise the count is the payload's size, not the
        // length of its item list.
        return data.size();
    }

    //---------------------------------
    //-----------Item event-----------
    //-------------------------------
    public final void onTalentClick(AdListPayload data, ViewDataBinding binding, View v) {
        // Analytics errors are swallowed so that the navigation below still happens.
        try {
            SuperTasteApplication.getInstance().trackEvent("click_talent", ((DataModel) data.getItems().get(0)).getEventParams());
        } catch (Exception ex) {
        }

        openTalkContent(binding.getRoot().getContext(), (DataModel) data.getItems().get(0));
    }

    public OnItemClickListener getCallback() {
        return clickHandler;
    }

    public final void onFollowClick(ViewDataBinding binding, TrackItem trackItem, View v) {
        // Does nothing when there is no click handler. Otherwise it opens the item from the row's
        // root view without calling the handler.
        if (getCallback() == null)
            return;
        NativeBannerUtils.openItemFromView(binding.getRoot(), trackItem);
    }

    public final void onTalentInfoClick(AdListPayload data, ViewDataBinding binding, DataModel model, View v) {
        // Analytics errors are swallowed here too, so openTalkContent always runs. In talent rows
        // the label's name comes from the same element 0 as the model.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", "my_follow_talentinfo");
            bundle.putString("label", String.format("%s_我的追蹤", ((DataModel) data.getItems().get(0)).getName()));
            SuperTasteApplication.getInstance().trackEvent("click_talent", bundle);
        } catch (Exception ex) {
        }

        openTalkContent(binding.getRoot().getContext(), model);
    }

    //---------------------------------
    //-----other---------------------
    //-------------------------------
    public final void openTalkContent(Context context, DataModel model) {
        // Copies only these seven talent fields into a new TrackItem, which the intent carries as
        // the "item" extra.
        TrackItem trackItem = new TrackItem();
        trackItem.setTitle(model.getName());
        trackItem.setId(model.getId());
        trackItem.setLink(model.getLink());
        trackItem.setCategory(model.getCategory());
        trackItem.setCategoryLabel(model.getCategoryLabel());
        trackItem.setShareUrl(model.getShareUrl());
        trackItem.setTag(model.getTag());

        Intent intent = new Intent();
        intent.putExtra("item", trackItem);
        intent.setClass(context, TalkContentActivity.class);
        // Starts the activity with a fade-in and fade-out animation in place of the default
        // transition.
        context.startActivity(intent, ActivityOptionsCompat.
                makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
    }
}
