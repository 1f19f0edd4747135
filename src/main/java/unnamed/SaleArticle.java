package unnamed;

/** The home feed's featured sales article, shown as an article card. */
public class SaleArticle extends ArticleItem {
}
