/*
 * Callback interface for ad-container events: show, click, replace, update and a generic event.
 * Its Helper lets a caller send AdEventData through onAdEvent by wrapping the data in a Function1.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public interface EventListener2 {
  void onAdShow(AdContainer adContainer, kotlin.jvm.functions.Function1 event);

  void onAdClick(AdContainer adContainer, kotlin.jvm.functions.Function1 event);

  void onAdReplace(AdContainer adContainer,
                   AdContainer adContainer1, AdEventData eventData);

  void onAdUpdate(AdContainer adContainer, AdEventData eventData);

  void onAdEvent(AdContainer adContainer, kotlin.jvm.functions.Function1 event);


  /**
   * Static helpers; dispatchEvent wraps the event data in an kotlin.jvm.functions.Function1 lambda.
   */
  abstract class Helper {
    /**
     * Returns the data unchanged; a null list throws NullPointerException.
     */
    public static AdEventData passThrough(AdEventData eventData,
                                          List list) {
      Objects.requireNonNull(list);
      return eventData;
    }

    public static void dispatchEvent(EventListener2 listener,
                                     AdContainer adContainer,
                                     AdEventData eventData) {
      Objects.requireNonNull(adContainer);
      Objects.requireNonNull(eventData);
      // The lambda captures eventData, so whatever list the listener passes, it gets back the same
      // object.
      listener.onAdEvent(adContainer,list -> passThrough(eventData, (List) list));
    }
  }
}
