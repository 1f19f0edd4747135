package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 定义一些IO函数
 */
public abstract class IoUtil {
    // 从Reader里读取一行一行的字符串
    public static final void forEachLine(Reader input, kotlin.jvm.functions.Function1 callback) {
        input.getClass();
        callback.getClass();
        BufferedReader reader;
        if (input instanceof BufferedReader) {
            reader = (BufferedReader) input;
        } else {
            reader = new BufferedReader(input, 8192);
        }
        try {
            for (Iterator iterator = lineSequence(reader).iterator(); iterator.hasNext();) {
                Object line = iterator.next();
                callback.invoke(line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(reader, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(reader, null);
    }

    /**
     * Creates a sequence that returns the lines from this  Reader.
     *
     * @return [LineSequence]
     */
    public static final LineSequence lineSequence(BufferedReader reader) {
        reader.getClass();
        return SequenceUtil.of(new LineSource(reader));
    }


    /**
     * Reads content from this reader and returns it as a list of lines.
     * Do not use this function for huge files.
     */
    public static final List<String> readLines(Reader input) {
        input.getClass();
        final ArrayList<String> result = new ArrayList<>();

        IoUtil.forEachLine(input, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                return addLine(result, (String) o);
            }
        });
        return result;
    }

    public static kotlin.Unit addLine(ArrayList<String> result, String line) {
        line.getClass();
        result.add(line);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Copies this reader's content to a given [out] writer.
     *
     * @return the number of characters copied.
     */
    public static final long copyTo(Reader reader, Writer out, int bufferSize) throws IOException {
        reader.getClass();
        out.getClass();
        long charsCopied = 0L;


        char[] buffer = new char[bufferSize];

        for (int chars = reader.read(buffer); chars >= 0; chars = reader.read(buffer)) {
            out.write(buffer, 0, chars);
            charsCopied += (long) chars;
        }

        return charsCopied;
    }

    // 未指定缓冲大小时使用8192
    public static long copyTo(Reader reader, Writer out, int bufferSize, int mask, Object marker) throws IOException {
        return copyTo(reader, out, (mask & 2) != 0 ? 8192 : bufferSize);
    }

    /**
     * Reads the content of this reader as a [String].
     * 将Reader以String的形式，保留至StringWriter
     */
    public static final String readText(Reader reader) throws IOException {
        reader.getClass();
        StringWriter buffer = new StringWriter();
        copyTo(reader, buffer, 0, 2, null);
        String text = buffer.toString();
        text.getClass();
        return text;
    }
}
