/*
 * Supplies CreationExtras to a ViewModel lookup. It prefers the wrapped producer's result and
 * falls back to the activity's default extras. MemberCouponDetailsActivity passes a null producer,
 * so its view model always gets the defaults.
 */
package com.valdavel.supertaste.ui.activity.discount;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProducer implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    /**
     * May be null. When set, it is invoked on every call to invoke, and its result is not cached.
     */
    public final Function0<CreationExtras> extrasProducer;

    public CreationExtrasProducer(Function0<CreationExtras> supplier2, ComponentActivity componentActivity) {
        this.extrasProducer = supplier2;
        this.activity = componentActivity;
    }

    /**
     * Returns the producer's extras, or the activity's defaults when there are none.
     */
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0<CreationExtras> supplier2 = this.extrasProducer;
        // Both a null producer and a producer that returns null lead to the fallback.
        return (supplier2 == null || (extras = (CreationExtras) supplier2.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }
}
