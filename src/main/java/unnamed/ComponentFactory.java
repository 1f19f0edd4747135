package unnamed;

import android.content.Context;

/**
 * Factory that can be used to create instances of {@link AppComponent}.
 */
public abstract class ComponentFactory {

  /**
   * Creates an {@link AppComponent} using the default configuration.
   */
  public static SdkComponent create(Context context) {
    return createWithConfig(context, ComponentConfig.DEFAULT);
  }

  /**
   * Creates an {@link AppComponent} using the given configuration.
   */
  public static SdkComponent createWithConfig(Context context, ComponentConfig config) {
    return new DefaultComponent(context, config);
  }
}
