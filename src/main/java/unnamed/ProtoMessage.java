package unnamed;

/**
 * Offers two parse entry points, one taking an ExtensionLookup. Both throw ProtoParseException.
 */
public interface ProtoMessage extends Cloneable, Sessionable {
    ProtoMessage parseFrom(byte[] data) throws ProtoParseException;

    ProtoMessage parseFromWithRegistry(byte[] data, ExtensionLookup extensionRegistry)
            throws ProtoParseException;

    Parameters getParameters();

    /** A builder of such messages (the copies type their builders with it). */
    interface Builder {
    }
}
