// Stand-in for an SDK's element object (obfuscated, not served): what ElementFactory makes.
package unnamed;

public class Element {
}
