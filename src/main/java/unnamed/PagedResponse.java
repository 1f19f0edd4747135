package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Response body that carries the next page.
 */
public final class PagedResponse {
    /**
     * Gson fills this from "nextPage"; it stays null when the key is absent.
     */
    @SerializedName("nextPage")
    private String nextPage;

    public final String getNextPage() {
        return this.nextPage;
    }
}
