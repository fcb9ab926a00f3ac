/*
 * Groups static entry points that forward their arguments unchanged and return whatever the
 * delegate returns. Buffered wrappers come from BufferedStreams, while socket, input-stream and
 * error-check helpers come from PlatformStreams. The socket helpers pass on the IOException they
 * declare. The class is abstract and holds only static methods.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public abstract class Streams
{
  public static final BufferedSink bufferSink(Sink sink)
  {
    return BufferedStreams.bufferSink(sink);
  }
  
  public static final BufferedSource bufferSource(Source source)
  {
    return BufferedStreams.bufferSource(source);
  }
  
  public static final boolean isAndroidGetsocknameError(AssertionError error)
  {
    return PlatformStreams.isAndroidGetsocknameError(error);
  }
  
  public static final Sink socketSink(Socket socket)
    throws IOException
  {
    return PlatformStreams.socketSink(socket);
  }
  
  public static final Source socketSource(Socket socket)
    throws IOException
  {
    return PlatformStreams.socketSource(socket);
  }
  
  public static final Source inputStreamSource(InputStream stream)
  {
    return PlatformStreams.inputStreamSource(stream);
  }
}
