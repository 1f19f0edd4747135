// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (not served): collects a class
// descriptor's annotations and elements.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SerialDescriptorBuilder {
    public final String serialName;
    private List annotations = Collections.emptyList();
    private final List<String> elementNames = new ArrayList<>();
    private final List<TypeDescriptor> elementDescriptors = new ArrayList<>();
    private final List<List> elementAnnotations = new ArrayList<>();
    private final List<Boolean> elementOptionality = new ArrayList<>();

    public SerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public List getAnnotations() {
        return annotations;
    }

    public void setAnnotations(List annotations) {
        this.annotations = annotations;
    }

    public List<String> getElementNames() {
        return elementNames;
    }

    public List<TypeDescriptor> getElementDescriptors() {
        return elementDescriptors;
    }

    public List<List> getElementAnnotations() {
        return elementAnnotations;
    }

    public List<Boolean> getElementOptionality() {
        return elementOptionality;
    }

    /** Adds an element; a name may be used once. */
    public void element(String name, TypeDescriptor descriptor, List annotations, boolean optional) {
        if (elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        elementNames.add(name);
        elementDescriptors.add(descriptor);
        // A null annotation list becomes an empty list in this stub, whereas the Kotlin builder
        // declares the parameter non-null, so a null passed from Java fails its parameter check
        // there.
        elementAnnotations.add(annotations == null ? Collections.emptyList() : annotations);
        elementOptionality.add(optional);
    }
}
