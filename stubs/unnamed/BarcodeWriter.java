// Stand-in for ZXing's Writer interface (not served): only the member the copied writers in unnamed use.
package unnamed;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints);
}
