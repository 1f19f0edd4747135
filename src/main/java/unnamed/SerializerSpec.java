/*
 * Marker interface adding no members to the SerializerSpecBase it extends.
 */
package unnamed;

public interface SerializerSpec extends SerializerSpecBase {
}
