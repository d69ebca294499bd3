/*
 * Mutable bean pairing an int media type with a text address, with the fixed table name
 * law_enforcement_media and a toString that prints both fields.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

/**
 * 执法媒体(图片或视频)
 */
public class LawEnforcementMedia extends BaseDbEntity {

    private int enforcement_media_type;
    private String enforcement_media_address;

    @Override
    public String getTableName() {
        return "law_enforcement_media";
    }

    public int getEnforcement_media_type() {
        return enforcement_media_type;
    }

    public void setEnforcement_media_type(int enforcement_media_type) {
        this.enforcement_media_type = enforcement_media_type;
    }

    public String getEnforcement_media_address() {
        return enforcement_media_address;
    }

    public void setEnforcement_media_address(String enforcement_media_address) {
        this.enforcement_media_address = enforcement_media_address;
    }

    /**
     * Builds the text by plain concatenation of only these two fields. For example, type 2 with no
     * address set gives "LawEnforcementMedia [enforcement_media_type=2,
     * enforcement_media_address=null]".
     */
    @Override
    public String toString() {
        return "LawEnforcementMedia [enforcement_media_type=" + enforcement_media_type
                + ", enforcement_media_address=" + enforcement_media_address + "]";
    }
}
