package com.fenrilio.shared;

import com.google.gson.TypeAdapterFactory;

public abstract class MyGsonTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Every call returns a new instance, and the generated subclass declares no fields.
     */
    public static TypeAdapterFactory defaultFactory() {
        // Sets up the Factory for our generated type adapters.
        return new AutoValueGson_MyGsonTypeAdapterFactory();
    }
}
