/*
 * Serializer for kotlin.Pair, built from serializers for the first and second components. Its
 * descriptor is a class named kotlin.Pair with elements first and second, which take their
 * descriptors from the two component serializers. extractFirst and extractSecond take a Pair
 * apart, and pack builds one with TuplesKt.to.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class PairSerializer extends BaseSerializer {
    public final TypeDescriptor descriptor;

    public PairSerializer(AdEventData adEventData, AdEventData adEventData2) {
        super(adEventData, adEventData2, null);
        // getClass works as a null check here: a null component serializer throws
        // NullPointerException before the descriptor is built.
        adEventData.getClass();
        adEventData2.getClass();
        this.descriptor = SerialDescriptors.buildClass("kotlin.Pair", new TypeDescriptor[0],
                builder -> buildDescriptor(adEventData, adEventData2, (DescriptorBuilder) builder));
    }

    public static Unit buildDescriptor(AdEventData adEventData, AdEventData adEventData2, DescriptorBuilder builder) {
        builder.getClass();
        DescriptorBuilder.addElement(builder, "first", adEventData.getDescriptor(), null, false, 12, null);
        DescriptorBuilder.addElement(builder, "second", adEventData2.getDescriptor(), null, false, 12, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object extractFirst(Object obj) {
        // Casts to Pair, so an argument that is not a Pair throws ClassCastException.
        return getFirst((Pair) obj);
    }

    @Override
    public Object extractSecond(Object obj) {
        return getSecond((Pair) obj);
    }

    public Object getFirst(Pair markerPair) {
        markerPair.getClass();
        return markerPair.getFirst();
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    public Object getSecond(Pair markerPair) {
        markerPair.getClass();
        return markerPair.getSecond();
    }

    @Override
    public Pair pack(Object obj, Object obj2) {
        return TuplesKt.to(obj, obj2);
    }
}
