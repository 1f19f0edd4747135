// Stand-in for the generated builder of ConfigMessage (its nested Builder, flattened by the copy;
// protobuf-lite, not served).
package unnamed;

public final class Builder extends BaseBuilder {
    /** ConfigMessage passes its default instance, or null when it has none to give. */
    public Builder(Object defaultInstance) {
        super(defaultInstance);
    }
}
