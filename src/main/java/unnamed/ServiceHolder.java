/*
 * Immutable holder of one Source, exposed as a field and through a getter.
 */
package unnamed;

public final class ServiceHolder {
    public final Source source;

    public ServiceHolder(Source source) {
        this.source = source;
    }

    public final Source getSource() {
        return this.source;
    }
}
