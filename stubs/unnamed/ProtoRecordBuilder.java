// Stand-in for the generated protobuf-lite builder of ProtoRecord (protobuf is not served).
package unnamed;

public final class ProtoRecordBuilder extends ProtoLiteMessage.Builder {
    public ProtoRecordBuilder(Object marker) {
        super(ProtoRecord.getDefaultInstance());
    }

    @Override
    public ProtoRecord build() {
        return (ProtoRecord) super.build();
    }
}
