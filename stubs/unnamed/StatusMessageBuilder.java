// Stand-in for the generated protobuf-lite builder of StatusMessage (protobuf is not served).
package unnamed;

public final class StatusMessageBuilder extends ProtoLiteMessage.Builder {
    public StatusMessageBuilder(Object marker) {
        super(StatusMessage.getDefaultInstance());
    }

    @Override
    public StatusMessage build() {
        return (StatusMessage) super.build();
    }
}
