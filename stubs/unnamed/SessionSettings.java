// Stand-in for the Firebase sessions settings type SettingsWrapper holds (obfuscated, not served). No
// member of it is called.
package unnamed;

public interface SessionSettings {
}
