/*
 * Supplies fixed client settings: each method returns a constant, with logging around decoding,
 * SSL and closing on invalid messages switched off, the profiler timer and auto-reconnect switched
 * on, and both per-session throughput limits and the connection throttle set to zero.
 */
package com.braronex.phoenix.client;

/**
 * 配置中心
 */
public class ClientConfig {

    /**
     * 解码之前是否开启日志
     */
    public boolean enableLogBeforeDecodec() {
        return false;
    }

    /**
     * 解码之后是否开启日志
     */
    public boolean enableLogAfterDecodec() {
        return false;
    }

    /**
     * 接收到非法消息时,总服务器是否关闭链接<br>
     * true:关闭链接<br>
     * false:不关闭链接  
     */
    public boolean isCloseSessionWhenRecvInvalidMsg() {
        return false;
    }
    
    /**
     * 是否打开profiler timer
     */
    public boolean enableProfilerTimer()
    {
        return true;
    }
    
    /**
     * 限制读取吞吐量
     */
    public int getMaxReadThroughputPerSession() {
        return 0;
    }
    
    /**
     * 限制写入吞吐量
     */
    public int getMaxWriteThroughputPerSession() {
        return 0;
    }
    
    /**
     * 在连接建立之间需要等待毫秒数
     */
    public long getConnectionThrottleMills() {
        return 0;
    }
    
    /**
     * 是否开启SSL加密通信
     */
    public boolean enableSsl() {
        return false;
    }

    public boolean isAutoReconnect() {return true;}
}
