/*
 * Uploads a stream to an FTP server on a background thread, and resumes when the server already
 * holds a shorter file of that name. store hands its arguments to a StoreThread whose run calls
 * _store. _store gets a logged-in client from getClient, compares remote and local sizes, uploads,
 * and reports through the NjFtpListener. NjCopyStreamListener turns byte counts into whole-percent
 * progress. uploadVideo supplies a listener that forwards these events to the UploadListener from
 * the constructor, and _store also calls that UploadListener directly on a cancel.
 */
package com.veltarix.cquanpolice.serviceupload.ftputil;

import android.text.TextUtils;

import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.serviceupload.UploadListener;
import com.veltarix.cquanpolice.utils.SpManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.SocketException;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamEvent;
import org.apache.commons.net.io.CopyStreamListener;

public class NjFtpUtil {

    /**
     * Applied as the control-connection encoding after login, so remote paths are sent in this
     * charset.
     */
    public static String FTP_ENCODING = "utf-8";
    public static int FTP_TIMEOUT = 1800;
    public static String FTP_PATH = "/";

    private UploadListener mUploadListener;  // 上传结果通知

    public NjFtpUtil(UploadListener uploadListener) {
        mUploadListener = uploadListener;
    }

    /**
     * 在新线程中上传
     */
    public void store(String remotePath, InputStream input, NjFtpListener ftpListener) {
        // Each call starts its own thread and returns at once; the int result of _store is
        // dropped, so outcomes reach the caller only through the listeners.
        Thread t = new Thread(new StoreThread(remotePath, input, ftpListener));
        t.start();
    }

    class StoreThread implements Runnable {

        String remotePath;
        InputStream inputStream;
        NjFtpListener listener;

        public StoreThread(String remotePath, InputStream inputStream,
                           NjFtpListener listener) {
            this.remotePath = remotePath;
            this.inputStream = inputStream;
            this.listener = listener;
        }

        @Override
        public void run() {
            _store(remotePath, inputStream, listener);
        }
    }

