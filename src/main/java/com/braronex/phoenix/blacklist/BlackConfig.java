/*
 * Holds the blacklist limits as plain ints with setters: a window and a count for sessions, the
 * same pair for IP addresses, and a close time, each with a fixed default.
 */
package com.braronex.phoenix.blacklist;

/**
 * 黑名单配置文件
 */
public class BlackConfig
{
    private int sessionTime = 5;
    private int sessionTimes = 3;
    
    /**
     * Window length in seconds, compared by IpMemory.allow against whole elapsed seconds.
     */
    private int ipTime = 10;
    /**
     * Calls allowed per IP within one window; IpMemory.clean also drops entries above it.
     */
    private int ipTimes = 3;

    /**
     * Seconds that BlackInfoProtector adds to the current time to set an entry's removal time.
     */
    private int closeTime = 10;

    public int getSessionTime()
    {
        return sessionTime;
    }

    public void setSessionTime(int sessionTime)
    {
        this.sessionTime = sessionTime;
    }

    public int getSessionTimes()
    {
        return sessionTimes;
    }

    public void setSessionTimes(int sessionTimes)
    {
        this.sessionTimes = sessionTimes;
    }

    public int getIpTime()
    {
        return ipTime;
    }

    public void setIpTime(int ipTime)
    {
        this.ipTime = ipTime;
    }

    public int getIpTimes()
    {
        return ipTimes;
    }

    public void setIpTimes(int ipTimes)
    {
        this.ipTimes = ipTimes;
    }

    public int getCloseTime()
    {
        return closeTime;
    }

    public void setCloseTime(int closeTime)
    {
        this.closeTime = closeTime;
    }
    
}
