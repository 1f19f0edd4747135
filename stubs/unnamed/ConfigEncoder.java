// Stand-in for DataTransport's protobuf encoder of ClientMetrics (not served): RequestConfig in protobuf
// wire form. The window (1), source metrics (2) and global metrics (3) have no fields known here, so they
// are written as empty messages; the app namespace is field 4.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class ConfigEncoder {
    private ConfigEncoder() {
    }

    public static byte[] encode(RequestConfig config) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (config.getSource() != null) {
            writeBytes(out, 1, new byte[0]);
        }
        for (int i = 0; i < config.getInterceptors().size(); i++) {
            writeBytes(out, 2, new byte[0]);
        }
        if (config.getPolicy() != null) {
            writeBytes(out, 3, new byte[0]);
        }
        if (config.getTag() != null && !config.getTag().isEmpty()) {
            writeBytes(out, 4, config.getTag().getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
