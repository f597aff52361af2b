package api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.fenrilio.shared.MyGsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import prefs.AppPreferences;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service of the main API (not to be confused with app.api.ApiClient, the
 * data facade that uses it). The base URL comes from the fenrilio.api.url setting. Every request
 * carries the stored session_token as x-token, read per request, as NotificationService does.
 */
public class ApiClient {
    private static final String DEFAULT_BASE_URL = "https://api.fenrilio.example/v1/";

    private final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    public FenrilioApi createApi() {
        SharedPreferences preferences = AppPreferences.get(context);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("x-token", preferences.getString("session_token", "").trim())
                        .build()))
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.defaultFactory())
                .create();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("fenrilio.api.url", DEFAULT_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(FenrilioApi.class);
    }
}
