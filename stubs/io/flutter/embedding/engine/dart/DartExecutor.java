// Stand-in for the Flutter embedding (the Flutter engine, a host program, is not served and not rebuilt):
// no Dart code runs; the messages sent to it are kept, the last one per channel and method.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, Object> received = new ConcurrentHashMap<>();

    /** No Dart code can run here. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    }

    @Override
    public void send(String channel, String method, Object arguments) {
        received.put(channel + "#" + method, arguments == null ? "null" : arguments);
    }

    /** The arguments of the last call of this method on this channel, or null. */
    public Object getReceived(String channel, String method) {
        return received.get(channel + "#" + method);
    }

    public static class DartEntrypoint {
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint();
        }
    }
}
