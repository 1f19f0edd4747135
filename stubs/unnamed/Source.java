// Stand-in for the Play services measurement SDK's service bridge as ServiceHolder names it (obfuscated,
// not served): the same bridge as ServiceBridge.
package unnamed;

public class Source extends ServiceBridge {
}
