/*
 * Shows one stored push message. A caller opens the screen through start with a notification id
 * and a request code. onCreate reads that id back from the "notify_id" extra, looks the message up
 * through PushMessageHelper and hands the result to the layout binding, which renders its fields.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.PushMessageBaseBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.PushMessageHelper;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;

public class MessageDetailActivity extends BaseActivity {

    private PushMessageBaseBinding binding;

    /**
     * startActivityForResult is used so that the caller's onActivityResult runs with requestCode
     * once this screen finishes. The id travels as a long extra.
     */
    public static void start(Activity activity, int requestCode, long notifyId) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        intent.putExtra("notify_id", notifyId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);
        bindToolbar(binding.toolbar, binding.ivBack);
        // 显示消息内容
        long notifyId = getIntent().getLongExtra("notify_id", 0);
        // When the intent carries no "notify_id" extra the id is 0, and that 0 still goes to the
        // lookup; whatever the lookup returns is set on the binding as is.
        PushMessage pushMessage = PushMessageHelper.getByNotificationId(notifyId);
        binding.setMessage(pushMessage);
    }
}
