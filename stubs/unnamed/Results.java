// Stand-in for the SDK's result constants (obfuscated, not served): the empty result.
package unnamed;

public final class Results {
    public static final Result EMPTY = new Result() {
        @Override
        public String toString() {
            return "Result.EMPTY";
        }
    };

    private Results() {
    }
}
