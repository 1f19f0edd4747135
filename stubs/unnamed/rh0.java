// Stand-in for Firebase Performance's ConfigResolver as its factory passes it (obfuscated rh0, not served under this name). No member of it is called.
package unnamed;

public interface rh0 {
}
