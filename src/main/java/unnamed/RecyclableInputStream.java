/*
 * Pools wrapper streams in a static queue. obtain reuses a pooled instance or makes a new one and
 * attaches the stream, and release detaches it and returns it to the pool. Every method forwards
 * to the wrapped stream, but only the read and skip methods record a thrown IOException. After
 * release, the same object may be handed out by a later obtain.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Delegates all calls to the wrapped InputStream, and caches the most recently thrown {@link
 * IOException}.
 */
public final class RecyclableInputStream extends InputStream {
  /**
   * Shared by all threads; it is only touched inside blocks synchronized on the queue itself.
   */
  public static final Queue<RecyclableInputStream> pool = com.bumptech.glide.util.Util.createQueue(0);
  public IOException exception;
  public InputStream stream;

  public static RecyclableInputStream obtain(InputStream other) {
    RecyclableInputStream result;
    // Only the poll is locked; constructing a new instance happens outside the lock.
    synchronized (pool) {
      result = pool.poll();
    }
    if (result == null) {
      result = new RecyclableInputStream();
    }
    result.setStream(other);
    return result;
  }

  public IOException getException() {
    return exception;
  }

  @Override
  public int available() throws IOException {
    return stream.available();
  }

  public void release() {
    // Cleared before pooling so the next user neither sees the old exception nor reaches the old
    // stream.
    exception = null;
    stream = null;
    synchronized (pool) {
      pool.offer(this);
    }
  }

  @Override
  public void close() throws IOException {
    // Closes only the wrapped stream; returning this object to the pool still needs release.
    stream.close();
  }

  public void setStream(InputStream other) {
    stream = other;
  }

  @Override
  public void mark(int readlimit) {
    stream.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return stream.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return stream.read();
    } catch (IOException e) {
      // Kept so callers can inspect the failure through getException after the IOException has
      // propagated or been swallowed.
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    stream.reset();
  }

  @Override
  public long skip(long l) throws IOException {
    try {
      return stream.skip(l);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] b) throws IOException {
    try {
      return stream.read(b);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    try {
      return stream.read(b, off, len);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
