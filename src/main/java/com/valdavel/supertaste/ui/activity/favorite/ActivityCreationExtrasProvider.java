/*
 * Lazily supplies the CreationExtras used to build a view model in an activity. The optional
 * supplier is asked first, and the activity's default extras are used when there is no supplier or
 * it returns null.
 */
package com.valdavel.supertaste.ui.activity.favorite;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasProvider implements Function0 {
   public final Function0 extrasSupplier;
   public final ComponentActivity activity;

   public ActivityCreationExtrasProvider(Function0 supplier, ComponentActivity activity) {
      this.extrasSupplier = supplier;
      this.activity = activity;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 supplier = this.extrasSupplier;
      CreationExtras creationExtras = null;
      // A null supplier is allowed and leads straight to the activity defaults.
      if (supplier != null) {
         creationExtras = (CreationExtras)supplier.invoke();
      }

      return creationExtras == null ? this.activity.getDefaultViewModelCreationExtras() : creationExtras;
   }
}
