/*
 * Gson type token for ArrayList<SalesItem>, used to parse "sales" feed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SalesListToken extends TypeToken<ArrayList<SalesItem>> {
}
