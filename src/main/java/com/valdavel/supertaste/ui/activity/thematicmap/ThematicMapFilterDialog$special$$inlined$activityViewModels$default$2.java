/*
 * Supplies the CreationExtras used to create the activity-scoped ViewModel: extras from the
 * optional producer are used when present, and the host activity's default extras are the
 * fallback.
 */
package com.valdavel.supertaste.ui.activity.thematicmap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThematicMapFilterDialog$special$$inlined$activityViewModels$default$2 extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Fragment fragment;

    public ThematicMapFilterDialog$special$$inlined$activityViewModels$default$2(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        // A null producer and a producer that returns null both fall through to the activity
        // defaults; ThematicMapFilterDialog passes null, so it always gets the activity's default
        // extras.
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
