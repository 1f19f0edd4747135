/*
 * Gson type token that keeps the element type when parsing ArrayList<NativeAd> for "ad" feed
 * entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AdListToken extends TypeToken<ArrayList<NativeAd>> {
}
