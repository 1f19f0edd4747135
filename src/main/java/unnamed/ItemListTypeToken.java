/*
 * Gson type token whose subclass keeps ArrayList<ItemEntry> available at runtime for
 * deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ItemListTypeToken extends TypeToken<ArrayList<ItemEntry>> {
}
