/*
 * Groups the event types posted on EventBus. Most carry no fields, so subscribers react to the
 * type alone. ImageUploadEvent and LocationEvent carry data.
 */
package com.welbera.mobile.cheryfs2.common.event;

import com.baidu.location.BDLocation;

/**
 * @des EventBus 消息池
 */

public class CheryEvent {

    public static class PushAliasChangedEvent {
    }

    public static class TokenInvalidEvent {
    }

    public static class UploadHeadImageEvent {
        //上传头像 后
    }

    public static class FaceStatusChangedEvent {
        //人脸 状态改变
    }

    public static class FingerStatusChangedEvent {

    }

    public static class AccountStatusChangedEvent {
        //账户 状态改变
    }

    public static class SwitchDealerEvent {

    }

    public static class AddDealerEvent {
        //添加经销商 信息
    }

    public static class ImageTypeEvent {

    }

    public static class FundImageUploadEvent {

    }

    public static class ImageUploadEvent {
        //1：nodeId：节点id
        //2：count：本地有标记的image数
        public String nodeId;
        public int count;
        public  int  position;

        /**
         * Stores the node id, the count of locally marked images and a position, all as given,
         * with no checks.
         */
        public ImageUploadEvent(String nodeId, int count, int position) {
            this.nodeId = nodeId;
            this.count = count;
            this.position = position;
        }
    }

    public static class MessagePromptEvent {

    }

    public static class LocationEvent {

        /**
         * Set once in the constructor and never reassigned. It is null if a null location is
         * passed.
         */
        public final BDLocation location;

        public LocationEvent(BDLocation pLocation) {
            location = pLocation;
        }

    }


}
