/*
 * Persists blacklisted IP addresses to a properties file, one key per IP with the value
 * type|start|removal and times kept to whole seconds. addBlackInfo checks the IP's shape, builds
 * an entry that expires closeTime seconds from now and rewrites the whole file; isExistIp reads an
 * entry back and deletes it from the file once its removal time has passed. The file is reloaded
 * from disk at most once a minute, so reads in between use the in-memory Properties, and each
 * write stores a clone of them. Date formatting shares one SimpleDateFormat, used only inside
 * blocks synchronized on it.
 */
package com.braronex.phoenix.blacklist.tools;

import com.braronex.phoenix.blacklist.BlackConfig;
import com.braronex.phoenix.blacklist.BlackInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Deprecated
public class BlackInfoProtector
{
    private static final Log log = LogFactory.getLog(BlackInfoProtector.class);
    /**
     * Relative path, resolved against the process working directory.
     */
    private static String fileName = "blackinfo.pp";
    private static File propFile = new File(fileName);

    private Properties properties = null;
    /**
     * Starts at zero, so the first loadProperties call always reads the file.
     */
    private long lastReloadTime;

    private BlackConfig config;

    public BlackInfoProtector(BlackConfig config)
    {
        loadProperties();
        this.config = config;
    }

    public BlackConfig getConfig()
    {
        return config;
    }

    public void addBlackInfo(String ip, int blackType)
    {
        if (ip != null)
        {
            if (!ip.matches("[0-9]{0,3}\\.[0-9]{0,3}\\.[0-9]{0,3}\\.[0-9]{0,3}"))
            {
                System.err.println("input ip:" + ip + ", not a ip");
            }
            else
            {
                // Example: closeTime 10 sets the removal time 10,000 ms after the start time.
                BlackInfo info = new BlackInfo(ip, System.currentTimeMillis(), System.currentTimeMillis() + (1000 * config.getCloseTime()), blackType);
                this.addBlackInfo(info);
                System.err.println("add ip:" + info);
            }
        }
    }

    private void addBlackInfo(BlackInfo info)
    {
        if (properties != null)
        {
            try
            {
                // An existing key for the same IP is overwritten; both times are formatted to
                // whole seconds, so milliseconds are lost.
                properties.setProperty(info.getIp(), (info.getBlackType() + "|" + getSecondStr(info.getStartTime()) + "|" + getSecondStr(info.getRevomeTime())));
                this.storeBlackInfo();
            }
            catch (Exception e)
            {
                // A failed write is only logged; the entry stays in memory.
                log.error("Checking last price error:", e);
            }
        }
    }

    public boolean isExistIp(String ip)
    {
        boolean flag = false;
        BlackInfo info = this.getBlackInfo(ip);
        if (info != null)
        {
            // An expired entry is removed and reported as absent; a removal time equal to now
            // still counts as listed.
            if (info.getRevomeTime() < System.currentTimeMillis())
            {
                this.removeBlackInfo(info);
            }
            else
            {
                flag = true;
            }
        }
        return flag;
    }

    private synchronized void removeBlackInfo(BlackInfo info)
    {
        if (properties != null)
        {
            // The file is rewritten only when the key was actually present.
            if (properties.remove(info.getIp()) != null)
            {
                this.storeBlackInfo();
            }
        }
    }

    private synchronized BlackInfo getBlackInfo(String ip)
    {
        BlackInfo info = null;
        // Reloads only when the last reload is at least 60 seconds old, replacing the in-memory
        // Properties with the file contents.
        this.loadProperties();
        String value = properties.getProperty(ip);
        if (value != null)
        {
            try
            {
                System.err.println(value);
                String[] values = value.split("\\|");
                // Too few fields or a bad number throws, and an unparsable date gives null and
                // then a NullPointerException; all of these are swallowed and return null, so the
                // IP counts as not listed.
                info = new BlackInfo(ip, getSecondDate(values[1]).getTime(), getSecondDate(values[2]).getTime(), Integer.parseInt(values[0]));
            }
            catch (Exception e)
            {}
        }
        return info;
    }

    public synchronized void storeBlackInfo()
    {
        // The file is written from a snapshot of the current map.
        storeProperties((Properties) properties.clone());
    }

    private synchronized void loadProperties()
    {
        BufferedInputStream is = null;
        if (System.currentTimeMillis() - lastReloadTime >= 60 * 1000)
        {
            try
            {
                properties = new Properties();
                // Creates an empty file when none exists, so the stream below can open it.
                if (!(new File(fileName)).exists())
                {
                    propFile = new File(fileName);
                    if (!propFile.canRead())
                    {
                        propFile.createNewFile();
                    }
                }
                is = new BufferedInputStream(new FileInputStream(propFile));
                properties.load(is);
                if (log.isDebugEnabled())
                {
                    log.debug("Load PPFile: " + propFile.getAbsolutePath() + " successfully......");
                }
            }
            catch (Exception e)
            {
                log.error("Load file: " + propFile.getAbsolutePath() + " error.", e);
            }
            finally
            {
                // Set in finally, so even a failed load waits a full minute before the next try,
                // leaving properties empty or partly filled until then.
                lastReloadTime = System.currentTimeMillis();
                if (is != null)
                    try
                    {
                        is.close();
                    }
                    catch (IOException e)
                    {
                        // ignore exception on close
                    }
            }
        }
    }

    private synchronized void storeProperties(Properties props)
    {
        BufferedOutputStream os = null;
        try
        {
            // false truncates the file, so every store rewrites all entries, with the absolute
            // path as the header comment.
            os = new BufferedOutputStream(new FileOutputStream(propFile, false));
            props.store(os, propFile.getAbsolutePath());
        }
        catch (Exception e)
        {
            log.error("Store file: " + propFile.getAbsolutePath() + " error.", e);
        }
        finally
        {
            if (os != null)
                try
                {
                    os.close();
                }
                catch (IOException e)
                {
                    // ignore exception on close
                }
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, so every use of this shared instance is synchronized on
     * it.
     */
    private static final SimpleDateFormat SECOND = getFormat("yyyy-MM-dd HH-mm-ss");

    private static String getSecondStr(long time)
    {
        return getSecondOnlyStr(new Date(time));
    }

    /**
     * 用yyyy-MM-dd HH-mm-ss格式解析时间
     */
    private static Date getSecondDate(String data)
    {
        synchronized (SECOND)
        {
            return getDate(data, SECOND);
        }
    }

    private static String getSecondOnlyStr(Date date)
    {
        synchronized (SECOND)
        {
            return getStr(date, SECOND);
        }
    }

    private static String getStr(Date date, SimpleDateFormat sdf)
    {
        // A null date gives an empty string.
        return date == null ? "" : sdf.format(date);
    }

    private static SimpleDateFormat getFormat(String str)
    {
        return new SimpleDateFormat(str);
    }

    private static Date getDate(String data, SimpleDateFormat sdf)
    {
        Date date = null;
        // Null or empty input returns null without parsing; a parse failure is logged and also
        // returns null.
        if (!"".equals(data) && data != null)
        {
            try
            {
                date = sdf.parse(data);
            }
            catch (ParseException e)
            {
                log.error("format yyyy-MM-dd HH:mm:ss error:" ,e);
            }
        }
        return date;
    }
}
