/*
 * Process-wide volume hub created by getInstance. init builds a VolumeObserver with this object as
 * its callback. start and stop drive SessionWatcher, ViewabilityTracker and that observer. onValue
 * records the latest volume and pushes it to every player in the registry, while setAudioActive
 * starts or pauses the tracker. init must run before start or stop, because both use controller.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Collection;

public class VolumeController implements AppStateWatcher.Listener, FloatCallback {
    @Override  // AppStateWatcher.Listener
    public void setAudioActive(boolean z) {
        ViewabilityTracker tracker = ViewabilityTracker.getInstance();
        if(z) {
            tracker.start();
        }
        else {
            tracker.pause();
        }
    }

    @Override  // FloatCallback
    public void onValue(float f) {
        this.volume = f;
        // Only players already registered get the push. A player added later must read getVolume
        // until the next onValue.
        for(Player player : (Collection<Player>)this.getPlayers().all()) {
            player.getVolumeTarget().setVolume(f);
        }
    }

    /**
     * Created on the first getInstance call with a default factory and settings provider.
     */
    public static VolumeController INSTANCE;
    public final VolumeObserverFactory sessionFactory;
    public final AudioSettingsProvider configProvider;
    public float volume;
    public VolumeObserver controller;
    public PlayerRegistry playerRegistry;

    public VolumeController(final VolumeObserverFactory sessionFactory, final AudioSettingsProvider configProvider) {
        // getVolume reports 0 until the first onValue arrives.
        this.volume = 0.0f;
        this.sessionFactory = sessionFactory;
        this.configProvider = configProvider;
    }

    public static VolumeController getInstance() {
        VolumeController instance = VolumeController.INSTANCE;
        if(instance == null) {
            AudioSettingsProvider settingsProvider = new AudioSettingsProvider();
            VolumeObserverFactory observerFactory = new VolumeObserverFactory();
            VolumeController.INSTANCE = new VolumeController(observerFactory, settingsProvider);
            return VolumeController.INSTANCE;
        }
        return instance;
    }

    public void init(final Context context) {
        AudioSettings settings = this.configProvider.getSettings();
        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one.
        this.controller = this.sessionFactory.create(new Handler(), context, settings, this);
    }

    public float getVolume() {
        return this.volume;
    }

    public void start() {
        // The listener is set before the watcher starts, so its first events reach this object.
        SessionWatcher.getInstance().setListener(this);
        SessionWatcher.getInstance().start();
        ViewabilityTracker.getInstance().start();
        // controller is still null if init was never called, so start needs init first.
        this.controller.start();
    }

    public void stop() {
        ViewabilityTracker.getInstance().stop();
        SessionWatcher.getInstance().stop();
        this.controller.stop();
    }

    public final PlayerRegistry getPlayers() {
        // The registry is looked up on first use and cached for later calls.
        PlayerRegistry registry = this.playerRegistry;
        if(registry == null) {
            registry = PlayerRegistry.getInstance();
            this.playerRegistry = registry;
        }
        return registry;
    }
}
