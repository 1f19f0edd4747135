// Stand-in for FirebaseInstallationsApi (firebase-installations-interop) (obfuscated pn1, not served under this name). No member of it is called.
package unnamed;

public interface pn1 {
}
