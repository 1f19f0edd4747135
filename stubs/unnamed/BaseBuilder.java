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

    // Members the builder copies that implement Sessionable (MessageBuilder2, ServiceMessage,
    // SettingsBuilder...) use.

    /** The message type's default instance (MessageLiteOrBuilder.getDefaultInstanceForType). */
    public Session getSession() {
        return defaultInstance instanceof Session ? (Session) defaultInstance : null;
    }

    /** The same as copyOnWrite, under the name SettingsBuilder uses. */
    protected void ensureMutable() {
        copyOnWrite();
    }

    /** The message built so far. */
    public Object build() {
        copyOnWrite();
        return instance;
    }
}
