// Stand-in for the ad host: how a platform describes its SDK to the host.
package com.kc.openset.advertisers.bash;

public class OriginalInitConfigBeanBridge {
    private Class<?> sdkConfigClass;
    private String advertisers;
    private String advertisersName;
    private String miniSupportVersion;
    private String checkPackageList;
    private String adapterVersion;

    public Class<?> getSdkConfigClass() {
        return sdkConfigClass;
    }

    public String getAdvertisers() {
        return advertisers;
    }

    public String getMiniSupportVersion() {
        return miniSupportVersion;
    }

    public String getCheckPackageList() {
        return checkPackageList;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }

    public static class Builder {
        private final OriginalInitConfigBeanBridge bean = new OriginalInitConfigBeanBridge();

        public Builder setSdkConfigClass(Class<?> sdkConfigClass) {
            bean.sdkConfigClass = sdkConfigClass;
            return this;
        }

        public Builder setAdvertisers(String advertisers) {
            bean.advertisers = advertisers;
            return this;
        }

        public Builder setAdvertisersName(String advertisersName) {
            bean.advertisersName = advertisersName;
            return this;
        }

        public Builder setMiniSupportVersion(String miniSupportVersion) {
            bean.miniSupportVersion = miniSupportVersion;
            return this;
        }

        public Builder setCheckPackageList(String checkPackageList) {
            bean.checkPackageList = checkPackageList;
            return this;
        }

        public Builder setAdapterVersion(String adapterVersion) {
            bean.adapterVersion = adapterVersion;
            return this;
        }

        public OriginalInitConfigBeanBridge build() {
            return bean;
        }
    }
}
