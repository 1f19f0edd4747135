// Stand-in for protobuf's CodedInputStream base (not served): ByteStreamReader extends it.
package unnamed;

public abstract class ByteReaderBase {
    public ByteReaderBase(Object unused) {
    }
}
