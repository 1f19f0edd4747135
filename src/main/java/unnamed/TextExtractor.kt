package unnamed

interface TextExtractor {
  suspend fun fetchValue(): Any?

  suspend fun fetchAlternate(): Any?

  suspend fun getInput(): String? = null

  companion object {
    // Returns the first capture group found in the input, or null when there is no input or no match.
    suspend fun extractMatchGroup(extractor: TextExtractor): String? {
      // getInput defaults to null, so an extractor that doesn't override it always yields null
      // here.
      val input = extractor.getInput() ?: return null
      val match = wf6.a.c(input) ?: return null
      return (match.a() ?: return null).a().b()[1]
    }
  }
}
