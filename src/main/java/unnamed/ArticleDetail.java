package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The article page's answer (api_article/{id}): the article itself is in "data" (body). The
 * article screen's analytics read its fields through body.
 */
public class ArticleDetail {
    @SerializedName("data")
    public Body body;

    /** The article's category name. */
    public String getCategory() {
        return body != null ? body.category : null;
    }

    public static class Body {
        @SerializedName(value = "article_id", alternate = {"id"})
        private String articleId;

        @SerializedName("title")
        private String title;

        @SerializedName("category")
        private String category;

        @SerializedName("tag")
        private String tag;

        @SerializedName("collaborator")
        private String collaborator;

        @SerializedName("author")
        private String author;

        /** "yyyy/MM/dd HH:mm", possibly followed by "|" and more text. */
        @SerializedName(value = "publish_time", alternate = {"time"})
        private String publishTime;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getCollaborator() {
            return collaborator;
        }

        public String getAuthor() {
            return author;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
