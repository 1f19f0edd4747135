// Stand-in for a part of protobuf-lite that the copies in unnamed use (not served): GeneratedMessageLite, the base of the generated
// messages, with its registry of default instances.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage {
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** The generated method switch: 1 = is initialized, 3 = new message info, 4 = new instance, 5 = new builder, 6 = default instance. */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static void registerDefaultInstance(Class<?> type, Object defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static Object getDefaultInstance(Class<?> type) {
        return DEFAULT_INSTANCES.get(type);
    }

    /** An empty repeated field. */
    public static ItemList emptyList() {
        return new ItemList();
    }

    /** The schema of a message: its default instance, its info string and its field objects. */
    public static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }
}
