// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// a named marker value.
package unnamed;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
