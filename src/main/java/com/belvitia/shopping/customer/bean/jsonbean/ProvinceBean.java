/*
 * Models a three-level region tree for a picker: each level implements IPickerViewData, whose
 * getPickerViewText supplies the label the picker shows, and each level exposes its id and its
 * child list.
 */
package com.belvitia.shopping.customer.bean.jsonbean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province of city.json with its cities and their areas, shown by the address picker.
 */
public class ProvinceBean implements IPickerViewData {

    private String id;
    private String name;
    private List<CityBean> city;

    public String getId() {
        return id;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * Returns name as it is, so a province or city with no name gives null.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {
        private String id;
        private String name;
        private List<AreaBean> area;

        public String getId() {
            return id;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class AreaBean implements IPickerViewData {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            /**
             * Only the area level turns a null name into "", so an unnamed area shows an empty
             * label.
             */
            @Override
            public String getPickerViewText() {
                return name == null ? "" : name;
            }
        }
    }
}
