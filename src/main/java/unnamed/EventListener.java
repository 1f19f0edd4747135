package unnamed;

import android.os.Bundle;

/**
 * 事件侦听器.
 */
public interface EventListener {

  /**
   * 收到事件时被调用.
   *
   * @param name 事件名称.
   * @param params 事件参数.
   */
  void onEvent(String name, Bundle params);
}
