// Stand-in for a part of Guava that the copies in unnamed use under other names (Guava is not served):
// the marker interface of its trusted futures (AbstractFuture.Trusted).
package unnamed;

public final class FutureCompat {
    private FutureCompat() {
    }

    public interface Listener extends ListenableSource {
    }
}
