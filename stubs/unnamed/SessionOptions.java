// Stand-in for the session options SessionInfo's constructors take and do not use (obfuscated, not
// served).
package unnamed;

public class SessionOptions {
}
