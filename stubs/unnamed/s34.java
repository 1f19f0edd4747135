// Stand-in for Firebase's inject Provider as Firebase Performance's factory passes it (obfuscated s34, not served under this name). No member of it is called.
package unnamed;

public interface s34 {
}
