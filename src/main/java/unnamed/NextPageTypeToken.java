/*
 * Captures ArrayList<PagedResponse> as a runtime type so Gson can parse nextPage data.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class NextPageTypeToken extends TypeToken<ArrayList<PagedResponse>> {
}
