// Stand-in for an SDK's marker interface (obfuscated, not served): declares no members.
package unnamed;

public interface Tag {
}
