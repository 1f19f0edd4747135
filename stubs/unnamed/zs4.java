// Stand-in for kotlinx.serialization's @Serializable annotation (obfuscated zs4, not served).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface zs4 {
    Class<?> with();
}
