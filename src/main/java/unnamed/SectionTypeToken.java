/*
 * Captures ArrayList<PlayerSummary> as a runtime type so Gson can parse section data.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SectionTypeToken extends TypeToken<ArrayList<PlayerSummary>> {
}
