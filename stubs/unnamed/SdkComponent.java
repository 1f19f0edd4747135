// Stand-in for an SDK's component graph (obfuscated, not served): what ComponentFactory makes.
package unnamed;

public interface SdkComponent {
}
