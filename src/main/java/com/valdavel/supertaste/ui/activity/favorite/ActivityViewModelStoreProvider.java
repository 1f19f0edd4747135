/*
 * Returns the activity's ViewModelStore on demand, so view models obtained through it share the
 * activity's scope.
 */
package com.valdavel.supertaste.ui.activity.favorite;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStoreProvider implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelStoreProvider(ComponentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
