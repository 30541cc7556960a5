/*
 * Shows a paged, pull-to-refresh list of mail records for a query request, and exports the results
 * as a file. init builds the XRecyclerView and its adapter over the shared dataList and wires the
 * right-hand button. setData stores the request and starts a refresh. The refresh listener resets
 * req.page to 1, and the load-more listener increments it; both then call queryMail, which
 * replaces or appends to dataList based on that page. The export button checks the write-storage
 * permission, and then downloadMail fetches a URL that saveExcel turns into a saved file.
 */
package com.welbera.mobile.cheryfs2.handler.datum;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.update.DownloadFileTask;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.FileUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityQueryResultBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.repository.FileRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.CustomerDetailActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MailQueryAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：资料查询-->查询结果列表
 */

public class QueryResultHandler extends ActivityHandler {
    /**
     * Binding for the query result layout; it is set only when init receives that binding type.
     */
    private ActivityQueryResultBinding mBinding;
    /**
     * Backing list shared with the adapter by reference. Every change to it is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<CustMailInfo> dataList;
    private MailQueryAdapter mAdapter;
    /**
     * Assigned in initRecyclerView, so setData must not be called before init.
     */
    private XRecyclerView mRecyclerView;
    /**
     * The request is shared by the listing and the export. Its page field is changed in place by
     * the refresh and load-more listeners.
     */
    private DatumBean.ReqMailInfo req;

    public QueryResultHandler(ViewDataBinding viewDataBinding, BaseActivity activity) {
        super(viewDataBinding, activity);
    }

