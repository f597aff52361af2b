package app.net.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import com.squareup.okhttp.internal.framed.ErrorCode;
import com.squareup.okhttp.internal.framed.Header;
import com.squareup.okhttp.internal.framed.Settings;

import okio.Buffer;

/** Writes transport frames for streams of a multiplexed transport. */
public interface FrameWriter extends Closeable {
  /**
   * The client connection preface must be sent before any other frame.
   */
  void connectionPreface() throws IOException;

  /**
   * Acknowledges the peer's settings once they have been applied.
   */
  void ackSettings(Settings peerSettings) throws IOException;

  /**
   * Sends a connection header informing the peer of facts about the sender's connection.
   */
  void settings(Settings settings) throws IOException;

  /**
   * Sends a window update for {@code streamId}.
   */
  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

  /**
   * Sends a ping.
   */
  void ping(boolean ack, int payload1, int payload2) throws IOException;

  /**
   * Sends a stream header.
   */
  void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId,
      List<Header> headerBlock) throws IOException;

  /**
   * Callers must split data so that each byteCount stays within this size.
   */
  int maxFrameSize();

  /** Sends data to the transport. This performs no flow control. */
  void dataFrame(boolean outFinished, int streamId, Buffer source, int byteCount)
      throws IOException;

  /** Flushes the outbound transport. */
  void flush() throws IOException;

  /**
   * Resets {@code streamId} with {@code errorCode}.
   */
  void rstStream(int streamId, ErrorCode errorCode) throws IOException;

  /**
   * Streams above lastGoodStreamId are left unprocessed, and debugData is opaque diagnostic bytes.
   */
  void goAway(int lastGoodStreamId, ErrorCode errorCode,
      byte[] debugData) throws IOException;
}
