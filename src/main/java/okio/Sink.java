/*
 * Declares the basic Okio sink, where write moves count bytes out of the given Buffer. close and
 * flush redeclare Closeable and Flushable without a throws IOException clause.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;

public abstract interface Sink
  extends Closeable, Flushable
{
  @Override
  public abstract void close();
  
  @Override
  public abstract void flush();
  
  public abstract Timeout timeout();
  
  public abstract void write(Buffer buffer, long count);
}
