/*
 * Shows a user-registration screen that hosts one of two fragments, chosen by an int type passed
 * to launch or restored from saved state. initViews reads that type, then initPage builds or
 * recovers both fragments inside the framelayout container, all hidden. It then shows the fragment
 * for type 1 or 2 and calls its showData. The type is written back in onSaveInstanceState so a
 * recreated activity picks the same page. The fragments list is shared by prepareFragment,
 * changePage and updateFragment.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.ui.common.fragment.RegisterUserChinaFragment;
import com.norverio.pump.ui.common.fragment.RegisterUserOverseasFragment;
import com.norverio.pump.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterUserActivity extends BaseActivity {


    /**
     * Used as the key both for the launch intent extra and for the saved-state bundle.
     */
    private static final String REGISTER_USER_TYPE = "REGISTER_USER_TYPE";


    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, RegisterUserActivity.class);
        intent.putExtra(REGISTER_USER_TYPE, type);
        activity.startActivity(intent);
    }

    private ImageView ivBack;
    private FrameLayout framelayout;
    /**
     * 1 中国-国内  2 中国-海外  0 其他
     */
    private int isChina;

    /**
     * Index 0 holds the China fragment and index 1 the overseas one; changePage casts by these
     * indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewUtils.setStatusBarWhite(this);
        getIntentData(savedInstanceState);
        initPage();
    }

    //获取传进来的数据
    private void getIntentData(Bundle savedInstanceState) {
        // A fresh start reads the type from the intent; a recreation reads the value saved in
        // onSaveInstanceState instead, defaulting to 0 in both cases.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            isChina = intent.getIntExtra(REGISTER_USER_TYPE, 0);
        }else{
            isChina = savedInstanceState.getInt(REGISTER_USER_TYPE, 0);
        }
    }

    /**
     * 初始化 Fragment
     */
    private void initPage() {
        prepareFragment();//准备好 Fragment
        // For type 0 or any value other than 1 or 2, no page is chosen and both fragments stay
        // hidden.
        if (isChina == 1) {
            //国内
            changePage(0);
        } else if(isChina == 2){
            //海外
            changePage(1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存参数
        outState.putInt(REGISTER_USER_TYPE, isChina);
    }

    /**
     * 准备好 Fragment
     */
    private void prepareFragment() {

        String[] tags = {"register_user_china", "register_user_overseas"};
        Fragment restoredChina = getSupportFragmentManager().findFragmentByTag(tags[0]);
        Fragment restoredOverseas = getSupportFragmentManager().findFragmentByTag(tags[1]);
        // After recreation the fragment manager already holds the tagged fragments, so they are
        // reused rather than added again; this path is taken only when both tags are found.
        if (restoredChina != null && restoredOverseas != null) {
            fragments.add(restoredChina);
            fragments.add(restoredOverseas);
            return;
        }
        fragments.add(new RegisterUserChinaFragment());//中国的
        fragments.add(new RegisterUserOverseasFragment());//海外

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Each fragment is added under its tag and hidden in the same transaction, so nothing
            // shows until changePage picks one.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.framelayout, fragment, tags[i])
                    .hide(fragment)
                    .commit();
        }
    }



    /**
     * 切换界面
     */
    public void changePage(int position) {
        // Positions other than 0 or 1 change nothing here: updateFragment skips them and no
        // showData runs.
        updateFragment(position);
        if (position == 0) {
            ((RegisterUserChinaFragment) fragments.get(0)).showData();
        } else if (position == 1) {
            ((RegisterUserOverseasFragment) fragments.get(1)).showData();
        }
    }

    /**
     * 更新 Fragment
     */
    private void updateFragment(int position) {
        // With two fragments, only positions up to 1 pass; position 2 is ignored.
        if (position <= fragments.size() - 1) {
            for (int i = 0; i < fragments.size(); i++) {
                // One transaction per fragment shows the one at the chosen index and hides the
                // others.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = fragments.get(i);
                if (i == position) {
                    ft.show(fragment);
                } else {
                    ft.hide(fragment);
                }
                ft.commit();
            }

        }


    }

    /**
     * 处理控件点击
     *
     * @param view 被点击的控件
     */
    private void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.clear();
    }

    @Override
    protected void bindView(View bindRootView) {
        super.bindView(bindRootView);
        View view = bindRootView;
        ivBack = view.findViewById(R.id.iv_back);
        framelayout = view.findViewById(R.id.framelayout);

        // The back arrow goes through onViewClicked, which finishes the activity.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onViewClicked(v));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_user_common;
    }


}
