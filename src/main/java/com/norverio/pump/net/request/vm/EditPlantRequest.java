/*
 * Adds plantUid to the VM add-site form, so the same fields can target an existing site.
 */
package com.norverio.pump.net.request.vm;

/**
 * 编辑站点 (VM): the fields of AddPlantRequest plus the plant being edited.
 */
public class EditPlantRequest extends AddPlantRequest {

    private String plantUid;

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }
}
