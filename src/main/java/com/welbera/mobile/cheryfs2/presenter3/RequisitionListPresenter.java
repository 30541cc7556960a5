/*
 * Shows a paged, filterable list of requisitions in an XRecyclerView. init builds the query with
 * status 11 and triggers a refresh. The refresh listener resets the page to 1 and load-more
 * increments it, and both call loadRequisitions, which fills the list shared with the adapter.
 * Menu items change the status filter, the search screen's result sets keyword and date range, and
 * the clear buttons empty them; each is followed by a refresh, and updateFilterViews mirrors the
 * active filters in the header. A row's detail action asks for call permission, then confirms and
 * dials that row's phone number; its action button opens the requisition's detail screen.
 */
package com.welbera.mobile.cheryfs2.presenter3;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseRecyclerBinding;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.ApplyBean;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.apply.ApplyDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;
import com.welbera.mobile.cheryfs2.view.adapter.RequisitionAdapter;

import java.util.ArrayList;
import java.util.List;

public class RequisitionListPresenter extends ActivityPresenter {
    
    private BaseRecyclerBinding recyclerBinding;
    private RequisitionAdapter adapter;
    private XRecyclerView recyclerView;

    /**
     * Mutated in place by the menu, search and clear handlers; page is advanced by the loading
     * listener and read by loadRequisitions.
     */
    private ApplyBean.ReqQueryRequestions query;
    /**
     * Handed to the adapter by reference and only cleared or appended in place, so the adapter
     * always sees the current contents.
     */
    private List<Requisition> requisitions;
    /**
     * Captured when the row is tapped and read later by confirmCall, possibly after the permission
     * result arrives.
     */
    private String phone;
    
    public RequisitionListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // For other binding types nothing is set up and query stays null, so the other handlers
        // must not run.
        if(!(binding instanceof BaseRecyclerBinding)) return;
        this.recyclerBinding =  (BaseRecyclerBinding) binding;
        initRecyclerView();
        
