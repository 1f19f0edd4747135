package com.valdavel.supertaste;

import com.valdavel.supertaste.backend.BackendStandIn;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part that comes before the application is created (Robolectric calls it then, for each
 * test and for the start command; META-INF/services names it): the back-end stand-in runs, so this
 * process trusts its TLS certificate when the application builds its HTTP clients.
 */
public final class StandInBeforeApplication implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        BackendStandIn.start(18765);
    }
}
