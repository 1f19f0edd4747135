package unnamed;

public final class PairSerializer extends BaseSerializer {
    public final TypeDescriptor descriptor;

    public PairSerializer(AdEventData adEventData, AdEventData adEventData2) {
        super(adEventData, adEventData2, null);
        adEventData.getClass();
        adEventData2.getClass();
        this.descriptor = SerialDescriptors.buildClass("kotlin.Pair", new TypeDescriptor[0],
                builder -> buildDescriptor(adEventData, adEventData2, (DescriptorBuilder) builder));
    }

    public static UnitValue buildDescriptor(AdEventData adEventData, AdEventData adEventData2, DescriptorBuilder builder) {
        builder.getClass();
        DescriptorBuilder.addElement(builder, "first", adEventData.getDescriptor(), null, false, 12, null);
        DescriptorBuilder.addElement(builder, "second", adEventData2.getDescriptor(), null, false, 12, null);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object extractFirst(Object obj) {
        return getFirst((MarkerPair) obj);
    }

    @Override
    public Object extractSecond(Object obj) {
        return getSecond((MarkerPair) obj);
    }

    public Object getFirst(MarkerPair markerPair) {
        markerPair.getClass();
        return markerPair.getFirst();
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    public Object getSecond(MarkerPair markerPair) {
        markerPair.getClass();
        return markerPair.getSecond();
    }

    @Override
    public MarkerPair pack(Object obj, Object obj2) {
        return MarkerPairFactory.create(obj, obj2);
    }
}
