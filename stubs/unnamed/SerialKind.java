// Stand-in for kotlinx.serialization's SerialKind (not served): the kind of a serialized type, by name.
package unnamed;

public class SerialKind {
    private final String name;

    public SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
