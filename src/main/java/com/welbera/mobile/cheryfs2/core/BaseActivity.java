/*
 * Common base for the app's activities. onCreate registers the activity in ActivityStack, locks it
 * to portrait, and styles the status bar through ImmersionBar when dark status-bar fonts are
 * supported; onDestroy unregisters it. On Android 8.0 with a translucent theme, orientation
 * handling is switched off through reflection. Touches outside a focused EditText hide the
 * keyboard. On a fixed set of application-flow screens, back press asks for confirmation before
 * closing.
 */
package com.welbera.mobile.cheryfs2.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.debug.log.LogPrinter;
import com.gyf.immersionbar.ImmersionBar;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.AuthorizeActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.BankCardActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ConfirmPhoneNumActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.GuarantorActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.IdCardActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.IdcardInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.PreviewInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.MineActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CollectResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.FingerVerifyActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.WebViewActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 说明: 抽象基类 所有activity 继承此activity
 *
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    private Dialog loadingDialog;

    private ImmersionBar statusBarConfig;

    private BaseActivity activity;   //Activity 本身

    /**
     * The orientation is cleared before super.onCreate, so the framework sees no fixed orientation
     * while it creates a translucent activity on Android 8.0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //适配 android 8.0 版本bug，解决透明状态栏和设置方向的冲突
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            releaseOrientation();
        }
        super.onCreate(savedInstanceState);
        // Kept so the instanceof checks in the status bar and back press methods can tell which
        // concrete screen this is.
        activity = this;
        // Paired with ActivityStack.remove in onDestroy.
        ActivityStack.push(this);
        // Goes through the override below, so on Android 8.0 with a translucent theme this
        // portrait request is ignored.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //竖屏

        // initStatusBar must run before updateStatusBarForActivity, because setStatusBarMode works
        // on the statusBarConfig it creates.
        if (isImmersionSupported()) {
            //状态栏  初始化
            initStatusBar();
            //按页面设置状态栏字体颜色
            updateStatusBarForActivity();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //输入法
    }

    /**
     * The left button calls onBackPressed, so on the flow screens it also brings up the discard
     * confirmation.
     */
    protected void bindToolbar(Toolbar toolbar, View btnLeft) {
        initToolbar(toolbar);   //状态栏+toolbar 初始化

        btnLeft.setOnClickListener(new View.OnClickListener() {  //toolbar 左侧返回按钮 点击事件
            @Override
            public void onClick(View view) {
                onBackPressed();    //返回键 消息
            }
        });
    }

    // 工具条初始化
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Also pushes the toolbar below the status bar, but only when immersion is active,
        // matching the gate used in onCreate.
        applyStatusBarPadding(toolbar);
    }

    // 状态栏 toolbar 内容填充
    protected void applyStatusBarPadding(View toolbar) {
        if (isImmersionSupported()) {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }

    // 根据页面设置状态栏字体颜色,指纹校验、webview、城市列表页面不设置
    private void updateStatusBarForActivity() {
        // The home and mine screens get light status bar text with colorAccent bars; other screens
        // get dark text with colorPrimary bars. The finger verify, web view and city list screens
        // keep the plain setup from initStatusBar.
        if (activity instanceof MainActivity1 || activity instanceof MineActivity) {    //首页、我的页面
            setStatusBarMode(false);
        } else if (!(activity instanceof FingerVerifyActivity) && !(activity instanceof WebViewActivity)
                && !(activity instanceof CityListPopupActivity)) {
            setStatusBarMode(true);
        }
    }

    // 状态栏  状态字体设置
    protected void setStatusBarMode(boolean darkMode) {
        // When dark fonts are unsupported it only logs, leaving the bar as initStatusBar set it.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            statusBarConfig
                    .statusBarDarkFont(darkMode)
                    .statusBarColor(darkMode ? R.color.colorPrimary : R.color.colorAccent)
                    .navigationBarColor(darkMode ? R.color.colorPrimary : R.color.colorAccent)
                    .init();
        } else {
            LogPrinter.print("当前设备不支持状态栏字体变色");
        }
    }

    /**
     * Gates every status bar step in this class; a subclass can override it to opt out.
     */
    protected boolean isImmersionSupported() {    // 是否需要状态栏
        return ImmersionBar.isSupportStatusBarDarkFont();
    }

    protected void initStatusBar() {
        statusBarConfig = ImmersionBar.with(this);   //初始化
        statusBarConfig.init();
    }

    // 屏幕触摸事件   获取焦点 隐藏输入法
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on ACTION_DOWN, so each gesture is tested once at its start.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //当前得到焦点的View
            View view = getCurrentFocus();
            // A null focus view makes isTouchOutside return false, so the keyboard call below is
            // never reached with a null view.
            if (isTouchOutside(view, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //只要是点击了editText以外的区域都要隐藏输入法
                imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
            }
        }
        //其他事件正常分发
        return super.dispatchTouchEvent(event);
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its window bounds.
     * For example, an EditText at (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280;
     * a touch at (50, 250) returns true. Edges are strict, so x exactly 100 also counts as
     * outside.
     */
    private boolean isTouchOutside(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];  //左
            int top = leftTop[1];   //顶部
            int bottom = top + view.getHeight();  //当前view 直接底部位置
            int right = left + view.getWidth(); //当前view 右侧位置
            if ((event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                // 点击的是输入框的区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 返回点击事件
    @Override
    public void onBackPressed() {
        // On these application-flow screens back press shows a confirmation instead of leaving;
        // confirming calls finish directly rather than super.onBackPressed.
        if (activity instanceof ConfirmPhoneNumActivity   // 确认手机号
                || activity instanceof IdCardActivity
                || activity instanceof IdcardInfoActivity
                || activity instanceof CollectResultActivity
                || activity instanceof BankCardActivity
                || activity instanceof GuarantorActivity
                || activity instanceof AuthorizeActivity
                || activity instanceof ApplyInfoActivity
                || activity instanceof PreviewInfoActivity) { //在这些类型中返回键给出警告框

            DialogHelper.showMessageDialog(this,
                    "警告", "您真的要放弃此申请单吗?",
                    this::onDiscardConfirmed, BaseActivity::onDiscardCancelled);
        } else {
            super.onBackPressed();
        }
    }

    // 确认返回
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    // 取消返回
    private static void onDiscardCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // 关闭加载效果
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // Activity 销毁 调用
    @Override
    protected void onDestroy() {
        // Removal from ActivityStack comes after the framework's own teardown.
        super.onDestroy();
        ActivityStack.remove(this);
    }

    /**
     * On Android 8.0 with a translucent theme every orientation request is dropped, including the
     * portrait one from onCreate.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 当 Android 版本为 Android 8.0 && 透明主题（假定透明主题无法旋转屏幕）调用 setRequestedOrientation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // 不做处理
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * 释放所在 Activity 的强制方向
     */
    private void releaseOrientation() {
        // Reads Activity's private mActivityInfo by reflection and sets its orientation to
        // unspecified; if the field cannot be read, the error is printed and the declared
        // orientation stays.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是透明主题
     */
    private boolean isTranslucent() {
        // Reads the platform's internal Window attribute array, resolves it against the current
        // theme and passes it to ActivityInfo's hidden isTranslucentOrFloating. Any reflection
        // failure leaves the result false, which turns the Android 8.0 handling off. The
        // TypedArray is recycled in the finally block even when the invoke throws.
        boolean translucent = false;
        try {
            Field fieldWindow = Class.forName("com.android.internal.R$styleable").getDeclaredField("Window");
            fieldWindow.setAccessible(true);
            TypedArray typedArray = obtainStyledAttributes((int[]) fieldWindow.get(null));
            try {
                Method method = ActivityInfo.class.getDeclaredMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                translucent = (boolean) method.invoke(null, typedArray);
            } finally {
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    /**
     * Empty hook for subclasses.
     */
    protected void onInit() {
    }
}