    /**
     * The request is stored before refresh() runs, because the refresh listener reads req.page and
     * queryMail sends req.
     */
    public void setData(DatumBean.ReqMailInfo req) {
        this.req = req;
        mRecyclerView.refresh();
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityQueryResultBinding)) {
            return;
        }
        mBinding = (ActivityQueryResultBinding) binding;

        // The recycler view is set up before the button listener, and both depend on mBinding from
        // the cast above.
        initRecyclerView();

        initRightListener();

    }

    private void initRightListener() {
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit calls wrap the whole click body, including
                // the ignored fast-click case.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (!ClickableUtils.isFastClick()) {
                    // The download starts only when the permission call returns true here.
                    // Otherwise this listener does nothing more.
                    boolean hasPerm = PermissionUtils.requestWriteStoragePerm(activity, 31);
                    if (hasPerm) {
                        downloadMail();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();

        mRecyclerView = mBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置刷新样式
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        //设置数据
        mAdapter = new MailQueryAdapter(dataList);
        // The adapter holds dataList itself, so queryMail only needs to change the list and
        // notify.
        mRecyclerView.setAdapter(mAdapter);

        //设置刷新和加载监听，刷新与加载
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, which also tells queryMail to
                // replace the list.
                req.page = 1;
                queryMail();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the query. For example, after two pages req.page
                // becomes 3, and the new rows are appended.
                req.page++;
                queryMail();
            }
        });

        //设置item监听
        mAdapter.setAdapterListener(new MailQueryAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter position is shifted down by one before indexing dataList, so
                // position 1 opens the first record.
                CustomerDetailActivity.start(activity, dataList.get(position - 1));
            }

        });
    }

    /**
     * @desp 资料-资料查询页面-查询附件邮寄数据
     */
    public void queryMail() {
        // All paging state comes from req.page. This method does not change the page; it only
        // reads it.
        DatumRepository.getInstance().getMailList(req)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<CustMailInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<CustMailInfo> list) {
                        // Page 1 clears the list so a refresh replaces the old rows. For example,
                        // two pages of 10 rows give 20 items, and a later refresh leaves only the
                        // new 10.
                        if (req.page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(list);

                        // The finish call matches the gesture: page 1 ends the pull-to-refresh,
                        // and later pages end the load-more.
                        if (req.page == 1) {
                            mAdapter.notifyDataSetChanged();
                            mRecyclerView.refreshComplete();
                        } else if (req.page > 1) {
                            mRecyclerView.loadMoreComplete();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page marks the list as having no more rows and keeps the
                        // rows already shown. A failed first page empties the list.
                        if (req.page > 1) {
                            mRecyclerView.setNoMore(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            dataList.clear();
                            mAdapter.notifyDataSetChanged();
                            mRecyclerView.refreshComplete();
                        }

                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Called after both refreshes and load-mores, so the refresh indicator is
                        // cleared either way.
                        mRecyclerView.refreshComplete();
                    }
                });
    }

    /**
     * @desp 资料查询-资料查询结果页面-资料寄送信息下载
     */
    public void downloadMail() {
        // The export uses the same request as the list, including its current page value.
        DatumRepository.getInstance().getDownloadMail(req)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown here and cleared in onError or onComplete of this
                        // subscription.
                        showLoading();
                    }

                    @Override
                    public void onNext(String url) {
                        // saveExcel opens its own subscription with its own loading show and
                        // dismiss around the file save.
                        saveExcel(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void saveExcel(String url) {
        // The result is a File. Its path is logged and shown as a long toast so the user can find
        // it.
        FileRepository.saveExcel(url, activity)
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(File file) {

                        String path = file.getPath();
                        Logger.i(path);
                        ToastUtils.showLong(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // A save failure is only logged. No message is shown to the user.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });

    }

    /**
     * 下载文件
     *
     * @param url
     */
    private void downloadFile(String url) {
        //下载地址
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        //设置系统的下载通知栏，开启下载器
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The system download notification uses the app name as its title and a fixed description.
        request.setTitle(activity.getResources().getString(R.string.app_name));
        request.setDescription("资料邮寄信息下载");

        File path;
        // On KitKat and newer the file goes under the public Documents directory; older versions
        // use the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            path = Environment.getExternalStoragePublicDirectory(Environment
                    .DIRECTORY_DOCUMENTS);
        } else {
            path = Environment.getExternalStorageDirectory();
        }
        // The target path is the base directory, then the chery_file_dir folder, then the file
        // name taken from the URL.
        File file = new File(path, File.separator + activity.getString(R.string
                .chery_file_dir) + File.separator + FileUtils.getFileNameFromUrl(url));

        Logger.i(file.getAbsolutePath());
        request.setDestinationUri(Uri.fromFile(file));
        final DownloadManager downloadManager = (DownloadManager) activity.getSystemService
                (Context.DOWNLOAD_SERVICE);
        // The request is queued only if the download service is available, but the "downloading"
        // toast is shown either way.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
        ToastUtils.showShort("下载中...");
    }

    /**
     * Runs DownloadFileTask to fetch the file into FileUtils.PATH_SDROOT, and reports the outcome
     * through the listener.
     */
    private void downloadFile2(String filepath) {
        DownloadFileTask task = new DownloadFileTask(activity, false, activity.getResources()
                .getString(R.string.downloading_update), 1, R.style.ProgressDialog);

        final String url = filepath;
        final String fileDir = FileUtils.PATH_SDROOT;

        task.execute(filepath, fileDir);
        task.setDownLoadListener(new DownloadFileTask.OnDownLoadListener() {

            @Override
            public void onDownLoadCompleted() {
                // The expected file location is rebuilt from the same directory and the name taken
                // from the URL.
                File file = new File(fileDir + File.separator + FileUtils.getFileNameFromUrl(url));
                Uri uri;
                // On Android N and later a content URI from the app's FileProvider authority is
                // used; earlier versions use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity,
                            "com.welbera.mobile.cheryfs2.provider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
            }

            @Override
            public void onDownLoadError(String urlpath) {
                // The failure dialog has no title and cannot be closed by tapping outside it.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(null);
                builder.setMessage(activity.getResources().getString(R.string
                        .downloading_failed));
                AlertDialog alert = builder.create();
                alert.setCanceledOnTouchOutside(false);
                alert.show();
            }
        });
    }


}
