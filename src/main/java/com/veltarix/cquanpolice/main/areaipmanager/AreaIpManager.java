/*
 * Forwards a successful area server list reply to the event bus and caches the chosen area server
 * address in shared preferences. A reply counts as successful only with return code 0 and a
 * non-null market list; otherwise only the return code is logged. The save, get and delete methods
 * share the same two preference keys.
 */
package com.veltarix.cquanpolice.main.areaipmanager;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151292;

/**
 * 区域服务器: 处理区域服务器列表(251291 的应答),本地缓存选择的区域服务器
 */
public class AreaIpManager {

    private static final String AREA_IP = "AREA_IP";
    private static final String AREA_PORT = "AREA_PORT";

    public AreaIpManager() {
    }

    /**
     * 区域服务器列表,通知 HomeFragment 选择区域(事件34)
     */
    public void recieveP151292(BaseJjhField msg) {
        P151292 p151292 = (P151292) msg;
        if (p151292.getRtnCode() == 0 && p151292.getMarketList() != null) {
            EventBusUtil.sendEvent(new Event<>(34, p151292));
        } else {
            Logger.t("MY_TAG").e("获取区域服务器失败" + p151292.getRtnCode());
        }
    }

    /**
     * 保存选择的区域服务器(AreaChooseActivity)
     */
    public void saveLocalAreaIpCache(String ip, String port) {
        SpManager.putString(AREA_IP, ip);
        SpManager.putString(AREA_PORT, port);
    }

    /**
     * @return {ip, port},没有缓存时为 null
     */
    public String[] getLocalAreaIpCache() {
        String ip = SpManager.getString(AREA_IP);
        String port = SpManager.getString(AREA_PORT);
        // If either stored value is empty, there is no cache, so a half-saved pair returns null.
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            return null;
        }
        return new String[]{ip, port};
    }

    public void deleteLocalAreaIpCache() {
        // Clears by writing empty strings, which getLocalAreaIpCache reads back as null.
        SpManager.putString(AREA_IP, "");
        SpManager.putString(AREA_PORT, "");
    }
}
