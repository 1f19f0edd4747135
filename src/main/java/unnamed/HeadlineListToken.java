/*
 * Gson type token for ArrayList<ArticleData>, used to parse "headline" feed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class HeadlineListToken extends TypeToken<ArrayList<ArticleData>> {
}
