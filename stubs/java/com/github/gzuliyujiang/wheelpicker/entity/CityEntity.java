/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.entity.CityEntity of the AndroidPicker library (not served by the
 * registry). One city of the address data; the callers read its code.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class CityEntity {

    private final String code;
    private final String name;
    private final List<CountyEntity> countyList = new ArrayList<>();

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}
