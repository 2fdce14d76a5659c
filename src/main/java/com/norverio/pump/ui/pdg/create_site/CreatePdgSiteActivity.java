/*
 * Runs a two-step site creation flow in one fragment container, driven by events on a ViewModel
 * that is shared with both step fragments. nextStep swaps in a fresh second-step fragment, and
 * lastStep brings back the single cached first-step fragment. Saving goes through a confirmation
 * dialog. showSaveDialog opens it, and its confirm button fires saveAction, which checks pump info
 * before calling createSite. When createSuccess fires, the activity finishes, shows a toast and
 * posts a SiteChangeEvent with the logged-in user's platform type.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityCreatePdgSiteBinding;
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.widget.dialog.TipDialog;

import org.greenrobot.eventbus.EventBus;

public class CreatePdgSiteActivity extends BaseViewBindingActivity<ActivityCreatePdgSiteBinding> {

    private CreatePdgSiteViewModel viewModel;
    private CreatePdgSiteFragment1 createPdgSiteFragment1;
    private TipDialog saveConfirmDialog;

    public static void launch(Context context) {
        final Intent intent = new Intent(context, CreatePdgSiteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.tvTitle.setText(R.string.creatStation);
        mBinding.title.ivBack.setOnClickListener(v -> finish());

        // Scoped to this activity, which is what lets fragments asking with requireActivity()
        // receive this same instance.
        viewModel = new ViewModelProvider(this).get(CreatePdgSiteViewModel.class);
        setLoadingDialogState(viewModel.ldState);

        // The first step is shown on start; later returns to it reuse this same fragment object.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_view, getCreatePdgSiteFragment1())
                .commit();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // A new second-step fragment is made on each event, so its pager is rebuilt from the
        // current pumpList every time.
        viewModel.nextStep.observe(this, v ->
                getSupportFragmentManager().
                        beginTransaction()
                        .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out)
                        .replace(R.id.fragment_container_view, new CreatePdgSiteFragment2())
                        .commit());

        viewModel.lastStep.observe(this, v ->
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.anim_left_in, R.anim.anim_right_out)
                        .replace(R.id.fragment_container_view, getCreatePdgSiteFragment1())
                        .commit()
        );

        // Only true opens the dialog; the false set after confirming is ignored here.
        viewModel.showSaveDialog.observe(this, isShow -> {
            if (isShow) {
                showSaveConfirmDialog();
            }
        });

        // The pump-info check sits here, so confirming the dialog still shows a toast and creates
        // nothing when checkPumpInfo fails.
        viewModel.saveAction.observe(this, v -> {
            if (!viewModel.checkPumpInfo()) {
                ToastUtils.showShort(R.string.input_pump_info);
                return;
            }
            viewModel.createSite();
        });

        // finish only schedules closing, so the toast and event below still run.
        viewModel.createSuccess.observe(this, v -> {
            finish();
            ToastUtils.showShort(R.string.create_site_success);
            EventBus.getDefault().post(new SiteChangeEvent(AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType()));
        });
    }

    /**
     * Created lazily once and shared by initView and the lastStep handler.
     */
    private CreatePdgSiteFragment1 getCreatePdgSiteFragment1() {
        if (createPdgSiteFragment1 == null) {
            createPdgSiteFragment1 = new CreatePdgSiteFragment1();
        }
        return createPdgSiteFragment1;
    }

    /**
     * The dialog is built once and reused; the isShowing check keeps a repeated event from calling
     * show again on a visible dialog.
     */
    private void showSaveConfirmDialog() {
        if (saveConfirmDialog == null) {
            saveConfirmDialog = new TipDialog(this)
                    .setTitleText(getString(R.string.tips))
                    .setContent(getString(R.string.create_sit_confirm))
                    .setConfirmString(getString(R.string.continue_create_site), v -> {
                        viewModel.saveAction.call();
                        // Resetting to false means a later re-observe, which LiveData answers with
                        // its last value, does not reopen the dialog after confirming.
                        viewModel.showSaveDialog.setValue(false);
                        return true;
                    })
                    .setCancelString(getString(R.string.last_step), v -> {
                        viewModel.lastStep.call();
                        return true;
                    });
        }

        if (!saveConfirmDialog.isShowing()) {
            saveConfirmDialog.show();
        }
    }
}
