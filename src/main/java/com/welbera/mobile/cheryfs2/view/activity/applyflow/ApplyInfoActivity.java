/*
 * Hosts the apply-info screen: onCreate inflates the layout through data binding, hands the
 * binding to an ApplyPresenter that also serves as the layout's listener, and registers this
 * activity with the default EventBus. Address results coming back from other activities are routed
 * to the presenter before the base class sees them. The back key first gives the presenter a
 * chance to close a popup.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseHomeAddressBinding;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.ApplyPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyInfoActivity extends BaseActivity {
    private BaseHomeAddressBinding binding;
    private ApplyPresenter presenter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ApplyInfoActivity.class);
        activity.startActivity(intent);
    }

    public static void startAndFinish(Activity activity) {
        start(activity);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_info);
        bindToolbar(binding.toolbar, binding.backButton);

        presenter = new ApplyPresenter(binding, this);
        binding.setListener(presenter);

        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // this activity after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter reads the address result first, and the base implementation runs after it.
        presenter.handleAddressResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // A true result means the press was used up closing a popup, so the screen stays; false
        // lets the normal back navigation finish the activity.
        if (!presenter.closePopup()) {
            super.onBackPressed();
        }
    }

    /**
     * The body is empty, so network-state events delivered on the main thread while the activity
     * is registered are received and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageFinishEvent(LocationEvents.NetworkStateEvent event) {
    }
}
