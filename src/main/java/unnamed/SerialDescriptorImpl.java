/*
 * Describes a serializable type's structure: its name, kind, and per-element names, descriptors,
 * annotations and optionality, read from a builder at construction into arrays indexed by element
 * position. A name-to-index map serves lookups by name, while the positional getters read the
 * arrays directly. Equality checks serial name, type parameters, element count, and each element
 * descriptor's serial name and kind. The hash is computed once, lazily, from the descriptor and
 * its type parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/**
 * Default implementation of {@link SerialDescriptor}
 * built from a {@link SerialDescriptorBuilder}.
 */
public final class SerialDescriptorImpl implements SerialDescriptor, InternalSerialDescriptor {
    public final String serialName;
    public final SerialKind kind;
    /**
     * Comes from the argument rather than from the builder's lists; the arrays are indexed up to
     * it, so it must not exceed their lengths.
     */
    public final int elementsCount;
    public final List annotations;
    /**
     * Set form of the names returned by getElementNames; duplicates collapse here, while
     * elementNames keeps them in order.
     */
    public final Set uniqueElementNames;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map indexByName;
    public final SerialDescriptor[] typeParameters;
    /**
     * Filled on the first hashCode call and cached by the Lazy from then on.
     */
    public final Lazy hashCodeValue;


    public SerialDescriptorImpl(String serialName, SerialKind kind, int elementsCount, List typeParameters,
                         SerialDescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.getAnnotations();
        this.uniqueElementNames = CollectionsKt.toSet(builder.getElementNames());
        this.elementNames = (String[]) builder.getElementNames().toArray(new String[0]);
        this.elementDescriptors = DescriptorUtils.toArray(builder.getElementDescriptors());
        this.elementAnnotations = (List[]) builder.getElementAnnotations().toArray(new List[0]);
        this.elementOptional = CollectionsKt.toBooleanArray(builder.getElementOptionality());
        Iterable indexedNames = ArraysKt.withIndex(this.elementNames);
        Collection nameIndexPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();

        // maps each element name to its position
        while(iterator.hasNext()) {
            IndexedValue indexedName = (IndexedValue) iterator.next();
            nameIndexPairs.add(TuplesKt.to(indexedName.getValue(), indexedName.getIndex()));
        }

        // Because toMap keeps the last pair for a key, names [id, name, id] give {id=2, name=1}.
        this.indexByName = MapsKt.toMap(nameIndexPairs);
        this.typeParameters = DescriptorUtils.toArray(typeParameters);
        // The lambda captures this but runs only on first access, after construction has finished.
        this.hashCodeValue = LazyKt.lazy(() -> computeHash(this));
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
    }

    @Override
    public boolean isNullable() {
        return SerialDescriptor.DefaultImpls.isNullable(this);
    }

    @Override
    public boolean isInline() {
        return SerialDescriptor.DefaultImpls.isInline(this);
    }

    @Override
    public int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public String getElementName(int index) {
        // Positional getters index arrays directly, so an index outside 0 until elementsCount
        // throws ArrayIndexOutOfBoundsException.
        return this.elementNames[index];
    }

    @Override
    public int getElementIndex(String name) {
        Integer index = (Integer) this.indexByName.get(name);
        // -3 marks an unknown element name
        return index != null ? index.intValue() : -3;
    }

    @Override
    public List getAnnotations() {
        return this.annotations;
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public Set getElementNames() {
        return this.uniqueElementNames;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SerialDescriptorImpl)) {
            return false;
        } else if (!Objects.equals(this.getSerialName(), ((SerialDescriptor)other).getSerialName())) {
            return false;
        } else if (!Arrays.equals(this.typeParameters, ((SerialDescriptorImpl)other).typeParameters)) {
            return false;
        } else if (this.getElementsCount() != ((SerialDescriptor)other).getElementsCount()) {
            return false;
        } else {
            // Elements are compared only by their descriptors' serial name and kind; element
            // names, annotations and optionality are not compared, and nothing is compared
            // recursively.
            int index = 0;

            for(int count = this.getElementsCount(); index < count; ++index) {
                if (!Objects.equals(this.getElementDescriptor(index).getSerialName(), ((SerialDescriptor)other).getElementDescriptor(index).getSerialName()) ||
                        !Objects.equals(this.getElementDescriptor(index).getKind(), ((SerialDescriptor)other).getElementDescriptor(index).getKind())) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.computeHashCode();
    }

    /**
     * Unboxes the cached hash, which the Lazy holds as a Number.
     */
    public final int computeHashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    /**
     * Lists elements in index order, for example User(id: Int, name: String) for a descriptor
     * named User; a limit of -1 means nothing is cut off.
     */
    @Override
    public String toString() {
        // 24 is the default-argument mask: limit and truncated keep their defaults
        return CollectionsKt.joinToString(RangesKt.until(0, getElementsCount()), ", ", getSerialName() + "(", ")", -1, "...",
                index -> describeElement(this, (Integer) index));
    }

    /**
     * Passes the type parameters so that they feed into the hash alongside the descriptor.
     */
    public static int computeHash(SerialDescriptorImpl descriptor) {
        return GeneratedSerialDescriptorHelper.hashCodeImpl(descriptor, descriptor.typeParameters);
    }

    public static CharSequence describeElement(SerialDescriptorImpl descriptor, int index) {
        return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
    }
}
