// Stand-in for the generated protobuf-lite builder of MetricsMessage (protobuf is not served).
package unnamed;

public final class MetricsMessageBuilder extends ProtoLiteMessage.Builder {
    public MetricsMessageBuilder(Object marker) {
        super(MetricsMessage.getDefaultInstance());
    }

    @Override
    public MetricsMessage build() {
        return (MetricsMessage) super.build();
    }
}
