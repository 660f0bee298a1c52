/*
 * Wraps a received photo. jsonStrAndPayload2Bean combines a JSON header carrying filename and
 * dataLength with the raw payload bytes. byte2File writes a byte array to a named file under a
 * directory, first checking the name against that directory by canonical path. Every failure is
 * printed and swallowed rather than thrown.
 */
package com.teldalia.kt.beens;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int dataLength;
    private String filename;
    private byte[] fileByte;

    public String childOrderId = "";

    public static void byte2File(byte[] buf, String filePath, String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {// 判断文件目录是否存在
                dir.mkdirs();
            }
            file = new File(filePath + File.separator + fileName);
            // A name such as "../x" resolves outside filePath. The IOException thrown here goes to
            // the catch below, so nothing is written.
            if (!isInsideDir(new File(filePath + File.separator), file)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/a/photos2/x" from matching dir
        // "/a/photos" through a bare prefix test.
        if (!dirPath.endsWith(File.separator)) {
            dirPath += File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    public static PhotoBean jsonStrAndPayload2Bean(String json, byte[] payload) {
        PhotoBean bean = new PhotoBean();
        try {
            JSONObject object = new JSONObject(json);
            int dataLength = object.optInt("dataLength", 0);
            String filename = object.optString("filename", "");
            bean.dataLength = dataLength;
            bean.filename = filename;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bean.fileByte = payload;
        // The bean is returned only when dataLength is nonzero, filename is non-empty and payload
        // has at least one byte. dataLength is not compared with the payload size.
        if (bean.dataLength != 0 && !bean.filename.equals("") && bean.fileByte.length > 0) {
            return bean;
        }
        return null;
    }

    public int getDataLength() {
        return dataLength;
    }

    public String getFilename() {
        return filename;
    }

    public byte[] getFileByte() {
        return fileByte;
    }
}
