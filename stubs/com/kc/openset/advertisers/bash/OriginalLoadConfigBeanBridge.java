// Stand-in for the ad host: which class serves an ad type for a platform, as an ad load adapter.
package com.kc.openset.advertisers.bash;

/**
 * Builder fills a single instance, and build returns that same object, so later setter calls still
 * change it.
 */
public class OriginalLoadConfigBeanBridge {
    private String adapterType;
    private String advertisers;
    private Class<?> sdkAdapterClass;

    public String getAdapterType() {
        return adapterType;
    }

    public String getAdvertisers() {
        return advertisers;
    }

    public Class<?> getSdkAdapterClass() {
        return sdkAdapterClass;
    }

    public static class Builder {
        private final OriginalLoadConfigBeanBridge bean = new OriginalLoadConfigBeanBridge();

        public Builder setAdapterType(String adapterType) {
            bean.adapterType = adapterType;
            return this;
        }

        public Builder setAdvertisers(String advertisers) {
            bean.advertisers = advertisers;
            return this;
        }

        public Builder setSdkAdapterClass(Class<?> sdkAdapterClass) {
            bean.sdkAdapterClass = sdkAdapterClass;
            return this;
        }

        public OriginalLoadConfigBeanBridge build() {
            return bean;
        }
    }
}
