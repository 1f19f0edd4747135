/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that calls the function on every
 * change.
 */
package com.valdavel.supertaste.ui.activity.favorite;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 adEvent;

   public FunctionObserver(Function1 adEvent) {
      // getClass on a null argument throws NullPointerException, so construction rejects null.
      adEvent.getClass();
      this.adEvent = adEvent;
   }

   /**
    * Equality and hashCode follow the wrapped function, so two wrappers around the same function
    * count as one observer, for example when it is removed.
    */
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
	     return false;
      }

      return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.adEvent;
   }

   @Override
   public final int hashCode() {
      return getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      adEvent.invoke(value);
   }
}
