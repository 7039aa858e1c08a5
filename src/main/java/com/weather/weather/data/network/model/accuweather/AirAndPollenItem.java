/*
 * A Gson model for one named air-quality or pollen entry, holding a numeric value with its
 * category text and category number.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class AirAndPollenItem {
    @SerializedName("Name")
    private String Name;

    /**
     * Value and CategoryValue are primitive ints, so a missing or null key reads back as 0, which
     * cannot be told apart from a real zero.
     */
    @SerializedName("Value")
    private int Value;

    @SerializedName("Category")
    private String Category;

    @SerializedName("CategoryValue")
    private int CategoryValue;

    @SerializedName("Type")
    private String Type;

    public String getName() {
        return Name;
    }

    public int getValue() {
        return Value;
    }

    public String getCategory() {
        return Category;
    }

    public int getCategoryValue() {
        return CategoryValue;
    }

    public String getType() {
        return Type;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public void setCategoryValue(int CategoryValue) {
        this.CategoryValue = CategoryValue;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
