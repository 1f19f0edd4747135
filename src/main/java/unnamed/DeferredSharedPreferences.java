/*
 * Wraps a SharedPreferences built by a factory on a background daemon thread, so the constructor
 * returns without waiting for it. Every interface method goes through resolvePrefs, which returns
 * the cached delegate, the finished factory result, the result after a bounded wait, or the
 * in-memory fallback, depending on init progress and the calling thread. Once a result is cached
 * in the volatile delegate, later calls skip the future entirely. Nothing here copies data written
 * to the fallback into the real preferences once they become ready.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Looper;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 建構時不阻塞主執行緒，delegate 在背景執行緒初始化。
 *
 * 行為策略（依初始化完成度與呼叫執行緒）：
 *  - 已初始化 → 直接返回
 *  - 背景執行緒 → 阻塞等 initFuture（最多 10s timeout）
 *  - 主執行緒但未就緒 → 返回 in-memory fallback（不阻塞）
 */
public final class DeferredSharedPreferences implements SharedPreferences {

    public static final Companion Companion = new Companion();

    public final AppLogger logger;

    /**
     * Holds the factory's result; if the factory throws, get() rethrows that failure wrapped in an
     * exception, and both resolve paths catch it.
     */
    public final Future initFuture;

    /** 初始化完成前或初始化失敗時使用的 in-memory fallback. */
    public final InMemoryPreferences fallback;

    /**
     * Null until resolved; volatile so a value cached by one thread is seen by all others without
     * locking.
     */
    public volatile SharedPreferences delegate;

    /** 確保主執行緒 fallback warning log 只觸發一次. */
    public final AtomicBoolean fallbackWarned = new AtomicBoolean(false);

    public DeferredSharedPreferences(
            AppLogger logger,
            Function0 prefsFactory
    ) {

        this.logger = logger;
        this.fallback = new InMemoryPreferences();

        // Single-thread executor，名稱 "ciam-prefs-init"；init 完成後 shutdown 釋放執行緒。
        ExecutorService initExecutor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "ciam-prefs-init");
            // A daemon thread does not keep the process alive if init is still running at exit.
            thread.setDaemon(true);
            return thread;
        });
        initFuture = initExecutor.submit(() -> {
            try {
                // A factory result that is not a SharedPreferences fails here, and the failure
                // surfaces later through initFuture.get().
                return (SharedPreferences) prefsFactory.invoke();
            } finally {
                // 釋放 idle thread：init 是 one-shot，跑完後 pool 沒事可做。
                // shutdown 不會中斷正在執行的 task，所以這行不會中斷自己。
                initExecutor.shutdown();
            }
        });
    }

    public final SharedPreferences resolvePrefs() {
        SharedPreferences prefs = delegate;
        if (prefs != null) return prefs;

        // A finished future cannot block, so any thread, including the main thread, takes this
        // path once init is over.
        if (initFuture.isDone()) {
            try {
                prefs = (SharedPreferences) initFuture.get();
            } catch (InterruptedException e) {
                // 重設中斷旗標
                Thread.currentThread().interrupt();
                logger.error("DeferredSharedPreferences: Future.get() 被中斷，使用 in-memory fallback", (Throwable) e);
                prefs = fallback;
            } catch (Exception e) {
                logger.error("DeferredSharedPreferences: Future.get() 拋出例外，使用 in-memory fallback", (Throwable) e);
                prefs = fallback;
            }
            // The fallback is cached too, so a failed init makes this instance use in-memory
            // storage for the rest of its life.
            delegate = prefs;
            return prefs;
        }

        // Threads without a Looper get null here and count as background threads, so they also
        // wait.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            try {
                prefs = (SharedPreferences) initFuture.get(10L, TimeUnit.SECONDS);
                // Only a real result is cached; on timeout or error delegate stays null, so the
                // next call checks the future again.
                delegate = prefs;
            } catch (TimeoutException e) {
                AppLogger.warn$default(logger, "DeferredSharedPreferences: "
                        + "背景初始化逾時 10s，使用 in-memory fallback"
                        + "（本次 session 不持久化登入狀態）", null, 2, null);
                // A timeout is not cached, so once init finishes a later call can still pick up
                // the real preferences.
                prefs = fallback;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                logger.error("DeferredSharedPreferences: 背景初始化等待被中斷，使用 in-memory fallback", (Throwable) e);
                prefs = fallback;
            } catch (Exception e) {
                logger.error("DeferredSharedPreferences: 背景初始化拋出例外，使用 in-memory fallback", (Throwable) e);
                prefs = fallback;
            }
            return prefs;
        }

        // compareAndSet lets only the first main-thread miss log, even when several threads race
        // here.
        if (fallbackWarned.compareAndSet(false, true)) {
            AppLogger.info$default(logger, "DeferredSharedPreferences: "
                    + "主執行緒在 prefs 初始化完成前存取，"
                    + "暫時使用 in-memory fallback"
                    + "（此窗口通常 < 500 ms）", null, 2, null);
        }
        return fallback;
    }

    @Override
    public boolean contains(String str) {
        // This and every override below resolve the store at call time, so one key can read
        // differently before and after init.
        return resolvePrefs().contains(str);
    }

    @Override
    public SharedPreferences.Editor edit() {
        SharedPreferences.Editor edit = resolvePrefs().edit();
        // getClass() throws NullPointerException if the resolved store returns a null editor.
        edit.getClass();
        return edit;
    }

    @Override
    public Map getAll() {
        Map<String, ?> all = resolvePrefs().getAll();
        all.getClass();
        return all;
    }

    @Override
    public boolean getBoolean(String str, boolean z10) {
        return resolvePrefs().getBoolean(str, z10);
    }

    @Override
    public float getFloat(String str, float f10) {
        return resolvePrefs().getFloat(str, f10);
    }

    @Override
    public int getInt(String str, int i10) {
        return resolvePrefs().getInt(str, i10);
    }

    @Override
    public long getLong(String str, long j10) {
        return resolvePrefs().getLong(str, j10);
    }

    @Override
    public String getString(String str, String str2) {
        return resolvePrefs().getString(str, str2);
    }

    @Override
    public Set getStringSet(String str, Set set) {
        return resolvePrefs().getStringSet(str, set);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // A listener registered while the fallback is active stays on the fallback and is not
        // moved to the real preferences.
        resolvePrefs().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        resolvePrefs().unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static final class Companion {
    }
}
