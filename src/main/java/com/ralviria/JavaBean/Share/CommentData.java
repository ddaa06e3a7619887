/*
 * A comment on a post as the server gives it: who wrote it, whom it answers, its text and time,
 * the writer's avatar and display marks. It has getters only.
 */
package com.ralviria.JavaBean.Share;

import java.io.Serializable;

/**
 * 说说评论
 */
public class CommentData implements Serializable {

    /**
     * Every text field starts as an empty string, so the getters return "" rather than null unless
     * something fills them with null.
     */
    private String commentId = "";
    private String userId = "";
    private String userName = "";
    private String replyToUserName = "";
    private String commentContent = "";
    private String createTime = "";
    private String avatar = "";
    private String userNameColor = "";
    /**
     * AppStorage.showUserType shows a mark for a userType above 0 and none for 0.
     */
    private int userType;
    private int isCrown;

    public String getCommentId() {
        return commentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getReplyToUserName() {
        return replyToUserName;
    }

    public String getCommentContent() {
        return commentContent;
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
