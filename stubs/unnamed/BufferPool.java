// Stand-in for Google DataTransport's scheduler handle as EncoderFactory keeps it (not served): passed
// along only.
package unnamed;

public class BufferPool {
}
