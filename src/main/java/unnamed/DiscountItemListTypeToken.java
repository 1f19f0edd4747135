/*
 * Gson type token whose subclass keeps ArrayList<DiscountItem> available at runtime for
 * deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class DiscountItemListTypeToken extends TypeToken<ArrayList<DiscountItem>> {
}
