// Stand-in for the SDK object ModelSupplier builds (obfuscated, not served). Only the no-argument
// constructor is called.
package unnamed;

public class SuppliedModel {
}
