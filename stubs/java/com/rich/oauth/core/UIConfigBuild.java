/*
 * Stand-in for the RichAuth one-key login SDK's UIConfigBuild: the look of the carrier sign-in
 * page. The stand-in never shows that page (see RichAuth), so the settings are only kept, each
 * under its setter's name. This is a stand-in, not the SDK.
 */
package com.rich.oauth.core;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each Builder call records its arguments in an insertion-ordered map under the setter's name,
 * with several arguments stored as an Object array. build() then freezes a copy into an
 * unmodifiable map, which UIConfigBuild never exposes through a getter. setNumberBold is the only
 * setter that returns nothing, and it is also the only one whose value can be read back, through
 * getNumberBold.
 */
public class UIConfigBuild {
    private final Map<String, Object> settings;

    private UIConfigBuild(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private boolean numberBold;

        public boolean getNumberBold() {
            return numberBold;
        }

        public void setNumberBold(boolean numberBold) {
            this.numberBold = numberBold;
            settings.put("numberBold", numberBold);
        }

        public Builder setAuthContentView(View v) {
            settings.put("setAuthContentView", v);
            return this;
        }

        public Builder setStatusBar(int color, boolean lightFont) {
            settings.put("setStatusBar", new Object[]{color, lightFont});
            return this;
        }

        public Builder setFitsSystemWindows(boolean v) {
            settings.put("setFitsSystemWindows", v);
            return this;
        }

        public Builder setNumberColor(int v) {
            settings.put("setNumberColor", v);
            return this;
        }

        public Builder setNumberSize(int size, boolean sp) {
            settings.put("setNumberSize", new Object[]{size, sp});
            return this;
        }

        public Builder setNumberOffsetX(int v) {
            settings.put("setNumberOffsetX", v);
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            settings.put("setNumFieldOffsetY", v);
            return this;
        }

        public Builder setLoginBtnBg(int v) {
            settings.put("setLoginBtnBg", v);
            return this;
        }

        public Builder setLoginBtnText(String v) {
            settings.put("setLoginBtnText", v);
            return this;
        }

        public Builder setLoginBtnTextSize(int v) {
            settings.put("setLoginBtnTextSize", v);
            return this;
        }

        public Builder setLoginBtnTextBold(boolean v) {
            settings.put("setLoginBtnTextBold", v);
            return this;
        }

        public Builder setLoginBtnWidth(int v) {
            settings.put("setLoginBtnWidth", v);
            return this;
        }

        public Builder setLoginBtnHight(int v) {
            settings.put("setLoginBtnHight", v);
            return this;
        }

        public Builder setLoginBtnTextColor(int v) {
            settings.put("setLoginBtnTextColor", v);
            return this;
        }

        public Builder setLogBtnOffsetY_B(int v) {
            settings.put("setLogBtnOffsetY_B", v);
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            settings.put("setLogBtnOffsetY", v);
            return this;
        }

        public Builder setLogBtnMarginLeft(int v) {
            settings.put("setLogBtnMarginLeft", v);
            return this;
        }

        public Builder setLogBtnMarginRight(int v) {
            settings.put("setLogBtnMarginRight", v);
            return this;
        }

        public Builder setProtocolSelected(boolean v) {
            settings.put("setProtocolSelected", v);
            return this;
        }

        public Builder setCheckTipText(String v) {
            settings.put("setCheckTipText", v);
            return this;
        }

        public Builder setProtocol(String name, String url) {
            settings.put("setProtocol", new Object[]{name, url});
            return this;
        }

        public Builder setSecondProtocol(String name, String url) {
            settings.put("setSecondProtocol", new Object[]{name, url});
            return this;
        }

        public Builder setPrivacyContentText(String v) {
            settings.put("setPrivacyContentText", v);
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean v) {
            settings.put("setPrivacyBookSymbol", v);
            return this;
        }

        public Builder setPrivacyAnimationBoolean(boolean v) {
            settings.put("setPrivacyAnimationBoolean", v);
            return this;
        }

        public Builder setPrivacyColor(int baseColor, int clauseColor) {
            settings.put("setPrivacyColor", new Object[]{baseColor, clauseColor});
            return this;
        }

        public Builder setPrivacyOffsetY(int v) {
            settings.put("setPrivacyOffsetY", v);
            return this;
        }

        public Builder setPrivacyMarginLeft(int v) {
            settings.put("setPrivacyMarginLeft", v);
            return this;
        }

        public Builder setPrivacyMarginRight(int v) {
            settings.put("setPrivacyMarginRight", v);
            return this;
        }

        public Builder setPrivacyTextSize(int v) {
            settings.put("setPrivacyTextSize", v);
            return this;
        }

        public Builder setClauseBaseColor(int v) {
            settings.put("setClauseBaseColor", v);
            return this;
        }

        public Builder setClauseColor(int v) {
            settings.put("setClauseColor", v);
            return this;
        }

        public Builder setIsGravityCenter(boolean v) {
            settings.put("setIsGravityCenter", v);
            return this;
        }

        public Builder setCheckBoxLocation(int v) {
            settings.put("setCheckBoxLocation", v);
            return this;
        }

        public Builder setCheckBoxImageWidth(int v) {
            settings.put("setCheckBoxImageWidth", v);
            return this;
        }

        public Builder setCheckBoxImageheight(int v) {
            settings.put("setCheckBoxImageheight", v);
            return this;
        }

        public Builder setPrivacyNavBgColor(int v) {
            settings.put("setPrivacyNavBgColor", v);
            return this;
        }

        public Builder setPrivacyNavTextColor(int v) {
            settings.put("setPrivacyNavTextColor", v);
            return this;
        }

        public Builder setPrivacyNavTextSize(int v) {
            settings.put("setPrivacyNavTextSize", v);
            return this;
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int v) {
            settings.put("setPrivacyNavReturnBackClauseLayoutResID", v);
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            settings.put("setAuthPageActIn", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            settings.put("setAuthPageActOut", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setAutoClosAuthPage(boolean v) {
            settings.put("setAutoClosAuthPage", v);
            return this;
        }

        public Builder setAppLanguageType(int v) {
            settings.put("setAppLanguageType", v);
            return this;
        }

        public UIConfigBuild build() {
            return new UIConfigBuild(settings);
        }
    }
}
