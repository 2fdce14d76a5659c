/*
 * Hosts a three-step site-creation wizard. curNum (1 to 3) picks which step fragment fills the
 * container. The activity-scoped view model drives navigation through its nextStep and lastStep
 * events, each of which swaps the fragment with a direction-matched slide. createSuccess closes
 * the screen, shows a toast and posts a SiteChangeEvent for the user's platform type. curNum is
 * saved and restored across recreation, so the same step is shown again.
 */
package com.norverio.pump.ui.pds.create_site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityCreatePdsSiteBinding;
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CreatePdsSiteActivity extends BaseViewBindingActivity<ActivityCreatePdsSiteBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CreatePdsSiteActivity.class));
    }

    private CreatePdsSiteFragment1 createPdsSiteFragment1;
    private CreatePdsSiteFragment2 createPdsSiteFragment2;
    private CreatePdsSiteFragment3 createPdsSiteFragment3;

    /**
     * 1-based step number; getFragment maps it to a fragment.
     */
    private int curNum = 1;

    private static final String KEY_CUR_NUM = "cur_num";

    private CreatePdsSiteViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate runs, so the step number is already set when the base
        // class's creation code runs.
        if (savedInstanceState != null) {
            curNum = savedInstanceState.getInt(KEY_CUR_NUM, 1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CUR_NUM, curNum);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.tvTitle.setText(R.string.creatStation);

        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, view -> finish());

        // Created with the activity as owner; the step fragments get the same instance through
        // requireActivity().
        mViewModel = new ViewModelProvider(this).get(CreatePdsSiteViewModel.class);

        // The loading dialog follows the view model's ldState.
        setLoadingDialogState(mViewModel.ldState);

        mViewModel.nextStep.observe(this, object -> {
            curNum = curNum + 1;
            showFragment(false);
        });

        mViewModel.lastStep.observe(this, object -> {
            // A back event on step 1 is ignored, so curNum never goes below 1.
            if (curNum <= 1) {
                return;
            }
            curNum = curNum - 1;
            showFragment(true);
        });

        mViewModel.createSuccess.observe(this, object -> {
            finish();
            ToastUtils.showShort(R.string.create_site_success);
            // The event carries the platform type of the currently logged-in user.
            EventBus.getDefault().post(new SiteChangeEvent(AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType()));
        });

        // The current step is shown, step 1 at first.
        showFragment(false);
    }

    /**
     * Going back slides the new step in from the left and the old one out to the right; going
     * forward does the reverse. replace removes the previous step's fragment from the container.
     */
    private void showFragment(boolean isBack) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(isBack ? R.anim.anim_left_in : R.anim.anim_right_in, isBack ? R.anim.anim_right_out : R.anim.anim_left_out)
                .replace(R.id.fragment_container_view, getFragment(curNum))
                .commit();
    }


    /**
     * Each step fragment is created once and cached, so going back re-shows the same instance.
     */
    private CreatePdsSiteFragment1 getCreatePdgSiteFragment1() {
        if (null == createPdsSiteFragment1) {
            createPdsSiteFragment1 = new CreatePdsSiteFragment1();
        }
        return createPdsSiteFragment1;
    }

    private CreatePdsSiteFragment2 getCreatePdsSiteFragment2() {
        if (null == createPdsSiteFragment2) {
            createPdsSiteFragment2 = new CreatePdsSiteFragment2();
        }
        return createPdsSiteFragment2;
    }

    public CreatePdsSiteFragment3 getCreatePdsSiteFragment3() {
        if (null == createPdsSiteFragment3) {
            createPdsSiteFragment3 = new CreatePdsSiteFragment3();
        }
        return createPdsSiteFragment3;
    }

    /**
     * The default shares case 1, so any index other than 2 or 3 shows step 1.
     */
    public Fragment getFragment(int index) {
        switch (index) {
            case 1:
            default:
                return getCreatePdgSiteFragment1();
            case 2:
                return getCreatePdsSiteFragment2();
            case 3:
                return getCreatePdsSiteFragment3();
        }
    }

}
