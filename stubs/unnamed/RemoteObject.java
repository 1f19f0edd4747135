// Stand-in for the value a ResultListener binder callback delivers (obfuscated Play services type, not
// served). No member of it is called.
package unnamed;

public interface RemoteObject {
}
