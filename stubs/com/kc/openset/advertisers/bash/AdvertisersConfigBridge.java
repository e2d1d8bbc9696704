// Stand-in for the ad host: keeps what each platform registers, finds the class that serves an ad
// type and creates it, as the host does for each ad request.
package com.kc.openset.advertisers.bash;

import com.kc.openset.ad.base.bridge.BaseBridge;

import java.util.ArrayList;
import java.util.List;

public class AdvertisersConfigBridge {
    private static final List<OriginalInitConfigBeanBridge> INIT_BEANS = new ArrayList<>();
    private static final List<OriginalLoadConfigBeanBridge> LOAD_BEANS = new ArrayList<>();
    private static final List<OriginalVideoContentConfigBeanBridge> VIDEO_CONTENT_BEANS = new ArrayList<>();

    public static void addOriginalInitConfigBeanList(OriginalInitConfigBeanBridge bean) {
        INIT_BEANS.add(bean);
    }

    public static void addOriginalLoadConfigBeanList(OriginalLoadConfigBeanBridge bean) {
        LOAD_BEANS.add(bean);
    }

    public static void addOriginalVideoContentConfigBeanList(OriginalVideoContentConfigBeanBridge bean) {
        VIDEO_CONTENT_BEANS.add(bean);
    }

    /** The platform's latest init registration, or null. */
    public static OriginalInitConfigBeanBridge getInitConfigBean(String advertisers) {
        OriginalInitConfigBeanBridge found = null;
        for (OriginalInitConfigBeanBridge bean : INIT_BEANS) {
            if (bean.getAdvertisers().equals(advertisers)) {
                found = bean;
            }
        }
        return found;
    }

    /** The class the platform registered last for the ad type, or null. */
    public static Class<?> getAdapterClass(String advertisers, String adapterType) {
        Class<?> found = null;
        for (OriginalLoadConfigBeanBridge bean : LOAD_BEANS) {
            if (bean.getAdvertisers().equals(advertisers) && bean.getAdapterType().equals(adapterType)) {
                found = bean.getSdkAdapterClass();
            }
        }
        for (OriginalVideoContentConfigBeanBridge bean : VIDEO_CONTENT_BEANS) {
            if (bean.getAdvertisers().equals(advertisers) && bean.getAdapterType().equals(adapterType)) {
                found = bean.getSdkAdapterClass();
            }
        }
        return found;
    }

    /** A new adapter of the registered class, told the ad type it was created for. */
    public static BaseBridge createAdapter(String advertisers, String adapterType) {
        Class<?> adapterClass = getAdapterClass(advertisers, adapterType);
        if (adapterClass == null) {
            throw new IllegalArgumentException(advertisers + " has no adapter for " + adapterType);
        }
        try {
            BaseBridge adapter = (BaseBridge) adapterClass.getDeclaredConstructor().newInstance();
            adapter.setAdapterType(adapterType);
            return adapter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
