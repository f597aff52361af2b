package app.net.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import com.squareup.okhttp.internal.framed.ErrorCode;
import com.squareup.okhttp.internal.framed.Header;
import com.squareup.okhttp.internal.framed.HeadersMode;
import com.squareup.okhttp.internal.framed.Settings;

import okio.BufferedSource;
import okio.ByteString;

/**
 * Reads transport frames for streams of a multiplexed transport.
 */
public interface FrameReader extends Closeable {
  /**
   * Reads the next frame and passes it to {@code handler}.
   */
  boolean nextFrame(Handler handler) throws IOException;

  /**
   * Receives one callback for each frame that nextFrame reads.
   */
  interface Handler {
      void ackSettings();

      /*Process incoming HTTP/2.0 headers.*/
      void headers(boolean inFinished, boolean outFinished,
      int streamId, int associatedStreamId, List<Header> headerBlock, HeadersMode headersMode);

      /*Process incoming data frames.*/
      void data(boolean inFinished, int streamId, BufferedSource source, int length) throws IOException;

      /*Apply a settings block received from the peer.*/
      void settings(boolean clearPreviousSettings, Settings settings);

      /**
       * The two ints carry the 8-byte opaque ping payload. reply is true when the frame
       * acknowledges an earlier ping.
       */
      void ping(boolean reply, int payload1, int payload2);

      void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) throws IOException;

      /**
       * In HTTP/2, weight ranges from 1 to 256, and exclusive makes this stream the dependency's
       * only child.
       */
      void priority(int streamId, int streamDependency, int weight, boolean exclusive);

      /**
       * Streams above lastGoodStreamId were not processed by the peer and may be retried.
       */
      void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);
      /*Receive an increment to a stream's transmission window.*/
      void windowUpdate(int streamId, long windowSizeIncrement);

      /*A peer no longer wishes to keep {@code streamId} open.*/
      void rstStream(int streamId, ErrorCode errorCode);
  }
}
