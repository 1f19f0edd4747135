/*
 * Looks up the activity's default ViewModelProvider.Factory each time invoke is called, not at
 * construction, wherever a Function0 that returns a factory is expected.
 */
package com.valdavel.supertaste.ui.activity.favorite;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelFactoryProvider implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelFactoryProvider(ComponentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
