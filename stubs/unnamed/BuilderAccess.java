// Stand-in for the marker argument of SettingsBuilder's constructor (protobuf-lite is not served).
package unnamed;

public interface BuilderAccess {
}
