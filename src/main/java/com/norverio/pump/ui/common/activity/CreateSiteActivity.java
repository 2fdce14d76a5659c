/*
 * Runs a two-step site-creation flow inside one activity by stacking two fragments in the same
 * frame layout and showing one at a time. prepareFragment fills the fragments list, reusing
 * fragments that the fragment manager restored by tag or else adding fresh ones hidden. changePage
 * then makes one step visible and calls its showData. The toolbar back icon and the hardware back
 * key share back(): from step two they return to step one, and from step one they close the
 * activity.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.helper.GetLocationHelper;
import com.norverio.pump.model.AddDeviceData;
import com.norverio.pump.ui.common.fragment.CreateSiteOneFragment;
import com.norverio.pump.ui.common.fragment.CreateSiteTwoFragment;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CreateSiteActivity extends BaseActivity {
    ImageView ivAction1;
    ImageView ivAction2;
    TextView tvTitle;
    FrameLayout framelayout;
    /**
     * Index of the step last passed to changePage; back() reads it to choose between finishing and
     * returning to step one.
     */
    private int currentPosition;
    /**
     * Index order matters: changePage and getAllDeviceData cast index 0 to CreateSiteOneFragment
     * and index 1 to CreateSiteTwoFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CreateSiteActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_site;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivAction1 = (ImageView) view.findViewById(R.id.iv_action_1);
        ivAction2 = (ImageView) view.findViewById(R.id.iv_action_2);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        framelayout = (FrameLayout) view.findViewById(R.id.framelayout);
        view.findViewById(R.id.iv_action_1).setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.creatStation);
        ivAction1.setImageResource(R.mipmap.ic_back);


        HideUtil.init(mContext);
        initPage();

    }

    /**
     * The list must be filled before changePage(0), because changePage indexes and casts its
     * entries.
     */
    private void initPage() {
        prepareFragment();
        changePage(0);
    }

    private void prepareFragment() {
        // Tag i belongs to fragments index i, so fragments re-attached after recreation can be
        // found again in the same order.
        String[] tags = {"create_site_one", "create_site_two"};
        Fragment restoredOne = getSupportFragmentManager().findFragmentByTag(tags[0]);
        Fragment restoredTwo = getSupportFragmentManager().findFragmentByTag(tags[1]);
        // Restored fragments are reused only when both tags are found; otherwise new instances are
        // created and added.
        if (restoredOne != null && restoredTwo != null) {
            fragments.add(restoredOne);
            fragments.add(restoredTwo);
            return;
        }
        fragments.add(new CreateSiteOneFragment());
        fragments.add(new CreateSiteTwoFragment());
        // Each fragment is added already hidden, so nothing is visible until changePage picks a
        // step.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.framelayout, fragment, tags[i])
                    .hide(fragment)
                    .commit();
        }
    }

    /**
     * The position is stored first so back() sees the new step. Positions other than 0 and 1 call
     * no showData.
     */
    public void changePage(int position) {
        currentPosition = position;
        updateFragment(position);
        if (position == 0) {
            ((CreateSiteOneFragment) fragments.get(0)).showData();

        } else if (position == 1) {

            ((CreateSiteTwoFragment) fragments.get(1)).showData();
        }
    }

    /**
     * Uses one transaction per fragment: the fragment at position is shown and every other one is
     * hidden. For example, position 1 hides fragment 0 and shows fragment 1. A position past the
     * last index leaves visibility unchanged.
     */
    private void updateFragment(int position) {
        if (position <= fragments.size() - 1) {
            for (int i = 0; i < fragments.size(); i++) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                Fragment fragment = fragments.get(i);
                if (i == position) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.hide(fragment);
                }
                fragmentTransaction.commit();
            }
        }
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                back();
                break;
        }
    }

    private void back() {
        if (currentPosition == 0) {
            finish();
        } else {
            changePage(0);
        }
    }

    /**
     * Always reads from the step-one fragment, whichever step is visible.
     */
    public List<AddDeviceData> getAllDeviceData() {
        CreateSiteOneFragment fragment = (CreateSiteOneFragment) fragments.get(0);
        return fragment.getAllData();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press is handled, and returning true keeps it from the default
        // handling; repeats from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10007 is handled here. If the first permission is granted, a location
        // request starts; an empty or denied result shows a toast.
        if (requestCode == 10007) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GetLocationHelper.getInstance().getLocation(this);
            } else {
                Utils.toastShort(R.string.map_permission);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
