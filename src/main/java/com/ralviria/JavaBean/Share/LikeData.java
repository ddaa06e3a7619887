/*
 * A like on a post as the server gives it: who gave it and when, their avatar and display marks.
 * It has getters only, and its text fields start as empty strings.
 */
package com.ralviria.JavaBean.Share;

import java.io.Serializable;

/**
 * 说说点赞
 */
public class LikeData implements Serializable {

    private String userId = "";
    private String userName = "";
    private String createTime = "";
    private String avatar = "";
    private String userNameColor = "";
    /**
     * These are the same user type and crown marks that CommentData carries.
     */
    private int userType;
    private int isCrown;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserNameColor() {
        return userNameColor;
    }

    public int getUserType() {
        return userType;
    }

    public int getIsCrown() {
        return isCrown;
    }
}
