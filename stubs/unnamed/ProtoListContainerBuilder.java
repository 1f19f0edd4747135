// Stand-in for the generated protobuf-lite builder of ProtoListContainer (protobuf is not served).
package unnamed;

public final class ProtoListContainerBuilder extends ProtoLiteMessage.Builder {
    public ProtoListContainerBuilder(Object marker) {
        super(ProtoListContainer.getDefaultInstance());
    }

    @Override
    public ProtoListContainer build() {
        return (ProtoListContainer) super.build();
    }
}
