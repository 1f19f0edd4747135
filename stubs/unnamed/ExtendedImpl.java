// Stand-in for an SDK's extended implementation (obfuscated, not served): the base one plus its
// configuration.
package unnamed;

public class ExtendedImpl extends BaseImpl {
    public final mi2 config;

    public ExtendedImpl(ImplSource source, mi2 config) {
        super(source);
        this.config = config;
    }
}
