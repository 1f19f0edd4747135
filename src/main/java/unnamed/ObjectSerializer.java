/*
 * Serializer for a single fixed value: it writes an empty structure, and on reading it returns the
 * stored instance. The descriptor is built on the first getDescriptor call, using the name given
 * at construction, OBJECT kind, no elements and the current annotations. In PUBLICATION mode,
 * concurrent first calls may each build a descriptor, but only one value is published.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ObjectSerializer implements KSerializer {
    public List annotations;
    public final Object instance;
    public final Lazy lazyDescriptor$delegate;

    public ObjectSerializer(String str, Object instance) {
        // These calls act as null checks on both arguments.
        str.getClass();
        instance.getClass();
        this.instance = instance;
        // The annotations are read only when the descriptor is built, so replacing this list
        // afterwards does not change an existing descriptor.
        this.annotations = CollectionsKt.emptyList();
        this.lazyDescriptor$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ObjectSerializer.lazyDescriptor_delegate$lambda$1(str, this));
    }

    public static SerialDescriptor lazyDescriptor_delegate$lambda$1(String str, ObjectSerializer objectSerializer) {
        return SerialDescriptors.buildSerialDescriptor(str, StructureKinds.Structure.OBJECT, new SerialDescriptor[0], classBuilder -> ObjectSerializer.lazyDescriptor_delegate$lambda$1$lambda$0(objectSerializer, (ClassBuilder) classBuilder));
    }

    public static Unit lazyDescriptor_delegate$lambda$1$lambda$0(ObjectSerializer objectSerializer, ClassBuilder classBuilder) {
        classBuilder.getClass();
        classBuilder.setAnnotations(objectSerializer.annotations);
        return Unit.INSTANCE;
    }

    @Override
    public Object deserialize(DecoderInput decoderInput) {
        decoderInput.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoderInput.beginStructure(descriptor);
        // A non-sequential decoder must report -1 (end of structure) at once. Any element index
        // means the input has fields that this object lacks; for example, index 0 throws
        // "Unexpected index 0".
        if (!composite.decodeSequentially()) {
            int iDecodeElementIndex = composite.decodeElementIndex(getDescriptor());
            if (iDecodeElementIndex != -1) {
                throw new SerialException("Unexpected index " + iDecodeElementIndex);
            }
        }
        Unit unit = Unit.INSTANCE;
        composite.endStructure(descriptor);
        return this.instance;
    }

    @Override
    public void serialize(EncoderOutput encoderOutput, Object obj) {
        encoderOutput.getClass();
        obj.getClass();
        // Nothing from obj is encoded: the output gets only the begin and end markers of the
        // structure.
        encoderOutput.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor$delegate.getValue();
    }
}
