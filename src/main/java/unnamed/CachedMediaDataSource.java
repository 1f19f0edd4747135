/*
 * Serves media bytes to Android's MediaDataSource by handing size and reads to a SourceMediaReader
 * built from the given source. create registers each instance in a static map under the source
 * key, and close releases the reader and removes that key. getSize asks the reader once and keeps
 * the answer in cachedSize.
 */
package unnamed;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class CachedMediaDataSource extends MediaDataSource {

  /**
   * Marks cachedSize as not yet computed; getSize returns -1 without storing it when there is no
   * context or no path, so a later call tries again.
   */
  private static final long NOT_CACHED = -2147483648L;

  /**
   * Shared by all instances; a second create with the same source key replaces the earlier entry,
   * and close removes whatever is stored under its key.
   */
  public static final ConcurrentHashMap instances = new ConcurrentHashMap();
  public final Context context;
  public final MediaSourceInfo source;
  public final MediaReader reader;
  public long cachedSize = NOT_CACHED;

  public CachedMediaDataSource(final Context context, final MediaSourceInfo source) {
    this.context = context;
    this.source = source;
    this.reader = new SourceMediaReader(source);
  }

  public static CachedMediaDataSource create(final Context applicationContext,
      final MediaSourceInfo source) {
    final CachedMediaDataSource instance = new CachedMediaDataSource(applicationContext, source);
    final Object instanceID = source.getKey();
    instances.put(instanceID, instance);

    return instance;
  }

  public MediaSourceInfo getSource() {
    return source;
  }

  @Override
  public void close() {
    source.getPath();
    if (reader != null) {
      reader.release();
    }
    instances.remove(source.getKey());
  }

  @Override
  public long getSize() throws IOException {
    // Once a length is stored it is returned without checking the source again.
    if (cachedSize != NOT_CACHED) {
      return cachedSize;
    }
    if (context == null || TextUtils.isEmpty(source.getPath())) {
      return -1;
    }
    cachedSize = reader.getLength();
    return cachedSize;
  }

  @Override
  public int readAt(final long position,
      final byte[] buffer,
      final int offset,
      final int size) throws IOException {
    // Whatever count or end marker the reader returns goes straight back to the media framework.
    final int read = reader.readAt(position, buffer, offset, size);
    final int capacity = buffer.length;

    return read;
  }
}
