/*
 * Displays a list to be saved, chosen by a file type and a notice. start() passes an int
 * "file_type" and a CheckNoticeInfo. onCreate stores both in fields before it builds the
 * SaveListPresenter. The presenter receives this activity and can read them back through
 * getFileType() and getCheckNoticeInfo().
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.WebBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.presenter.mail.SaveListPresenter;

/**
 * SaveListActivity
 * <p>
 * 保存清单
 */
public class SaveListActivity extends BaseActivity {

    private WebBinding binding;
    private SaveListPresenter presenter;
    private int fileType;
    private CheckNoticeInfo checkNoticeInfo;

    public static void start(Context context, int fileType, CheckNoticeInfo info) {
        Intent toSaveList = new Intent(context, SaveListActivity.class);
        toSaveList.putExtra("file_type", fileType);
        toSaveList.putExtra("check_notice_info", info);
        context.startActivity(toSaveList);
    }

    public int getFileType() {
        return fileType;
    }

    public CheckNoticeInfo getCheckNoticeInfo() {
        return checkNoticeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_list);
        bindToolbar(binding.toolbar, binding.ivBack);
        //获取数据
        fileType = getIntent().getIntExtra("file_type", -1);
        checkNoticeInfo = (CheckNoticeInfo) getIntent().getParcelableExtra("check_notice_info");
        // Both fields are assigned before this constructor, so the getters already return the
        // Intent values while the presenter is being built.
        presenter = new SaveListPresenter(binding, this);
        binding.setPresenter(presenter);
    }
}
