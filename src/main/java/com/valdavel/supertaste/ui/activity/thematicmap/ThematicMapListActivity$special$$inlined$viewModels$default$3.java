/*
 * Supplies the CreationExtras for creating the activity's ViewModel. A non-null result from the
 * optional producer is used first; otherwise the activity's default extras apply.
 */
package com.valdavel.supertaste.ui.activity.thematicmap;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ThematicMapListActivity$special$$inlined$viewModels$default$3 implements Function0 {
    public final Function0 extrasProducer;
    public final ComponentActivity activity;

    public ThematicMapListActivity$special$$inlined$viewModels$default$3(Function0 extrasProducer, ComponentActivity activity) {
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        // ThematicMapListActivity passes null as the producer, so it always falls through to the
        // activity's defaults.
        Function0 producer = extrasProducer;
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
