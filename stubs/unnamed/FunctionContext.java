// Stand-in for a part of the JavaScript runtime embedded in the Play services SDK code copied into unnamed (obfuscated, not served):
// the context a native function is made in; passed along only.
package unnamed;

public class FunctionContext {
}
