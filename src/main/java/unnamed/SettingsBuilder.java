/*
 * Sets four fields of a SettingsMessage through a builder that starts from the default message
 * instance. Each setter calls ensureMutable before writing and returns the builder, so calls can
 * be chained.
 */
package unnamed;

public final class SettingsBuilder extends BaseBuilder implements Sessionable {
    public final SettingsBuilder setLevel(int value) {
        ensureMutable();
        SettingsMessage.setLevel((SettingsMessage) instance, value);
        return this;
    }

    public final SettingsBuilder setAdConfig(ProtoListContainerBuilder value) {
        ensureMutable();
        // The given builder is built here, and the resulting container is what gets stored.
        SettingsMessage.setAdConfig((SettingsMessage) instance, (ProtoListContainer) value.build());
        return this;
    }

    public final SettingsBuilder setEnabled(boolean value) {
        ensureMutable();
        SettingsMessage.setEnabled((SettingsMessage) instance, value);
        return this;
    }

    public final SettingsBuilder setParams(ProtoListContainer protoListContainer) {
        ensureMutable();
        SettingsMessage.setParams((SettingsMessage) instance, protoListContainer);
        return this;
    }

    public SettingsBuilder(BuilderAccess access) {
        super(SettingsMessage.defaultInstance());
    }
}
