/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.entity.CountyEntity of the AndroidPicker library (not served by the
 * registry). One county of the address data; the callers read its code.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {

    private final String code;
    private final String name;

    public CountyEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
