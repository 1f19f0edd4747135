/*
 * Singleton serializer for UShortArray that encodes and decodes each element as a short through
 * inline element encoders and decoders. It adapts the boxed array to the z04 base's single-letter
 * hooks by unboxing to the backing short array and delegating to the named helpers below.
 */
package unnamed;

public final class ShortArraySerializer extends z04 implements em2 {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        super(s20.H(hk5.b));
    }

    @Override
    public int e(Object o) {
        // Unboxes the value and returns the element count of its backing short array.
        return collectionSize(((UShortArray) o).unbox());
    }

    @Override
    public void h(mg0 decoder, int index, Object builder, boolean flag) {
        readElement(decoder, index, (jk5) builder, flag);
    }

    @Override
    public Object k(Object o) {
        return toBuilder(((UShortArray) o).unbox());
    }

    @Override
    public Object r() {
        // The empty value is a boxed zero-length array.
        return UShortArray.box(emptyStorage());
    }

    @Override
    public void u(ng0 encoder, Object o, int size) {
        writeContent(encoder, ((UShortArray) o).unbox(), size);
    }

    public int collectionSize(short[] values) {
        return UShortArray.sizeImpl(values);
    }

    public short[] emptyStorage() {
        return UShortArray.create(0);
    }

    public void readElement(mg0 decoder, int index, jk5 builder, boolean flag) {
        // Decodes the short at index through an inline decoder, converts it with hk5.c and hands
        // it to the builder's e.
        builder.e(hk5.c(decoder.decodeInlineElement(getDescriptor(), index).decodeShort()));
    }

    public jk5 toBuilder(short[] values) {
        // The builder starts from the given backing storage.
        return new jk5(values, null);
    }

    public void writeContent(ng0 encoder, short[] values, int size) {
        // Writes only the first size elements, each under its own index.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(getDescriptor(), i).encodeShort(UShortArray.getImpl(values, i));
        }
    }
}
