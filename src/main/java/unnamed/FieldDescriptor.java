/*
 * Immutable descriptor pairing a field name with a map from annotation type to annotation
 * instance. A Builder collects annotations and, on build, freezes them into an unmodifiable copy.
 * Lookups use the annotation's class as the key, and equality compares both the name and the map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final Map properties;
    public final String name;

    public static final class Builder {
        /**
         * Stays null until the first putProperty, so a builder with no properties builds with the
         * empty map.
         */
        public Map properties = null;
        public final String name;

        public Builder(String str) {
            this.name = str;
        }

        public FieldDescriptor build() {
            // Copying into a new HashMap means later putProperty calls on the same builder do not
            // change descriptors already built.
            return new FieldDescriptor(this.name, this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.properties)));
        }

        public <T extends Annotation> Builder putProperty(T property) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }
            // The key is annotationType, so a second annotation of the same type replaces the
            // first.
            this.properties.put(property.annotationType(), property);
            return this;
        }
    }

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    public static Builder builder(String str) {
        return new Builder(str);
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns null when no annotation of that type was put.
     */
    public <T extends Annotation> T getAnnotation(Class<T> cls) {
        return (T) this.properties.get(cls);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // name must be non-null, since both equals and hashCode call methods on it.
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    public String toString() {
        // Prints only the annotation values, not their type keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
