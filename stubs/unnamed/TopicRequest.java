// Stand-in for Firebase Messaging's TopicOperation (package-private in the served library): a subscribe
// ("S") or unsubscribe ("U") operation on a topic, stored as "S!topic".
package unnamed;

public final class TopicRequest {
    private final String operation;
    private final String topic;

    public TopicRequest(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }

    /** The operation stored as text, or null for no text or text of another form. */
    public static TopicRequest parse(String serialized) {
        if (serialized == null || serialized.isEmpty()) {
            return null;
        }
        String[] parts = serialized.split("!", -1);
        if (parts.length != 2) {
            return null;
        }
        return new TopicRequest(parts[0], parts[1]);
    }

    public String serialize() {
        return operation + "!" + topic;
    }

    public String getOperation() {
        return operation;
    }

    public String getTopic() {
        return topic;
    }
}
