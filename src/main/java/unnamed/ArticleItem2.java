/*
 * Holds an article's seven string fields as an immutable value with value-based equality. equals
 * and hashCode cover all seven fields in the same order, so equal instances hash alike. Getters
 * exist for five of the fields, and share_url and en_name are read only by equals, hashCode and
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleItem2 {
    private final String articles_id;
    private final String title;
    private final String image;
    private final String share_url;
    private final String api_url;
    private final String name;
    private final String en_name;

    /**
     * Stores each argument as given, with no checks or copies.
     */
    public ArticleItem2(
            String articles_id, String title, String image, String share_url,
            String api_url, String name, String en_name
    ) {
        super();
        this.articles_id = articles_id;
        this.title = title;
        this.image = image;
        this.share_url = share_url;
        this.api_url = api_url;
        this.name = name;
        this.en_name = en_name;
    }

    public final String getApiUrl() {
        return this.api_url;
    }

    public final String getArticlesId() {
        return this.articles_id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        // Compares fields in declaration order and stops at the first mismatch. Null fields
        // compare through Intrinsics.areEqual.
        boolean ret;
        if (this == other) {
            ret = true;
        } else if (other instanceof ArticleItem2) {
            ArticleItem2 otherArticle = (ArticleItem2) other;
            if (!Intrinsics.areEqual(this.articles_id, otherArticle.articles_id)) {
                ret = false;
            } else if (!Intrinsics.areEqual(this.title, otherArticle.title)) {
                ret = false;
            } else if (!Intrinsics.areEqual(this.image, otherArticle.image)) {
                ret = false;
            } else if (!Intrinsics.areEqual(this.share_url, otherArticle.share_url)) {
                ret = false;
            } else if (!Intrinsics.areEqual(this.api_url, otherArticle.api_url)) {
                ret = false;
            } else if (!Intrinsics.areEqual(this.name, otherArticle.name)) {
                ret = false;
            } else {
                // en_name decides the result only once the first six fields all match.
                ret = Intrinsics.areEqual(this.en_name, otherArticle.en_name);
            }
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // articles_id is hashed without a null check, so a null id throws NullPointerException
        // here even though equals accepts it. Every other field hashes as 0 when null.
        int result = this.articles_id.hashCode();
        String fieldValue = this.title;
        int fieldHash;
        if (fieldValue != null) {
            fieldHash = fieldValue.hashCode();
        } else {
            fieldHash = 0;
        }

        // This is a 31-multiplier fold. For example, id "a" (97) and title "b" (98) give 97*31+98
        // = 3105 at this step. Each remaining field then multiplies by 31 and adds its own hash,
        // and the sum wraps on int overflow.
        result = result * 31 + fieldHash;
        fieldValue = this.image;
        if (fieldValue != null) {
            fieldHash = fieldValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        fieldValue = this.share_url;
        if (fieldValue != null) {
            fieldHash = fieldValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        fieldValue = this.api_url;
        if (fieldValue != null) {
            fieldHash = fieldValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        fieldValue = this.name;
        if (fieldValue != null) {
            fieldHash = fieldValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = result * 31 + fieldHash;
        fieldValue = this.en_name;
        if (fieldValue != null) {
            fieldHash = fieldValue.hashCode();
        } else {
            fieldHash = 0;
        }

        return result * 31 + fieldHash;
    }

    @Override
    public String toString() {
        // Uses the label DiscountArticle rather than the class name and prints null fields as the
        // text null. The nested concatenation yields the same string a flat one would.
        return "DiscountArticle(articles_id=" + this.articles_id + ", title=" + this.title + ", image="
                + (this.image + (", share_url=" + (this.share_url + (", api_url=" + (this.api_url + (", name="
                + (this.name + (", en_name=" + (this.en_name + ")")))))))));
    }
}
