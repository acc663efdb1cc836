package com.telrotec.qualitycontrol.ui.home.nc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One business unit of the "findData" list. Java, so that callers can use both the property
 * form and the getter/setter form.
 */
public class FindDatum {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("id")
    @Expose
    private Integer id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
