/*
 * Supplies the favorites pages for a ViewPager2. The page count equals the number of FavoriteType
 * entries, and each position is turned into a FavoriteType that picks a coupon, store or article
 * fragment.
 */
package com.valdavel.supertaste.ui.activity.favorite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import unnamed.CollectArticleFragment;
import unnamed.CouponCollectFragment;
import unnamed.FavoriteStoreFragment;

import kotlin.NoWhenBranchMatchedException;

public final class FavoritePagerAdapter extends FragmentStateAdapter {
   public FavoritePagerAdapter(FragmentActivity activity) {
      super(activity);
   }

   @Override
   public Fragment createFragment(int position) {
	  // A fresh fragment is built for each request, and FragmentStateAdapter keeps and restores
	  // its state. A type with no case throws NoWhenBranchMatchedException.
	  FavoriteType type = FavoriteType.Companion.fromPosition(position);

      switch(type) {
      case COUPONS:
         return new CouponCollectFragment();
      case STORES:
         return new FavoriteStoreFragment();
      case ARTICLES:
         return new CollectArticleFragment();
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public int getItemCount() {
      return FavoriteType.getEntries().size();
   }
}
