// Stand-in for an SDK's base implementation (obfuscated, not served): keeps its source.
package unnamed;

public class BaseImpl {
    public final ImplSource source;

    public BaseImpl(ImplSource source) {
        this.source = source;
    }
}
