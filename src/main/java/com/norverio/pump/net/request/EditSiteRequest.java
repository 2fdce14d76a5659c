/*
 * Carries every site-creation field plus plantUid, which names the existing plant to change;
 * plantUid can be set but is not read back here.
 */
package com.norverio.pump.net.request;

/**
 * 编辑站点 (PDG): the fields of CreateSiteRequest plus the plant being edited.
 */
public class EditSiteRequest extends CreateSiteRequest {

    private String plantUid;

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }
}
