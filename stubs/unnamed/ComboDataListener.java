// Stand-in for an SDK listener interface (obfuscated, not served): declares no members.
package unnamed;

public interface ComboDataListener {
}
