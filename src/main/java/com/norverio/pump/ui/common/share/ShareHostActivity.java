/*
 * Hosts the sharing flow and creates the activity-scoped ShareHostViewModel that its fragments
 * share. The launch extras supply the site id, site name and pump type. With a non-empty site id,
 * the selection is fixed to that one site during initView.
 */
package com.norverio.pump.ui.common.share;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityShareHostBinding;

public class ShareHostActivity extends BaseViewBindingActivity<ActivityShareHostBinding> {
    private static final String SITE_ID = "site_id";
    private static final String SITE_NAME = "site_name";
    private static final String PUMP_TYPE = "pumpType";

    private ShareHostViewModel viewModel;

    public static void launch(Context context, int pumpType) {
        Intent intent = new Intent(context, ShareHostActivity.class);
        // An empty site id makes shareSingleSite return false, so the plant selection starts
        // empty.
        intent.putExtra(SITE_ID, "");
        // The pump type is passed as a string, matching the String productType it is read into.
        intent.putExtra(PUMP_TYPE, pumpType + "");
        context.startActivity(intent);
    }

    public static void launch(Context context, String siteId, String siteName, int pumpType) {
        Intent intent = new Intent(context, ShareHostActivity.class);
        intent.putExtra(SITE_ID, siteId);
        intent.putExtra(SITE_NAME, siteName);
        intent.putExtra(PUMP_TYPE, pumpType + "");
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        viewModel = new ViewModelProvider(this).get(ShareHostViewModel.class);
        viewModel.siteId = getIntent().getStringExtra(SITE_ID);
        viewModel.productType = getIntent().getStringExtra(PUMP_TYPE);
        if (viewModel.shareSingleSite()) {
            // Clearing first means a repeated initView does not add the same site twice.
            viewModel.selectSiteUidList.clear();
            viewModel.selectSiteUidList.add(viewModel.siteId);
            // Only the two-argument launch puts a site name, and this line runs only when a site
            // id was given.
            viewModel.selectSiteName = getIntent().getStringExtra(SITE_NAME);
        }
    }
}
