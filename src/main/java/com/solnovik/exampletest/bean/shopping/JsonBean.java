package com.solnovik.exampletest.bean.shopping;

import java.util.List;

/**
 * One province of the address picker's data file ({"name":..., "city":[{"name":..., "area":[...]}]}),
 * with its cities and each city's areas.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The text the picker shows for the province.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
