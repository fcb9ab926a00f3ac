/*
 * Declares the Okio buffered sink, a Sink that is also a WritableByteChannel and exposes its
 * in-memory Buffer. Each write method returns a BufferedSink, so calls can be chained.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public abstract interface BufferedSink extends Sink, WritableByteChannel
{
  public abstract Buffer buffer();

  /**
   * Redeclared without a throws clause, so callers need not catch IOException here.
   */
  @Override
  public abstract void flush();

  public abstract BufferedSink writeByte(int value);

  public abstract BufferedSink writeByteArray(byte[] bytes);

  public abstract BufferedSink writeByteArrayRange(byte[] bytes, int offset, int length);

  public abstract BufferedSink writeByteString(ByteString byteString);

  /**
   * In Okio this writes the value as decimal digit text, not as binary bytes.
   */
  public abstract BufferedSink writeDecimalLong(long value);

  public abstract BufferedSink writeInt(int value);

  public abstract BufferedSink writeLong(long value);

  public abstract BufferedSink writeShort(int value);

  public abstract BufferedSink writeUtf8(String text);
}
