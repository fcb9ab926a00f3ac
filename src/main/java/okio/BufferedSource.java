/*
 * Declares the Okio buffered source, a Source that is also a ReadableByteChannel and offers an
 * inspectable Buffer and an InputStream view. The read methods that take a byte count declare
 * EOFException when fewer bytes remain. request reports that same shortage by returning false,
 * while require throws.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public abstract interface BufferedSource extends Source, ReadableByteChannel
{
  public abstract Buffer buffer();

  public abstract boolean exhausted();

  public abstract InputStream inputStream();

  public abstract byte readByte()
    throws EOFException;

  public abstract byte[] readByteArray(long count)
    throws EOFException;

  public abstract ByteString readByteString(long count)
    throws EOFException;

  public abstract long readAll(Sink sink);

  public abstract int readInt()
    throws EOFException;

  public abstract long readLong()
    throws EOFException;

  public abstract short readShort()
    throws EOFException;

  public abstract String readString(Charset charset);

  public abstract String readUtf8(long count)
    throws EOFException;

  public abstract String readUtf8Line()
    throws EOFException;

  public abstract void require(long count)
    throws EOFException;

  public abstract boolean request(long count);

  /**
   * In Okio, select returns the index of the Options entry matched at the current position and
   * consumes it, or returns -1 when none matches.
   */
  public abstract int select(Options options);

  public abstract void skip(long count);
}
