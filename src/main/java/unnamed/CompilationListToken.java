/*
 * Gson type token for ArrayList<ArticleItem>, used to parse "compilation" feed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class CompilationListToken extends TypeToken<ArrayList<ArticleItem>> {
}
