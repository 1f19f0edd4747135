// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// a boolean flag; with no phenotype store it holds its default value.
package unnamed;

public final class BooleanFlag {
    public final String name;
    private final boolean value;

    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public Object get() {
        return value;
    }

    public Object getValue() {
        return value;
    }
}
