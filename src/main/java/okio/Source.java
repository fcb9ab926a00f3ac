/*
 * Declares the basic Okio source, where read appends up to count bytes to the given Buffer. Unlike
 * in Sink, close keeps its checked IOException.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public abstract interface Source
  extends Closeable
{
  @Override
  public abstract void close()
    throws IOException;
  
  public abstract long read(Buffer buffer, long count);
  
  public abstract Timeout timeout();
}