    /**
     * 根据文件名称进行断点上传：
     * 服务器文件大小 == 本地文件大小，取消上传；
     * 服务器文件大小 < 本地文件大小，断点续传；
     * 服务器文件大小 > 本地文件大小，异常；
     * 服务器上没有或有多个同名文件时，从头上传。
     * 返回 0 成功，1 无法连接，2 已存在，3/4 网络或IO错误，5 取消。
     */
    private int _store(String remotePath, InputStream stream,
                       NjFtpListener listener) {
        int result = 0;
        try {
            // A null client means the preference was missing or malformed, or the server refused
            // the connection or login; this is reported to the NjFtpListener as failure code 1.
            FTPClient serverClient = getClient();
            if (serverClient == null) {
                result = 1;
                if (listener != null) {
                    try {
                        listener.onFail(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return result;
            }
            FTPFile[] remoteFileArr = serverClient.listFiles(remotePath);
            long available = stream.available();
            System.out.println("测试=====本地文件大小" + available / 1024 / 1024);
            // An empty stream ends with code 5 and onCanceled on the UploadListener, and the
            // NjFtpListener gets no callback.
            if (available == 0) {
                mUploadListener.onCanceled();
                result = 5;
                return result;
            } else if (remoteFileArr.length == 1) {
                FTPFile remoteFile = remoteFileArr[0];
                long remoteFileSize = remoteFile.getSize();
                // Equal sizes are taken as an already complete file: the UploadListener sees
                // onCanceled, and the NjFtpListener gets no callback at all.
                if (remoteFileSize == available) {
                    mUploadListener.onCanceled();
                    result = 2;
                    return result;
                } else if (remoteFileSize < available) {
                    if (listener != null) {
                        try {
                            listener.onContinu();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // 服务器上已有部分文件，断点续传
                    long skipSize = stream.skip(remoteFileSize);
                    // skip may move fewer bytes than asked, and sending from any other position
                    // would not line up with the remote data, so that case becomes a cancel.
                    if (skipSize == remoteFileSize) {
                        serverClient.setCopyStreamListener(new NjCopyStreamListener(available, listener, remoteFileSize));
                        System.out.println("continu store, from [" + remoteFileSize + "]");
                        // Must be set before storeFile so the client asks the server to restart
                        // the transfer at this offset rather than write from the start.
                        serverClient.setRestartOffset(remoteFileSize);
                        // storeFile returns false on a negative server reply instead of throwing,
                        // so this turns that reply into an IOException, which is reported as code
                        // 4.
                        if (!serverClient.storeFile(remotePath, stream)) {
                            throw new IOException("storeFile failed: " + serverClient.getReplyString());
                        }
                    } else {
                        // 本地流无法跳过已上传部分
                        throw new IllegalAccessError("skip[" + remoteFileSize + "]失败!");
                    }
                } else {
                    // 不正常的结果，远程文件大小 > 本地文件大小
                    throw new IllegalAccessError("服务器上文件比本地文件要大! 靠");
                }
            } else {
                if (listener != null) {
                    try {
                        listener.onStart();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // With no matching name, or several, the whole stream is sent from offset 0.
                serverClient.setCopyStreamListener(new NjCopyStreamListener(available, listener, 0));
                if (!serverClient.storeFile(remotePath, stream)) {
                    throw new IOException("storeFile failed: " + serverClient.getReplyString());
                }
            }
            if (listener != null) {
                try {
                    listener.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // result 就不设置了，默认返回0，成功
            if (serverClient != null) {
                serverClient.logout();
                serverClient.disconnect();
            }
            stream.close();
        } catch (SocketException e) {
            if (listener != null) {
                try {
                    listener.onFail(3);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            result = 3;
            e.printStackTrace();
        } catch (IOException e) {
            if (listener != null) {
                try {
                    listener.onFail(4);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            result = 4;
            e.printStackTrace();
        } catch (IllegalAccessError e) {
            e.printStackTrace();
            mUploadListener.onCanceled();
            result = 5;
        }

        return result;
    }

    /**
     * Builds a logged-in client from one stored string of four colon-separated fields: host, port,
     * user and password. It returns null when the string is empty, does not split into exactly
     * four non-empty fields, has a non-numeric port, or the server rejects the connection or
     * login; network errors from connect or login propagate as IOException. Example: host:21:u:p
     * connects on port 21, while a password containing a colon yields five fields and null.
     */
    public FTPClient getClient() throws IOException {
        FTPClient serverClient = null;
        String ftp_domain_ip_user_pwd = SpManager.getString(YZPConstant.FTP_DOMAIN_IP_USER_PWD);
        if (!TextUtils.isEmpty(ftp_domain_ip_user_pwd)) {
            String[] split = ftp_domain_ip_user_pwd.split(":");
            if (split.length == 4) {
                String host_domain = split[0];
                String host_ip = split[1];
                String ftp_user = split[2];
                String ftp_pwd = split[3];
                if (!TextUtils.isEmpty(host_domain) && !TextUtils.isEmpty(host_ip) && !TextUtils.isEmpty(ftp_user) && !TextUtils.isEmpty(ftp_pwd)) {
                    Integer port = 0;
                    try {
                        // 以后不用再做判断 因为一出现异常肯定会 return; 赋值直接成功初始化 port
                        port = Integer.valueOf(host_ip);
                    } catch (Exception e) {
                        return serverClient;
                    }
                    serverClient = new FTPClient();
                    serverClient.addProtocolCommandListener(new PrintCommandListener(
                            new PrintWriter(System.out), true));
                    serverClient.setDefaultPort(port);
                    serverClient.connect(host_domain);
                    int reply = serverClient.getReplyCode();
                    if (!FTPReply.isPositiveCompletion(reply)) {
                        System.out.println("FTP server refused connection: {" + host_domain + "}");
                        serverClient.disconnect();
                        return null;
                    }

                    boolean loginResult = serverClient.login(ftp_user, ftp_pwd);
                    if (!loginResult) {
                        System.out.println("FTP server refused login, user: {" + ftp_user + "}");
                        serverClient.logout();
                        serverClient.disconnect();
                        return null;
                    }
                    serverClient.setControlEncoding(FTP_ENCODING);
                    // Binary mode sends bytes unchanged; the FTP default ASCII type can alter line
                    // endings and break the byte counts that resuming depends on.
                    serverClient.setFileType(FTP.BINARY_FILE_TYPE);
                    serverClient.enterLocalPassiveMode();
                }
            }
        }
        return serverClient;
    }

    /**
     * Maps the upload callbacks onto the UploadListener: success goes to onSuccess, progress to
     * onProgress with first argument 1, and failure to onFailed; start and resume are only logged.
     */
    public void uploadVideo(final String remotePath, InputStream inputStream) {
        store(remotePath, inputStream, new NjFtpListener() {
            @Override
            public void onSuccess() {
                System.out.println("文件上传成功[" + remotePath + "]");
                mUploadListener.onSuccess();
            }

            @Override
            public void onStart() {
                System.out.println("开始上传[" + remotePath + "]");
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("上传进度[" + progress + "%]");
                mUploadListener.onProgress(1, progress);
            }

            @Override
            public void onFail(int errorCode) {
                System.out.println("文件上传失败[" + remotePath + "]错误码[" + errorCode + "]");
                mUploadListener.onFailed();
            }

            @Override
            public void onContinu() {
                System.out.println("文件开始断点续传[" + remotePath + "]");
            }
        });
    }

    /**
     * Turns the running byte total of a transfer into whole-percent progress, calling onProgress
     * only when the percent rises.
     */
    static class NjCopyStreamListener implements CopyStreamListener {

        long totalSize;
        long lastProgress = 0;
        long progress = 0;
        /**
         * Bytes per one percent, computed by integer division; under 100 total bytes it is 0, and
         * no progress is reported.
         */
        long bytesPerPercent = 0;
        NjFtpListener listener;
        long startOffset = 0;

        public NjCopyStreamListener(long totalSize, NjFtpListener listener, long startOffset) {
            this.totalSize = totalSize;
            this.listener = listener;
            this.startOffset = startOffset;
            bytesPerPercent = totalSize / 100;
        }

        @Override
        public void bytesTransferred(CopyStreamEvent event) {

        }

        @Override
        public void bytesTransferred(long bytes, int bytesTransferred, long streamSize) {
            if (bytesPerPercent != 0) {
                // Example: totalSize 500,000 gives 5,000 bytes per percent; with startOffset
                // 200,000 and 50,000 bytes sent, progress is 250,000 / 5,000 = 50.
                progress = (startOffset + bytes) / bytesPerPercent;
                if (progress > lastProgress) {
                    lastProgress = progress;
                    if (listener != null) {
                        try {
                            listener.onProgress(progress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
