/*
 * Serializes float arrays through PrimitiveArraySerializer's builder flow. For decoding, an array
 * is wrapped in a FloatArrayBuilder and each decoded float is appended to it. Encoding writes the
 * first i elements one at a time against this serializer's descriptor. INSTANCE is a shared
 * instance created when the class loads.
 */
package unnamed;

public final class FloatArraySerializer extends PrimitiveArraySerializer implements KSerializer {
    public FloatArraySerializer() {
        super(ShortArrayFactory.create(FloatCompanion.INSTANCE));
    }

    @Override
    public int getSize(Object object) {
        return arrayLength((float[]) object);
    }

    public int arrayLength(float[] array) {
        return array.length;
    }

    @Override
    public float[] empty() {
        return new float[0];
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        readFloatElement(decoder, index, (FloatArrayBuilder) builder, checkIndex);
    }

    public void readFloatElement(CompositeDecoder decoder, int index, FloatArrayBuilder floatArrayBuilder, boolean checkIndex) {
        // Elements are appended in the order they are decoded. index only selects the descriptor
        // slot, and checkIndex is not read.
        floatArrayBuilder.append(decoder.decodeFloatElement(this.getDescriptor(), index));
    }

    @Override
    public Object builderFrom(Object object) {
        return toBuilder((float[]) object);
    }

    public FloatArrayBuilder toBuilder(float[] array) {
        return new FloatArrayBuilder(array);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object object, int i) {
        writeFloats(encoder, (float[]) object, i);
    }

    public void writeFloats(CompositeEncoder encoder, float[] array, int i) {
        // i is the element count supplied by the caller. For example, i=2 on {1f, 2f, 3f} writes
        // indices 0 and 1 only. An i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        int i2 = 0;
        while (i2 < i) {
            encoder.encodeFloatElement(this.getDescriptor(), i2, array[i2]);
            i2++;
        }
    }

    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer();
}
