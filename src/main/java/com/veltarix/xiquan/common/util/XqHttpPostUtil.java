/*
 * Posts upload requests to a remote HTTP endpoint with Apache HttpClient and returns the reply
 * body. Each call builds its own default client, sends one POST, reads the body only on status
 * 200, and closes the client and response in a finally block, so calls share no connection state.
 * uploadImage sits on top of the form-field overload, targets UPLOAD_URL and turns the JSON reply
 * into a boolean.
 */
package com.veltarix.xiquan.common.util;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class XqHttpPostUtil {

    // 图片上传接口地址
    public static String UPLOAD_URL = "http://upload.example/uploadurl.do";

    /**
     * Sends the file name and directory as the form fields picurl and picpath, not the file bytes.
     * Returns the reply body on status 200 and null on any other status, and lets an IOException
     * from the request reach the caller.
     */
    public static String postUploadFile(String apiPath,String fileName,String DIR) throws IOException {
        CloseableHttpClient httpclient = HttpClients.createDefault();
        CloseableHttpResponse response = null;
        String result = null;
        try {
            HttpPost httpPost = new HttpPost(apiPath);
            List<NameValuePair> requestParams = new ArrayList<>();
            requestParams.add(new BasicNameValuePair("picurl", fileName));
            requestParams.add(new BasicNameValuePair("picpath", DIR));
            httpPost.setEntity(new UrlEncodedFormEntity(requestParams));
            response = httpclient.execute(httpPost);
            // 获取响应状态码
            int statusCode = response.getStatusLine().getStatusCode();
            // Any status other than 200 skips the body and leaves result null, which callers must
            // treat as failure.
            if(statusCode == HttpStatus.SC_OK){
                HttpEntity resEntity = response.getEntity();
                result =  EntityUtils.toString(resEntity);
                // The body is already read into a string; consuming the entity releases what is
                // left of the stream before the close.
                EntityUtils.consume(resEntity);
            }
        }finally {
            // closeQuietly swallows close errors, so a failed close never hides the return value
            // or an exception from the try block.
            HttpClientUtils.closeQuietly(httpclient);
            HttpClientUtils.closeQuietly(response);
        }
        return result;
    }

    /**
     * Multipart variant: the file content goes in the part named file, and DIR travels as a UTF-8
     * text part named fileName. Unlike the form overload, ParseException and IOException are
     * printed and swallowed, so a failed request also returns null.
     */
    public static String postUploadFile(String apiPath,File file, String DIR) {
        CloseableHttpClient httpclient = HttpClients.createDefault();
        CloseableHttpResponse response = null;
        String result = null;

        try {
            HttpPost httpPost = new HttpPost(apiPath);
            MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder.create();
            multipartEntityBuilder.addBinaryBody("file", file);
            multipartEntityBuilder.addTextBody("fileName", DIR, ContentType.TEXT_PLAIN.withCharset("UTF-8"));
            httpPost.setEntity(multipartEntityBuilder.build());
            response = httpclient.execute(httpPost);
            // 获取响应状态码
            int statusCode = response.getStatusLine().getStatusCode();
            if(statusCode == HttpStatus.SC_OK){
                HttpEntity resEntity = response.getEntity();
                result =  EntityUtils.toString(resEntity);
                EntityUtils.consume(resEntity);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            HttpClientUtils.closeQuietly(httpclient);
            HttpClientUtils.closeQuietly(response);
        }
        return result;
    }

    /**
     * Returns true only when the endpoint answers 200 with JSON whose flag is true. A non-200
     * reply gives a null body, and any exception, including a parse failure, is caught and gives
     * false.
     */
    public static boolean uploadImage(String fileName,String DIR_NAME){
        boolean updFlag = false;
        // The directory is sent with a leading slash, so DIR_NAME "avatar" is posted as "/avatar".
        String DIR = "/"+DIR_NAME;
        try {
            String INTERFACE_HOST = UPLOAD_URL;
            String apiPath = INTERFACE_HOST;
            String returnMsg = postUploadFile(apiPath,fileName,DIR);
            JSONObject jsonData = JSONObject.parseObject(returnMsg);
            if(jsonData != null){
                // getBooleanValue yields false when flag is absent, so a reply without it counts
                // as failure.
                boolean flag = jsonData.getBooleanValue("flag");
                if(flag){
                    updFlag =  true;
                } else {
                    updFlag = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            updFlag = false;
        }
        return updFlag;
    }


}
