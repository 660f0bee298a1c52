/*
 * Describes one update package for a device: url, imei, product id, version, message, timestamp,
 * type and local file name, plus a selection flag for lists. getSrcFile maps a product id and file
 * name to a .hex file in a per-product directory. getImeiType builds a combined key from imei and
 * type.
 */
package com.teldalia.kt.beens;

import android.content.Context;

import com.teldalia.kt.utils.AppUtil;

import java.io.File;
import java.io.Serializable;

public class UpdataBleFile implements Serializable {
    private static final long serialVersionUID = 4880309438575261521L;

    private String url;
    private String imei;// IMEI
    private String name;// 文件本地存储名字
    private int type;// 0蓝牙 | 1固件
    //文件包类型
    public static final int TYPE_BLE = 0;
    public static final int TYPE_FIRMWARE = 1;
    /**
     * The constructor and setType accept any int; these constants are the named values.
     */
    public static final int TYPE_BLE_SUCESS = 9;

    private long timestamp;// 时间
    private String version;// 版本
    private String message;// 版本信息描述
    private String productId;// 产品类型

    // 是否被选择 标志位
    private boolean isClick;

    /**
     * name and isClick are not parameters: name stays null until setName, and isClick starts
     * false.
     */
    public UpdataBleFile(String version, int type, String imei, String message, String productId, long timestamp, String url) {
        super();
        this.version = version;
        this.type = type;
        this.imei = imei;
        this.message = message;
        this.productId = productId;
        this.timestamp = timestamp;
        this.url = url;
    }

    //获得当前要更新文件的文件对象
    public static File getSrcFile(Context mContext, String productId, String fileName) {
        File file = null;
        File dir = AppUtil.getOrCreateListDir(mContext, productId);
        // When AppUtil.getOrCreateListDir gives no directory, null is returned instead of a File.
        if (dir == null) {
            return null;
        }
        // Only a path is built; the file is neither created nor checked for existence. For
        // fileName "v2" the result is dir/v2.hex.
        file = new File(dir, fileName + ".hex");
        return file;
    }

    public String getImei() {
        return imei;
    }

    /**
     * 获取imei与type拼接后的字符串
     */
    public String getImeiType() {
        // Plain string concatenation: imei "abc" with type 1 gives "abc1", and a null imei gives
        // "null1".
        return imei + type;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
