/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.AddressPicker of the AndroidPicker library, which the registry
 * does not serve. Written from the app's caller: setAddressMode(assetFileName, mode, parser) reads the address
 * data from that JSON file in the app's assets; setDefaultValue(province, city, county names) preselects; three
 * linked wheels (provinceWheelView, cityWheelView, countyWheelView) in a bottom dialog with the styled header
 * views; ok reports the selected entities to the OnAddressPickedListener (null for a level without data).
 * A missing or unreadable asset leaves the wheels empty (logged).
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends ModalDialog {

    private static final String TAG = "AddressPicker";

    private final Activity activity;
    private final WheelView provinceWheelView;
    private final WheelView cityWheelView;
    private final WheelView countyWheelView;
    private List<ProvinceEntity> provinces = Collections.emptyList();
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheelView = new WheelView(activity);
        cityWheelView = new WheelView(activity);
        countyWheelView = new WheelView(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        body.addView(provinceWheelView, lp);
        body.addView(cityWheelView, new LinearLayout.LayoutParams(lp));
        body.addView(countyWheelView, new LinearLayout.LayoutParams(lp));
        setBodyView(body);

        provinceWheelView.setOnValueChangedListener((p, o, n) -> {
            provinceIndex = n;
            cityIndex = 0;
            countyIndex = 0;
            refresh();
        });
        cityWheelView.setOnValueChangedListener((p, o, n) -> {
            cityIndex = n;
            countyIndex = 0;
            refresh();
        });
        countyWheelView.setOnValueChangedListener((p, o, n) -> countyIndex = n);
        refresh();
    }

    /** Loads the address data from the named asset file; the mode is province-city-county (0). */
    public void setAddressMode(String assetFileName, int mode, AddressJsonParser parser) {
        try (InputStream in = activity.getAssets().open(assetFileName)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            provinces = parser.parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w(TAG, "cannot read address data from asset " + assetFileName, e);
            provinces = Collections.emptyList();
        }
        provinceIndex = 0;
        cityIndex = 0;
        countyIndex = 0;
        refresh();
    }

    /** Preselects by name; a name that is not found leaves that level at its first entry. */
    public void setDefaultValue(String province, String city, String county) {
        provinceIndex = indexOfProvince(province);
        ProvinceEntity p = selectedProvince();
        cityIndex = p == null ? 0 : indexOfCity(p.getCityList(), city);
        CityEntity c = selectedCity();
        countyIndex = c == null ? 0 : indexOfCounty(c.getCountyList(), county);
        refresh();
    }

    public WheelView getProvinceWheelView() {
        return provinceWheelView;
    }

    public WheelView getCityWheelView() {
        return cityWheelView;
    }

    public WheelView getCountyWheelView() {
        return countyWheelView;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked(selectedProvince(), selectedCity(), selectedCounty());
        }
    }

    private ProvinceEntity selectedProvince() {
        return provinceIndex < provinces.size() ? provinces.get(provinceIndex) : null;
    }

    private CityEntity selectedCity() {
        ProvinceEntity p = selectedProvince();
        return p != null && cityIndex < p.getCityList().size() ? p.getCityList().get(cityIndex) : null;
    }

    private CountyEntity selectedCounty() {
        CityEntity c = selectedCity();
        return c != null && countyIndex < c.getCountyList().size() ? c.getCountyList().get(countyIndex) : null;
    }

    private void refresh() {
        provinceIndex = Math.max(0, Math.min(provinceIndex, provinces.size() - 1));
        ProvinceEntity current = selectedProvince();
        cityIndex = current == null ? 0 : Math.max(0, Math.min(cityIndex, current.getCityList().size() - 1));
        CityEntity currentCity = selectedCity();
        countyIndex = currentCity == null ? 0 : Math.max(0, Math.min(countyIndex, currentCity.getCountyList().size() - 1));
        List<String> provinceNames = new ArrayList<>();
        for (ProvinceEntity p : provinces) {
            provinceNames.add(p.getName());
        }
        provinceWheelView.setItems(provinceNames, provinceIndex);
        ProvinceEntity p = selectedProvince();
        List<String> cityNames = new ArrayList<>();
        if (p != null) {
            for (CityEntity c : p.getCityList()) {
                cityNames.add(c.getName());
            }
        }
        cityWheelView.setItems(cityNames, cityIndex);
        CityEntity c = selectedCity();
        List<String> countyNames = new ArrayList<>();
        if (c != null) {
            for (CountyEntity a : c.getCountyList()) {
                countyNames.add(a.getName());
            }
        }
        countyWheelView.setItems(countyNames, countyIndex);
    }

    private int indexOfProvince(String name) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static int indexOfCity(List<CityEntity> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static int indexOfCounty(List<CountyEntity> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }
}
