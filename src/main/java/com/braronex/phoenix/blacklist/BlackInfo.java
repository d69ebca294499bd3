/*
 * Value object for one blacklist entry: an IP string, start and removal times in epoch
 * milliseconds, and a type code.
 */
package com.braronex.phoenix.blacklist;

@Deprecated
public class BlackInfo
{

    private String ip;
    private long startTime;
    /**
     * Epoch milliseconds after which BlackInfoProtector.isExistIp treats the entry as expired and
     * deletes it.
     */
    private long revomeTime;
    private int blackType;

    /**
     * Type codes; BlackInfoProtector writes the chosen code as the first field of the stored
     * value.
     */
    public static int BLACK_TYPE_FOR_IP = 1;
    public static int BLACK_TYPE_FOR_SESSION = 2;

    public String getIp()
    {
        return ip;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public long getRevomeTime()
    {
        return revomeTime;
    }

    public void setRevomeTime(long revomeTime)
    {
        this.revomeTime = revomeTime;
    }

    public int getBlackType()
    {
        return blackType;
    }

    public void setBlackType(int blackType)
    {
        this.blackType = blackType;
    }

    public BlackInfo(String ip, long startTime, long revomeTime, int blackType)
    {
        this.ip = ip;
        this.startTime = startTime;
        this.revomeTime = revomeTime;
        this.blackType = blackType;
    }

    @Override
    public String toString()
    {
        // Leaves out the type code.
        return "IP:" + this.ip + "; startTime:" + this.startTime + "; removeTime:" + this.revomeTime;
    }
}
