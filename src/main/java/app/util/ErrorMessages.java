package app.util;

import android.content.Context;

import com.fenrilio.app.R;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.HttpException;

/**
 * Turns a failed call into text for the user. An HTTP error from the backend carries the body
 * {code, message, status, name}; its message is shown and its code tells errors apart (1007: no
 * user with that phone). A custom message may be "json|text", for the caller to split.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getErrorMessage(Context context, Exception exception) {
        String message = getCustomErrorMessage(context, exception);
        // "json|text" keeps the text part for the user
        String[] parts = message.split("\\|");
        return parts.length == 2 ? parts[1].trim() : message;
    }

    /** The backend's own message, unchanged. */
    public static String getCustomErrorMessage(Context context, Exception exception) {
        JSONObject body = errorBody(exception);
        if (body != null && !body.optString("message").isEmpty()) {
            return body.optString("message");
        }
        if (exception instanceof HttpException) {
            return context.getString(R.string.error_message_server, ((HttpException) exception).code());
        }
        if (exception instanceof IOException) {
            return context.getString(R.string.error_message_network);
        }
        return exception.getMessage() != null ? exception.getMessage() : exception.toString();
    }

    /** The backend's error code, else the HTTP status, else 0. */
    public static Integer getErrorCode(Exception exception) {
        JSONObject body = errorBody(exception);
        if (body != null && body.has("code")) {
            return body.optInt("code");
        }
        return exception instanceof HttpException ? ((HttpException) exception).code() : 0;
    }

    /** Reads the error body without consuming it, so that it can be read again. */
    private static JSONObject errorBody(Exception exception) {
        if (!(exception instanceof HttpException) || ((HttpException) exception).response() == null) {
            return null;
        }
        ResponseBody body = ((HttpException) exception).response().errorBody();
        if (body == null) {
            return null;
        }
        try {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            return new JSONObject(source.buffer().clone().readUtf8());
        } catch (Exception notJson) {
            return null;
        }
    }
}
