// Stand-in for ZXing's EncodeHintType (not served): only the hint the copied writers in unnamed read.
package unnamed;

public enum EncodeHintType {
    MARGIN
}
