package app.core;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

// Single Pattern: Esta clase se encarga de hacer que el objeto RequestQueue sea
// un singleton para poder acceder de cualquier parte de la aplicación.
public class VolleyManager {

    private static VolleyManager mInstance;
    private RequestQueue mRequestQueue;
    private Context mCtx;

    private VolleyManager( Context context ){
        mCtx = context;
    }

    /**
     * Synchronized so concurrent first calls create a single instance. The first caller's context
     * is kept, and later contexts are ignored.
     */
    public static synchronized VolleyManager getInstance( Context context ){
        if( mInstance == null )
        {
            mInstance = new VolleyManager( context );
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue(){
        if( mRequestQueue == null )
        {
            // The queue is created on first use, from the application context.
            mRequestQueue = Volley.newRequestQueue( mCtx.getApplicationContext() );
        }
        return mRequestQueue;
    }

    public <T> void addToQueue(Request<T> req){
        getRequestQueue().add(req);
    }
}
