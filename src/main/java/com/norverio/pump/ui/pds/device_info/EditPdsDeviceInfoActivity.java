/*
 * Hosts the device-info editing flow in one fragment container. It swaps between the editing
 * fragment and ReplaceDeviceFragment when its view model, created at activity scope, emits events.
 * launch passes the site uid as an extra, and initData copies it into the view model before the
 * first fragment is added. One EditDeviceInfoFragment is cached, so leaving the replacement screen
 * shows the same instance again.
 */
package com.norverio.pump.ui.pds.device_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityEditPdsDeviceInfoBinding;

public class EditPdsDeviceInfoActivity extends BaseViewBindingActivity<ActivityEditPdsDeviceInfoBinding>{

    private EditPdsDeviceInfoViewModel mViewModel;
    private EditDeviceInfoFragment editDeviceInfoFragment;

    /**
     * Extra key written by launch and read back in initData.
     */
    private static final String SITE_UID = "site_uid";

    public static void launch(Context context, String siteUid){
        Intent intent = new Intent(context, EditPdsDeviceInfoActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(EditPdsDeviceInfoViewModel.class);
        // Set in initData, before initView adds the fragment; it is null if the activity was
        // started without the extra.
        mViewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        setLoadingDialogState(mViewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_view, getEditDeviceInfoFragment())
                .commit();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        mViewModel.changeModuleEvent.observe(this, unused -> {
            // Forward swap: the new screen slides in from the right, and the exit below uses the
            // mirror animations.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out)
                    .replace(R.id.fragment_container_view, new ReplaceDeviceFragment())
                    .commit();
        });

        mViewModel.exitChangeModuleEvent.observe(this, unused -> {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.anim_left_in, R.anim.anim_right_out)
                    .replace(R.id.fragment_container_view, getEditDeviceInfoFragment())
                    .commit();
        });
    }

    /**
     * Created lazily and then reused, so the container returns to the same fragment after module
     * replacement. A recreated activity starts with this field null and builds a new instance.
     */
    public EditDeviceInfoFragment getEditDeviceInfoFragment(){
        if (editDeviceInfoFragment == null){
            editDeviceInfoFragment = new EditDeviceInfoFragment();
        }
        return editDeviceInfoFragment;
    }
}
