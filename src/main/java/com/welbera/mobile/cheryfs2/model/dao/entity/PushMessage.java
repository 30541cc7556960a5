/*
 * Stores one received push message as a greenDAO row with a generated id, its kind and read flag
 * as ints, and its text parts and time as strings. A message is built empty and filled through
 * setters, or built whole through the full constructor, then inserted. Marking it read means
 * changing readStatus and saving the row again.
 */
package com.welbera.mobile.cheryfs2.model.dao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A push message received for an account alias; readStatus 0 is unread, 1 read.
 */
@Entity
public class PushMessage {
    /**
     * Null until insert, when the database assigns it.
     */
    @Id(autoincrement = true)
    private Long id;
    private int type;
    private String title;
    private String message;
    private String time;
    private String content;
    private int readStatus;
    /**
     * A primitive long, so an unset value reads 0 rather than null.
     */
    private long notificationId;
    private String alias;

    /**
     * Arguments map one-to-one onto fields in declaration order; a swap among the String
     * parameters still compiles, so keep that order when adding fields.
     */
    public PushMessage(Long id, int type, String title, String message, String time, String content, int readStatus, long notificationId, String alias) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.message = message;
        this.time = time;
        this.content = content;
        this.readStatus = readStatus;
        this.notificationId = notificationId;
        this.alias = alias;
    }

    public PushMessage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReadStatus() {
        return this.readStatus;
    }

    /**
     * Assigns only; the stored row keeps its old value until the entity is saved.
     */
    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public long getNotificationId() {
        return this.notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
