/*
 * Gson type token capturing Map<String, ? extends String>, so parsed values come back as strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
