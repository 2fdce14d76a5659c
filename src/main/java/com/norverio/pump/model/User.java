/*
 * Holds the signed-in user's profile, token and platform lists, and gives each field a Gson name.
 * One constructor copies from a login response plus a ticket. The other copies from a
 * platform-login response and also fills the two platform lists and the display type. Both copy
 * field by field through the setters inside one try block, so an exception stops the copying at
 * that field, is logged, and leaves the later fields at their defaults.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;
import com.norverio.pump.net.response.LoginResponse;
import com.norverio.pump.net.response.platform.LoginPlatformResponse;
import com.norverio.pump.utils.AppLog;

import java.util.List;

public class User {

    // 自定义序列化注解 Declaring Serialized Names
    @SerializedName("aliases")
    private String aliases;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Stored under the JSON key "PlatformInfoBean". Neither constructor assigns it, so it is null
     * until setPlatformInfoBean is called or Gson fills it.
     */
    @SerializedName("PlatformInfoBean")
    private PlatformInfoBean platformInfoBean;
    @SerializedName("token")
    private String token;
    @SerializedName("verificationCode")
    private String verificationCode;
    /**
     * Starts as "0" rather than null, and neither constructor touches it, so it keeps "0" until
     * setIndex is called. It is text, so callers must parse it before using it as a number.
     */
    @SerializedName("index")
    private String index = "0";

    /**
     * Only the platform-login constructor fills this; an object built from LoginResponse keeps 0.
     */
    @SerializedName("displayType")
    private int displayType;
    /**
     * Both lists are filled only by the platform-login constructor; after the LoginResponse
     * constructor they stay null.
     */
    @SerializedName("allPlatformList")
    private List<AllPlatformListBean> allPlatformList;
    @SerializedName("usePlatformList")
    private List<UsePlatformListBean> usePlatformList;

    @SerializedName("userId")
    private String userId;
    @SerializedName("loginName")
    private String loginName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;

    /**
     * These four flags are strings. The LoginResponse constructor passes its values through
     * String.valueOf, so they are stored as text whatever type those getters return; the platform
     * constructor stores the strings it receives as they are.
     */
    @SerializedName("ifName")
    private String ifName;
    @SerializedName("ifPhone")
    private String ifPhone;
    @SerializedName("ifEmail")
    private String ifEmail;
    @SerializedName("ifHasPlant")
    private String ifHasPlant;
    @SerializedName("address")
    private String address;
    /*地址（市）*/
    @SerializedName("city")
    private String city;
    /*地址（国家)*/
    @SerializedName("country")
    private String country;
    /*创建时间*/
    @SerializedName("regTime")
    private String regTime;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("userUid")
    private String userUid;

    @SerializedName("headImg")
    private String headImg;

    @SerializedName("fax")
    private String fax;

    @SerializedName("officeId")
    private String officeId;

    @SerializedName("no")
    private String no;

    /**
     * Copies the login profile into this object. setToken comes after fourteen other copies, so if
     * any of those getters throws, the token stays null. A null dataBean fails on the first call,
     * leaving every field null except index, which stays "0".
     */
    public User(LoginResponse.DataBean dataBean, String userTicket) {
        try {
            setEmail(dataBean.getEmail());
            setName(dataBean.getName());
            setLoginName(dataBean.getLoginName());
            setPhone(dataBean.getPhone());
            setUserId(dataBean.getUserId());
            setAddress(dataBean.getAddress());
            setCity(dataBean.getCity());
            setCountry(dataBean.getCountry());
            setFax(dataBean.getFax());
            setPostcode(dataBean.getPostcode());
            setRegTime(dataBean.getRegTime());
            setUserUid(dataBean.getUserUid());
            setMobile(dataBean.getMobile());
            setAliases(dataBean.getAliases());
            setToken(userTicket);
            setHeadImg(dataBean.getHeadImg());
            setIfHasPlant(String.valueOf(dataBean.getIfHasPlant()));
            setIfName(String.valueOf(dataBean.getIfName()));
            setIfEmail(String.valueOf(dataBean.getIfEmail()));
            setIfPhone(String.valueOf(dataBean.getIfPhone()));
            setOfficeId(dataBean.getOfficeId());
            setNo(dataBean.getNo());
            setVerificationCode(dataBean.getVerificationCode());
            setIfHasPlant(String.valueOf(dataBean.getIfHasPlant()));
        } catch (Exception e) {
            // The exception never reaches the caller. The object is returned partly filled, and
            // only this debug log records the failure, so callers should not assume every field
            // was copied.
            AppLog.d(e.toString());
        }

    }

    /**
     * Sets the token first, so the ticket is stored even when dataBean is null or a later getter
     * throws. The profile fields and flag strings follow, and the platform lists and display type
     * come last, so any earlier failure skips them.
     */
    public User(LoginPlatformResponse.DataBean dataBean, String userTicket) {
        try {
            setToken(userTicket);
            setEmail(dataBean.getEmail());
            setName(dataBean.getName());
            setLoginName(dataBean.getLoginName());
            setPhone(dataBean.getPhone());
            setUserId(dataBean.getUserId());
            setAddress(dataBean.getAddress());
            setCity(dataBean.getCity());
            setCountry(dataBean.getCountry());
            setFax(dataBean.getFax());
            setPostcode(dataBean.getPostcode());
            setRegTime(dataBean.getRegTime());
            setUserUid(dataBean.getUserUid());
            setMobile(dataBean.getMobile());
            setAliases(dataBean.getAliases());
            setHeadImg(dataBean.getHeadImg());
            setIfHasPlant(dataBean.getIfHasPlant());
            setIfName(dataBean.getIfName());
            setIfEmail(dataBean.getIfEmail());
            setIfPhone(dataBean.getIfPhone());
            setOfficeId(dataBean.getOfficeId());
            setNo(dataBean.getNo());
            setVerificationCode(dataBean.getVerificationCode());
            // Each setter keeps the list reference it receives, so the lists are held as given
            // rather than rebuilt here.
            setAllPlatformList(dataBean.getAllPlatformList());
            setUsePlatformList(dataBean.getUsePlatformList());
            setDisplayType(dataBean.getDisplayType());
        } catch (Exception e) {
            AppLog.d(e.toString());
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getAliases() {
        return aliases;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public String getIfHasPlant() {
        return ifHasPlant;
    }

    public void setIfHasPlant(String ifHasPlant) {
        this.ifHasPlant = ifHasPlant;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getIfPhone() {
        return ifPhone;
    }

    public void setIfPhone(String ifPhone) {
        this.ifPhone = ifPhone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Declared among the accessors but handled like every other field: Gson key "name", filled by
     * both constructors through setName.
     */
    @SerializedName("name")
    private String name;

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getIfEmail() {
        return ifEmail;
    }

    public void setIfEmail(String ifEmail) {
        this.ifEmail = ifEmail;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public PlatformInfoBean getPlatformInfoBean() {
        return platformInfoBean;
    }

    public void setPlatformInfoBean(PlatformInfoBean platformInfoBean) {
        this.platformInfoBean = platformInfoBean;
    }

    public List<UsePlatformListBean> getUsePlatformList() {
        return usePlatformList;
    }

    public void setUsePlatformList(List<UsePlatformListBean> usePlatformList) {
        this.usePlatformList = usePlatformList;
    }

    public List<AllPlatformListBean> getAllPlatformList() {
        return allPlatformList;
    }

    /**
     * Stores the given list directly, and getAllPlatformList hands back that same reference, so
     * outside edits change this user's list.
     */
    public void setAllPlatformList(List<AllPlatformListBean> allPlatformListBeans) {
        this.allPlatformList = allPlatformListBeans;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }
}
