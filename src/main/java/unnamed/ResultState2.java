/*
 * Picks a serializer for a list of type arguments in one of two ways. Mapped runs a stored
 * function on the list, while Success returns one fixed serializer whatever the list holds. Both
 * constructors reject null through getClass, and serializerFor rejects a null list in the same
 * way.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultState2 {
    public ResultState2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public ResultState2() { }

    public abstract AdEventData serializerFor(List types);

    public static final class Mapped extends ResultState2 {
        public final Function1 mapper;

        public final Function1 getMapper() {
            return this.mapper;
        }

        public Mapped(Function1 mapper) {
            super(null);
            mapper.getClass();
            this.mapper = mapper;
        }

        @Override
        public AdEventData serializerFor(List list) {
            list.getClass();
            // The function's result is cast to AdEventData, so a function that returns another
            // type fails with ClassCastException.
            return (AdEventData) this.mapper.invoke(list);
        }
    }

    public static final class Success extends ResultState2 {
        public final AdEventData serializer;

        public final AdEventData getSerializer() {
            return this.serializer;
        }

        public Success(AdEventData serializer) {
            super(null);
            serializer.getClass();
            this.serializer = serializer;
        }

        @Override
        public AdEventData serializerFor(List list) {
            list.getClass();
            return this.serializer;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            // Two Success states are equal when their serializers are equal; Mapped keeps identity
            // equality.
            return (obj instanceof Success) && Intrinsics.areEqual(((Success) obj).serializer, this.serializer);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.serializer.hashCode();
        }
    }
}
