/*
 * Produces the creation extras for a lazily built view model: the supplied function's result is
 * used when both the function and its result are non-null, and the activity's default extras are
 * used otherwise.
 */
package com.valdavel.supertaste.ui.activity.discount;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0<CreationExtras> {
    private final Function0<CreationExtras> supplier;
    private final ComponentActivity activity;


    public CreationExtrasProvider(final Function0<CreationExtras> supplier, final ComponentActivity activity) {
        super();
        this.supplier = supplier;
        this.activity = activity;
    }

    public CreationExtras invoke() {
        CreationExtras extras = null;

        if (this.supplier != null) {
            CreationExtras temp = (CreationExtras) this.supplier.invoke();
            if (temp != null) {
                extras = temp;
            }
        }

        // With a null supplier, as the detail activity passes, this always returns the activity's
        // defaults.
        return extras == null ?
                activity.getDefaultViewModelCreationExtras() : extras;
    }
}
