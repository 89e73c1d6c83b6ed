/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser of the AndroidPicker library (not
 * served by the registry). Written from the app's caller, which names the JSON keys through the Builder.
 * parse() reads a JSON array of provinces, each holding its cities under the child key, each holding counties.
 */
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser {

    private final Builder b;

    private AddressJsonParser(Builder builder) {
        this.b = builder;
    }

    public List<ProvinceEntity> parse(String json) throws JSONException {
        List<ProvinceEntity> provinces = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject p = array.optJSONObject(i);
            if (p == null) {
                continue;
            }
            ProvinceEntity province = new ProvinceEntity(p.optString(b.provinceCodeField), p.optString(b.provinceNameField));
            JSONArray cities = p.optJSONArray(b.provinceChildField);
            for (int j = 0; cities != null && j < cities.length(); j++) {
                JSONObject c = cities.optJSONObject(j);
                if (c == null) {
                    continue;
                }
                CityEntity city = new CityEntity(c.optString(b.cityCodeField), c.optString(b.cityNameField));
                JSONArray counties = c.optJSONArray(b.cityChildField);
                for (int k = 0; counties != null && k < counties.length(); k++) {
                    JSONObject a = counties.optJSONObject(k);
                    if (a != null) {
                        city.getCountyList().add(new CountyEntity(a.optString(b.countyCodeField), a.optString(b.countyNameField)));
                    }
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }

    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "cityList";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        private String cityChildField = "areaList";
        private String countyCodeField = "code";
        private String countyNameField = "name";

        public Builder() {
        }

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
