package unnamed

/** The next-page cursor of a paged answer is that page's URL, requested as given. */
typealias Cursor = retrofit2.http.Url
