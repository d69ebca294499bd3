/*
 * Serializable record for one area server: an id, a title, and two server addresses. Being
 * Serializable lets it travel as an Intent extra.
 */
package com.veltarix.cquanpolice.main.areaipmanager;

import java.io.Serializable;

/**
 * 区域服务器(传给 AreaChooseActivity)
 */
public class AppMarketingChannelBean implements Serializable {

    /**
     * A fixed UID keeps serialized copies readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private int id;

    private String title;

    /**
     * The field keeps its snake_case name, but the getter is camelCase.
     */
    private String server_addr_cop;

    private String server_addr;

    /**
     * Every field is set here, and there are no setters, so instances do not change.
     */
    public AppMarketingChannelBean(int id, String title, String server_addr_cop, String server_addr) {
        this.id = id;
        this.title = title;
        this.server_addr_cop = server_addr_cop;
        this.server_addr = server_addr;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getServerAddrCop() {
        return server_addr_cop;
    }

    public String getServerAddr() {
        return server_addr;
    }
}
