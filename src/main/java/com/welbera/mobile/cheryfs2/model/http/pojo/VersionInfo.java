package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 版本信息
 */
public class VersionInfo {
}