        // The query must exist before refresh(), because onRefresh reads and writes query.page.
        query = new ApplyBean.ReqQueryRequestions();
        // The same status value the sort_all menu item sets.
        query.status = 11;
        recyclerView.refresh();
    }

    private void initRecyclerView() {
        recyclerView = recyclerBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener(){
            @Override
            public void onRefresh() {
                query.page = 1;
                loadRequisitions();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before loading; loadRequisitions captures this value to detect
                // stale responses.
                query.page ++;
                loadRequisitions();
            }
        });
        requisitions = new ArrayList<>();
        adapter = new RequisitionAdapter(requisitions);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new RequisitionAdapter.OnRequisitionActionListener() {
            @Override
            public void onDetailClick(int position) {
                // Adapter positions are one ahead of list indexes, so position 1 maps to
                // requisitions.get(0).
                phone = requisitions.get(position - 1).getPhone();
                // When this returns true the confirmation shows at once; otherwise the flow
                // continues in onRequestPermissionsResult, which expects request code 11.
                if(PermissionHelper.requestCallPhonePermission(activity,
                        11)) confirmCall();
            }

            @Override
            public void onActionClick(int position) {
                Requisition requisition = requisitions.get(position - 1);
                ApplyDetailActivity.start(activity, requisition.getRId());
            }
        });
    }

    /**
     * Returns true for every item, including ids it does not handle.
     */
    public boolean onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.sort_all:
                query.status = 11;
                recyclerView.refresh();
                break;
            case R.id.sort_committed:
                query.status = 1;
                recyclerView.refresh();
                break;
            case R.id.sort_preaudited:
                query.status = 3;
                recyclerView.refresh();
                break;
            case R.id.sort_prereject:
                query.status = 5;
                recyclerView.refresh();
                break;
            case R.id.sort_audited:
                query.status = 4;
                recyclerView.refresh();
                break;
            case R.id.sort_rejected:
                query.status = 6;
                recyclerView.refresh();
                break;
            case R.id.sort_returned:
                query.status = 7;
                recyclerView.refresh();
                break;
            case R.id.search:
                // A RESULT_OK from the search screen is handled in onActivityResult.
                SearchActivity.startForResult(activity, "type_apply",
                        12);
                break;
        }
        return true;
    }

    /**
     * The header is updated before the refresh so the cleared keyword disappears straight away.
     */
    public void onClearKeywordClick(View view){
        query.keyword = "";
        updateFilterViews();
        recyclerView.refresh();
    }

    public void onClearDateClick(View view){
        query.beginDate = "";
        query.endDate = "";
        updateFilterViews();
        recyclerView.refresh();
    }

    /**
     * A date range counts only when both ends are set. The content row is hidden only when there
     * is no keyword and no complete range; for example, an empty keyword with beginDate set and
     * endDate empty hides it.
     */
    private void updateFilterViews(){
        if(TextUtils.isEmpty(query.keyword) && (TextUtils.isEmpty(query.beginDate)
                || TextUtils.isEmpty(query.endDate))){
            recyclerBinding.contentLayout.setVisibility(View.GONE);
        } else recyclerBinding.contentLayout.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(query.keyword)){
            recyclerBinding.subtitleText.setVisibility(View.GONE);
        } else  {
            recyclerBinding.subtitleText.setVisibility(View.VISIBLE);
            recyclerBinding.subtitleText.setText(query.keyword);
        }
        if(TextUtils.isEmpty(query.beginDate) || TextUtils.isEmpty(query.endDate)){
            recyclerBinding.titleText.setVisibility(View.GONE);
        } else {
            recyclerBinding.titleText.setVisibility(View.VISIBLE);
            recyclerBinding.titleText.setText(query.beginDate + "/" + query.endDate);
        }
    }

    private void confirmCall(){
        // Only null is caught here; any other value goes on to the dialog.
        if(phone == null){
            ToastUtils.showShort("\u672a\u83b7\u53d6\u5230\u624b\u673a\u53f7");
            return;
        }
        DialogHelper.showMessageDialog(activity, "\u62e8\u6253\u7535\u8bdd", phone,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dial();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                });
    }

    /**
     * ACTION_CALL places the call directly and needs the call-phone permission, which is why the
     * permission step runs first.
     */
    private void dial(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        String uri = "tel:" + phone;
        intent.setData(Uri.parse(uri));
        activity.startActivity(intent);
    }

    private void loadRequisitions(){
        // The page is captured at request time. If query.page has moved on before the response
        // arrives, the response is dropped: for example, a page-3 load-more still in flight when a
        // refresh sets page to 1 only stops the load-more indicator.
        final int page = query.page;
        ApplyRepository.getInstance()
                .queryRequisitions(query)
                .compose(new ActivityTransformer<List<Requisition>>(activity))
                .subscribe(new Observer<List<Requisition>>() {
                    @Override
                    public void onNext(List<Requisition> requisitionList) {
                        if(page != query.page) {
                            if(page > 1) recyclerView.loadMoreComplete();
                            return;
                        }
                        // Page 1 replaces the list and later pages append to it.
                        if(page == 1) requisitions.clear();
                        requisitions.addAll(requisitionList);
                        if(page == 1){
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        } else if(page > 1) {
                            recyclerView.loadMoreComplete();
                            // An empty later page marks the end of the list.
                            if(requisitionList.isEmpty()) recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // No loading dialog is shown here; the list's own refresh and load-more
                    // indicators show progress.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page marks no more and keeps what was loaded; a failed
                        // first page empties the list.
                        if(page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            requisitions.clear();
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        }
                        if(e instanceof ApiException)
                            ErrorHandler.handleError(e);
                        else ExceptionToaster.showErrorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        recyclerView.refreshComplete();
                    }
                });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Another request code, or an empty result array, shows the failure toast.
        if(requestCode != 11 || grantResults == null
                || grantResults.length <= 0){
            ToastUtils.showShort("\u83b7\u53d6\u62e8\u6253\u7535\u8bdd\u6743\u9650\u5931\u8d25\uff0c\u8bf7\u5f00\u542f\u6b64\u7a0b\u5e8f\u7684\u76f8\u673a\u6743\u9650");
        } else {
            // Only the first grant result is checked.
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                confirmCall();
            else ToastUtils.showShort("\u83b7\u53d6\u62e8\u6253\u7535\u8bdd\u6743\u9650\u5931\u8d25\uff0c\u8bf7\u5f00\u542f\u6b64\u7a0b\u5e8f\u7684\u76f8\u673a\u6743\u9650");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Any RESULT_OK reads the "search_arg" extra as an OrderBean.ReqSearch; its custName
        // becomes the keyword and its dates become the range.
        if(resultCode == Activity.RESULT_OK){
            OrderBean.ReqSearch reqSearch = (OrderBean.ReqSearch) data
                    .getSerializableExtra("search_arg");
            query.keyword = reqSearch.custName;
            query.beginDate = reqSearch.beginDate;
            query.endDate = reqSearch.endDate;
            recyclerView.refresh();
            updateFilterViews();
        }
    }
}
