/*
 * Empty abstract base that adds only the java.io.Closeable type; concrete subclasses must supply
 * close().
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase implements Closeable {}
