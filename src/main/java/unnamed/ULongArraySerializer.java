/*
 * Singleton serializer for vj5 values, each of which yields a long[] from v(); its superclass z04
 * is built from s20.G(uj5.b). The overrides e, k, r, h and u delegate in turn to collectionSize,
 * toBuilder, empty, readElement and writeContent.
 */
package unnamed;

public final class ULongArraySerializer extends z04 implements em2 {

    public static final ULongArraySerializer INSTANCE = new ULongArraySerializer();

    public ULongArraySerializer() {
        super(s20.G(uj5.b));
    }

    @Override
    public int e(Object object) {
        return this.collectionSize(((vj5)object).v());
    }

    @Override
    public Object k(Object object) {
        return this.toBuilder(((vj5)object).v());
    }

    @Override
    public Object r() {
        return vj5.a(this.empty());
    }

    @Override
    public void h(mg0 compositeDecoder, int n, Object object, boolean flag) {
        this.readElement(compositeDecoder, n, (wj5)object, flag);
    }

    @Override
    public void u(ng0 compositeEncoder, Object object, int n) {
        this.writeContent(compositeEncoder, ((vj5)object).v(), n);
    }

    public int collectionSize(long[] array) {
        return vj5.o(array);
    }

    public long[] empty() {
        return vj5.b(0);
    }

    public void readElement(mg0 decoder, int n, wj5 builder, boolean flag) {
        // Each element is decoded as a long through an inline decoder for index n and wrapped by
        // uj5.c before builder.e receives it.
        builder.e(uj5.c(decoder.decodeInlineElement(this.getDescriptor(), (int)n).decodeLong()));
    }

    public wj5 toBuilder(long[] array) {
        return new wj5(array, null);
    }

    public void writeContent(ng0 encoder, long[] c, int n) {
        // n comes from the caller, not from c.length: n = 3 writes indices 0, 1 and 2 through
        // vj5.j.
        for(int i = 0; i < n; ++i) {
            encoder.encodeInlineElement(this.getDescriptor(), i).encodeLong(vj5.j(c, i));
        }
    }
}
