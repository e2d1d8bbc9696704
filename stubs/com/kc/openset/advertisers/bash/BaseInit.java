// Stand-in for the ad host: one init object per platform, and the application context it hands them.
package com.kc.openset.advertisers.bash;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseInit {
    private static final Map<Class<?>, BaseInit> INSTANCES = new HashMap<>();
    private static Context context;

    public static synchronized <T extends BaseInit> T getInstance(Class<T> initClass) {
        BaseInit instance = INSTANCES.get(initClass);
        if (instance == null) {
            try {
                instance = initClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            INSTANCES.put(initClass, instance);
        }
        return initClass.cast(instance);
    }

    /** Set by the host before any platform is initialized. */
    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }

    protected static Context getContext() {
        return context;
    }

    public abstract void init(String appId, String appKey);

    public abstract String getCurrentVersion();
}
