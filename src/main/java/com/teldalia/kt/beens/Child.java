/*
 * Serializable data holder for one child's profile: user and mobile, body data, contact phone,
 * watch imei, avatar, ids, home area settings and binding relationship. Values arrive through the
 * full constructor or the setters and leave through the getters and toString. No method checks or
 * converts them.
 */
package com.teldalia.kt.beens;

import java.io.Serializable;

public class Child implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userMobile; // 手机号
    private String user; // 孩子归属的用户
    private String name;
    /**
     * sex is a plain int with no range check in setSex or the constructor.
     */
    private int sex;
    /**
     * height, birdth and weight are kept as strings, so no unit or number format is enforced here.
     */
    private String height;
    private String birdth;
    private String weight;
    private String phone;
    private String imei; // 孩子手表的imei号码
    private String imageUrl;
    private String id;
    /**
     * markPickID, switchArea, relationship and relationshipPic start at 0, and famlyAreaIDTime at
     * 0L, until a setter changes them.
     */
    private int markPickID = 0;
    private String avatarLut;
    private String famlyAreaID;
    private long famlyAreaIDTime = 0;
    private int switchArea = 0; // 是否开启家的区域
    private String productId;// 手表种类
    
    // 用于标记绑定关系
    private int relationship = 0;
    /**
     * Stored independently of relationship; setting one never updates the other.
     */
    private int relationshipPic = 0;   //据关系  显示图标
    
    /**
     * Public and initialized to the empty string, so readers get "" rather than null when it was
     * never assigned. No constructor or accessor touches it.
     */
    public String orderId = "";

    /**
     * Leaves every field at its default: references are null except orderId, and numbers are zero.
     */
    public Child() {
    }

    /**
     * Sets thirteen fields. userMobile, avatarLut, famlyAreaIDTime, switchArea, relationship and
     * relationshipPic stay at their defaults and must be set afterwards through setters.
     */
    public Child(String user, String name, int sex, String height, String birdth, String weight, String phone, String imei, String imageUrl, String id, int markPickID, String famlyAreaID, String productId) {
        this.user = user;
        this.name = name;
        this.sex = sex;
        this.height = height;
        this.birdth = birdth;
        this.weight = weight;
        this.phone = phone;
        this.imei = imei;
        this.imageUrl = imageUrl;
        this.id = id;
        this.markPickID = markPickID;
        this.famlyAreaID = famlyAreaID;
        this.productId = productId;
    }

    public String getAvatarLut() {
        return avatarLut;
    }

    public String getBirdth() {
        return birdth;
    }

    public String getFamlyAreaID() {
        return famlyAreaID;
    }

    public long getFamlyAreaIDTime() {
        return famlyAreaIDTime;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImei() {
        return imei;
    }

    public int getMarkPickID() {
        return markPickID;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductId() {
        return productId;
    }

    public int getRelationship() {
        return relationship;
    }

    public int getRelationshipPic() {
        return relationshipPic;
    }

    public int getSex() {
        return sex;
    }

    public int getSwitchArea() {
        return switchArea;
    }

    public String getUser() {
        return user;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getWeight() {
        return weight;
    }

    public void setAvatarLut(String avatarLut) {
        this.avatarLut = avatarLut;
    }

    public void setBirdth(String birdth) {
        this.birdth = birdth;
    }

    public void setFamlyAreaID(String famlyAreaID) {
        this.famlyAreaID = famlyAreaID;
    }

    public void setFamlyAreaIDTime(long famlyAreaIDTime) {
        this.famlyAreaIDTime = famlyAreaIDTime;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMarkPickID(int markPickID) {
        this.markPickID = markPickID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setRelationshipPic(int relationshipPic) {
        this.relationshipPic = relationshipPic;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSwitchArea(int switchArea) {
        this.switchArea = switchArea;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Prints fourteen fields joined by semicolons. userMobile, famlyAreaIDTime, switchArea,
     * relationship, relationshipPic and orderId do not appear.
     */
    @Override
    public String toString() {
        return "user:" + user + ";name:" + name + ";sex:" + sex + ";height:"
                + height + ";birdth:" + birdth + ";weight:" + weight
                + ";phone:" + phone + ";imei:" + imei + ";imageUrl:" + imageUrl + ";id:" + id
                + ";markPickID:" + markPickID + ";avatarLut:" + avatarLut + ";famlyAreaID:" + famlyAreaID
                + ";productId:" + productId;
    }
}
