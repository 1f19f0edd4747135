// Stand-in for kotlinx.serialization's ClassValueReferences (internal, not served): one SoftValueHolder
// per class.
package unnamed;

public final class ClassReferenceMap extends ClassValue<SoftValueHolder> {
    @Override
    protected SoftValueHolder computeValue(Class<?> type) {
        return new SoftValueHolder();
    }
}
