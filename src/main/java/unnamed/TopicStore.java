package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * A utility for storing pending topic operations.
 */
public final class TopicStore {

  /**
   * A weak reference lets the store be collected when unused; the next getInstance call then
   * builds it again from preferences.
   */
  public static WeakReference<TopicStore> instanceRef;

  public final SharedPreferences prefs;
  public PrefsBackedQueue topicQueue;
  public final Executor executor;

  public TopicStore(SharedPreferences preferences, Executor executor) {
    this.executor = executor;
    this.prefs = preferences;
  }

  /**
   * Returns the cached instance, creating one and caching it weakly if none is alive.
   */
  public static synchronized TopicStore getInstance(Context context, Executor executor) {
    TopicStore store = null;
    if (instanceRef != null) {
      store = instanceRef.get();
    }
    if (store == null) {
      SharedPreferences preferences =
          context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
      store = new TopicStore(preferences, executor);
      // The queue is set up before the instance is published, so callers never see a null
      // topicQueue.
      store.initQueue();
      instanceRef = new WeakReference<>(store);
    }
    return store;
  }

  /**
   * Returns the next queued topic operation.
   */
  public synchronized TopicRequest getTopic() {
    // peek leaves the operation in the queue.
    return TopicRequest.parse(topicQueue.peek());
  }

  /**
   * Initializes the topic queue backed by the preferences.
   */
  public final synchronized void initQueue() {
    // Entries are kept under "topic_operation_queue" and joined with ",".
    topicQueue = PrefsBackedQueue.create(prefs, "topic_operation_queue", ",", executor);
  }

  public synchronized boolean addTopic(TopicRequest topicOperation) {
    return topicQueue.add(topicOperation.serialize());
  }

}
