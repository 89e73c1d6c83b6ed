/*
 * Stand-in for com.luck.picture.lib.config.SelectModeConfig of the PictureSelector library (not served by the
 * registry). SINGLE (1) picks one item, MULTIPLE (2) several.
 */
package com.luck.picture.lib.config;

public final class SelectModeConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
