/*
 * Stand-in for the Kwai OpenSDK's OpenSdkConfig: launch settings, as a plain holder built by its
 * Builder. This is a stand-in, not the SDK.
 */
package com.kwai.opensdk.sdk.model.base;

/**
 * Copies five launch flags from a chained Builder into final fields at build(), so any flag never
 * set stays false and later Builder changes do not reach a built config.
 */
public class OpenSdkConfig {
    private final boolean goToMarketAppNotInstall;
    private final boolean goToMarketAppVersionNotSupport;
    private final boolean newTaskFlag;
    private final boolean clearTaskFlag;
    private final boolean showDefaultLoading;

    private OpenSdkConfig(Builder b) {
        this.goToMarketAppNotInstall = b.goToMarketAppNotInstall;
        this.goToMarketAppVersionNotSupport = b.goToMarketAppVersionNotSupport;
        this.newTaskFlag = b.newTaskFlag;
        this.clearTaskFlag = b.clearTaskFlag;
        this.showDefaultLoading = b.showDefaultLoading;
    }

    public static class Builder {
        private boolean goToMarketAppNotInstall;
        private boolean goToMarketAppVersionNotSupport;
        private boolean newTaskFlag;
        private boolean clearTaskFlag;
        private boolean showDefaultLoading;

        public Builder setGoToMargetAppNotInstall(boolean value) {
            this.goToMarketAppNotInstall = value;
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            this.goToMarketAppVersionNotSupport = value;
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            this.newTaskFlag = value;
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            this.clearTaskFlag = value;
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            this.showDefaultLoading = value;
            return this;
        }

        public OpenSdkConfig build() {
            return new OpenSdkConfig(this);
        }
    }
}
