/*
 * Gson type token for ArrayList<ArticleData>, used to parse "article" feed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ArticleListToken extends TypeToken<ArrayList<ArticleData>> {
}
