// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (not served): the message being built and
// copy-on-write before the first change.
package unnamed;

public abstract class BaseBuilder {
    protected final Object defaultInstance;
    protected Object instance;

    public BaseBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    protected void copyOnWrite() {
        if (instance == defaultInstance && instance instanceof Copyable) {
            instance = ((Copyable) instance).copy();
        }
    }

    /** A message that the builder can copy before changing it. */
    public interface Copyable {
        Object copy();
    }
}
