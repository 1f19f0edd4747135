/*
 * Captures ArrayList<RelatedArticle> as a full generic type so Gson can deserialize arrays into
 * it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class RelatedArticleListType extends TypeToken<ArrayList<RelatedArticle>> {
}
