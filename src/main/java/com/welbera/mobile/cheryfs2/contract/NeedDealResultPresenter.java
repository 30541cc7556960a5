/*
 * Fills a single result screen. init hides the centre image and takes the application id from the
 * hosting NeedDealCommonResultActivity. showResult then sets a title, two text lines, and the text
 * and click action of one button according to a result type from 1 to 14. In cases 6 to 10 the
 * button finishes this screen and opens NeedDealDetailsActivity for the stored application id; in
 * every other case it only finishes. showResult writes to resultBinding directly, so init must
 * already have run with an ItemInfoBinding. Any type outside 1 to 14 leaves the views as they
 * were.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ItemInfoBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.BasePresenter;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealCommonResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;

/**
 * 待办状态处理页 - control
 */
public class NeedDealResultPresenter extends BasePresenter {

    /**
     * Stays null unless the presenter was built with an ItemInfoBinding.
     */
    private ItemInfoBinding resultBinding;

    /**
     * Read once in init and used only by the cases whose button opens the details screen.
     */
    private String applicationId;

    public NeedDealResultPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof ItemInfoBinding)) return;
        resultBinding = (ItemInfoBinding) binding;

        resultBinding.ivCenter.setVisibility(View.GONE);

        // The cast assumes the host is a NeedDealCommonResultActivity; any other host throws
        // ClassCastException.
        NeedDealCommonResultActivity act = (NeedDealCommonResultActivity) activity;
        // Here the method returns a String, which is kept as the id later passed to the details
        // screen.
        applicationId = act.updateStatusBarForActivity();
    }

    /**
     * In every case tvValue2 carries the title, tvLabel1 and tvLabel2 carry the two text lines,
     * and tvValue1 is the button. Each call sets a new click listener, which replaces the previous
     * one, so calling again with another type changes the button's action as well as its text.
     */
    public void showResult(int resultType) {
        switch (resultType) {
            // Case 1 uses both text lines and a plain finish button.
            case 1:
                resultBinding.tvValue2.setText(R.string.title_dealer_check);
                resultBinding.tvLabel1.setText(R.string.content_dealer_check_finish1);
                resultBinding.tvLabel2.setText(R.string.content_dealer_check_finish2);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                break;
            case 2:
                resultBinding.tvValue2.setText(R.string.title_dealer_check);
                // Case 2 blanks the first line instead of leaving older text in it, so only the
                // second line shows.
                resultBinding.tvLabel1.setText("");
                resultBinding.tvLabel2.setText(R.string.content_dealer_check_finish3);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                break;
            case 3:
                // Cases 3, 4 and 5 differ from case 1 only in their string resources; their button
                // still just finishes.
                resultBinding.tvValue2.setText(R.string.returned);
                resultBinding.tvLabel1.setText(R.string.content_return1);
                resultBinding.tvLabel2.setText(R.string.content_return2);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                break;
            case 4:
                resultBinding.tvValue2.setText(R.string.title_letter_review_retrun);
                resultBinding.tvLabel1.setText(R.string.content_letter_review_retrun1);
                resultBinding.tvLabel2.setText(R.string.content_letter_review_retrun2);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                break;
            case 5:
                resultBinding.tvValue2.setText(R.string.title_price_change);
                resultBinding.tvLabel1.setText(R.string.content_price_change1);
                resultBinding.tvLabel2.setText(R.string.content_price_change2);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                break;
            case 6:
                // From case 6 onwards, both the button text and its action change: the click
                // finishes this screen and then opens the details screen.
                resultBinding.tvValue2.setText(R.string.title_approved);
                resultBinding.tvLabel1.setText(R.string.content_approved1);
                resultBinding.tvLabel2.setText(R.string.content_approved2);
                resultBinding.tvValue1.setText(R.string.text_to_entry_contract_information);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // finish() is called before startActivity. This works because finish only
                        // schedules this screen to close, so the activity can still act as the
                        // context that starts the next one.
                        activity.finish();
                        NeedDealDetailsActivity.startForApplication(activity, applicationId);
                    }
                });

                break;
            case 7:
                // Case 7 uses its own title, which cases 12 and 13 reuse later with a finish-only
                // button.
                resultBinding.tvValue2.setText(R.string.title_contract_information_entry);
                resultBinding.tvLabel1.setText(R.string.content_contract_information_entry1);
                resultBinding.tvLabel2.setText(R.string.content_contract_information_entry2);
                resultBinding.tvValue1.setText(R.string.text_to_print_contract_information);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                        NeedDealDetailsActivity.startForApplication(activity, applicationId);
                    }
                });

                break;
            case 8:
                // Cases 8 and 9 share a title resource but use different text and button
                // resources; both open the details screen.
                resultBinding.tvValue2.setText(R.string.title_printing_of_contract_data);
                resultBinding.tvLabel1.setText(R.string.content_printing_of_contract_data_retrun1);
                resultBinding.tvLabel2.setText(R.string.content_printing_of_contract_data_retrun2);
                resultBinding.tvValue1.setText(R.string.text_to_entry_contract_information);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                        NeedDealDetailsActivity.startForApplication(activity, applicationId);
                    }
                });

                break;
            case 9:
                resultBinding.tvValue2.setText(R.string.title_printing_of_contract_data);
                resultBinding.tvLabel1.setText(R.string.content_printing_of_contract_data1);
                resultBinding.tvLabel2.setText(R.string.content_printing_of_contract_data2);
                resultBinding.tvValue1.setText(R.string.text_to_upload_contract_information);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                        NeedDealDetailsActivity.startForApplication(activity, applicationId);
                    }
                });

                break;
            case 10:
                // Cases 10 and 11 share a title. Case 10 opens the details screen, while case 11
                // only finishes.
                resultBinding.tvValue2.setText(R.string.title_upload_contract_data);
                resultBinding.tvLabel1.setText(R.string.content_upload_contract_data_retrun1);
                resultBinding.tvLabel2.setText(R.string.content_upload_contract_data_retrun2);
                resultBinding.tvValue1.setText(R.string.text_to_print_contract_information);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                        NeedDealDetailsActivity.startForApplication(activity, applicationId);
                    }
                });

                break;
            case 11:
                resultBinding.tvValue2.setText(R.string.title_upload_contract_data);
                resultBinding.tvLabel1.setText(R.string.content_upload_contract_data1);
                resultBinding.tvLabel2.setText(R.string.content_upload_contract_data2);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                break;
            case 12:
                // Cases 12 and 13 both show case 7's title and the same second line; they differ
                // only in the first line.
                resultBinding.tvValue2.setText(R.string.title_contract_information_entry);
                resultBinding.tvLabel1.setText(R.string.content_return_order_content);
                resultBinding.tvLabel2.setText(R.string.content_return_price_change2);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                break;
            case 13:
                resultBinding.tvValue2.setText(R.string.title_contract_information_entry);
                resultBinding.tvLabel1.setText(R.string.content_return_price_change1);
                resultBinding.tvLabel2.setText(R.string.content_return_price_change2);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

                break;
            case 14:
                // Case 14 attaches the onDoneClick method reference, which has the same effect as
                // the anonymous finish listeners above.
                resultBinding.tvValue2.setText(R.string.title_quantity_information);
                resultBinding.tvLabel1.setText(R.string.title_full_information);
                resultBinding.tvLabel2.setText(R.string.desc_full_information);
                resultBinding.tvValue1.setText(R.string.finish);
                resultBinding.tvValue1.setOnClickListener(this::onDoneClick);
                break;
        }
    }

    /**
     * Listener for case 14's button; it only closes the screen.
     */
    private void onDoneClick(View v){
        activity.finish();
    }

}
