/*
 * Limits requests per IP address with a fixed window kept in a concurrent map. allow counts each
 * call under its IP and answers whether the count in the current window is still within the limit;
 * clean prunes entries that went over the limit or whose window began too long ago. Window length
 * and limit are read from the shared BlackConfig on every call, so later setter changes apply at
 * once.
 */
package com.braronex.phoenix.blacklist;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * IP监控
 */
public class IpMemory
{
    /**
     * Keyed by IP string; package-private, so classes in the same package can read it.
     */
    Map<String, IpMemoryInfo> ipInfos = new ConcurrentHashMap<String, IpMemoryInfo>();
    private BlackConfig config = null;

    public IpMemory(BlackConfig config)
    {
        this.config = config;
    }

    public boolean allow(String ip)
    {
        boolean allow = false;
        IpMemoryInfo ipInfo = ipInfos.get(ip);
        if (ipInfo == null)
        {
            // A first sighting starts a window with count 1 and is allowed.
            ipInfo = new IpMemoryInfo(ip);
            ipInfos.put(ip, ipInfo);
            allow = true;
        }
        else  
        {
            // Integer division truncates, so a new window needs ipTime+1 whole seconds. Example
            // with ipTime 10 and ipTimes 3: calls at 0, 2 and 4 s give counts 1, 2, 3 and pass;
            // one at 6 s makes 4 and is refused; one at 11 s resets to count 1.
            if ((System.currentTimeMillis() - ipInfo.getTime()) / 1000 > config.getIpTime())
            {
                ipInfo.setTime(System.currentTimeMillis());
                ipInfo.setTimes(1);
                allow = true;
            }
            else
            {
                // Refused calls still raise the count but never move the window start.
                ipInfo.setTimes(ipInfo.getTimes() + 1);
                allow = ipInfo.getTimes() <= config.getIpTimes();
            }
        }
        return allow;
    }

    public void clean()
    {
        // One day in milliseconds.
        clean(1000 * 3600 * 24);
    }

    public void clean(long destory)
    {
        Iterator<Entry<String, IpMemoryInfo>> it = ipInfos.entrySet().iterator();
        while (it.hasNext())
        {
            IpMemoryInfo value = it.next().getValue();
            // An entry over the limit is removed even mid-window, so that IP starts a fresh count
            // on its next call; entries whose window began more than destory milliseconds ago are
            // removed too.
            if (value.getTimes() > config.getIpTimes() || value.getTime() < System.currentTimeMillis() - destory)
            {
                it.remove();
            }
        }
    }

    @Override
    public String toString()
    {
        return "IpMemory [ipInfos=" + ipInfos + ", config=" + config + "]";
    }

    /**
     * Per-IP state: window start in epoch milliseconds and calls counted in that window, starting
     * at now and 1.
     */
    class IpMemoryInfo
    {
        private String ip;
        private long time;
        private int times;

        public String getIp()
        {
            return ip;
        }

        public void setIp(String ip)
        {
            this.ip = ip;
        }

        public long getTime()
        {
            return time;
        }

        public void setTime(long time)
        {
            this.time = time;
        }

        public int getTimes()
        {
            return times;
        }

        public void setTimes(int times)
        {
            this.times = times;
        }

        public IpMemoryInfo(String ip)
        {
            super();
            this.ip = ip;
            this.time = System.currentTimeMillis();
            this.times = 1;
        }

        @Override
        public String toString()
        {
            return "IpMemoryInfo [ip=" + ip + ", time=" + time + ", times=" + times + "]";
        }

    }
}
