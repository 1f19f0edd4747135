/*
 * Gson type token for ArrayList<PagedResponse>, used to parse "nextPage" feed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class NextPageListToken extends TypeToken<ArrayList<PagedResponse>> {
}
