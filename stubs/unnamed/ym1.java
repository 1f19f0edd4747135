// Stand-in for FirebaseApp as Firebase Performance's factory passes it (obfuscated ym1, not served under this name). No member of it is called.
package unnamed;

public interface ym1 {
}
