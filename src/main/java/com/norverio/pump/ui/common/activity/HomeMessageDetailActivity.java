/*
 * Shows one home-screen notice in detail, identified by a notice id and a kind code. Both values
 * come from the launch intent, or from the saved state after recreation, and onSaveInstanceState
 * writes them back. initData uses the kind to set up the "see next" row, then asks the presenter,
 * which is built with this activity as its view, to load the notice by id. Pull-to-refresh repeats
 * that request. The getNoticeInfo* callbacks switch between the data layout and the empty layout
 * and fill in the title, time, content and a status label.
 */
package com.norverio.pump.ui.common.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.response.GetNoticeInfoResponse;
import com.norverio.pump.ui.common.presenter.HomeMessegeDetailPresenter;
import com.norverio.pump.ui.common.view.IDetailMessageView;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.widget.UIHelper;

/**
 * 首页消息
 */
public class HomeMessageDetailActivity extends BaseActivity implements IDetailMessageView {
    /**
     * id
     */
    private String noticeId;
    /**
     * Kind code held as a string: "0", "3" and "4" enable the see-next row, and any other value
     * hides it.
     */
    private String noticeKind;
    /**
     * Status code of the loaded notice, set in getNoticeInfoSuccess and turned into a label there.
     */
    private String status;
    /**
     * 首页消息详情接口Bean
     */
    private GetNoticeInfoResponse.DataBean dataBean;
    /**
     * Created in initData only when both id and kind are present, so it stays null otherwise.
     */
    private HomeMessegeDetailPresenter homeMessegeDetailPresenter;
    /**
     * dialog 管理器
     */
    private UIHelper uiHelper;
    private ImageView ivAction1;
    private TextView tvTitle;
    private TextView tvMsgTitle;
    private  TextView tv_msg_time;
    private TextView tvContent;
    private TextView tvViewDetails;
    private TextView tvStatus;
    private RelativeLayout rlSeeNext;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView iv_next;
    /**
     * Empty-state and content containers; each getNoticeInfo callback shows one of them and hides
     * the other.
     */
    private LinearLayout ll_no_news, ll_data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_message_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so the intent extras are read. After recreation the
        // values stored by onSaveInstanceState under the same keys are used instead.
        if (savedInstanceState == null) {
            noticeId = getIntent().getStringExtra("Notice_Id");
            noticeKind = getIntent().getStringExtra("NoticeKind");
        } else {
            noticeId = savedInstanceState.getString("Notice_Id");
            noticeKind = savedInstanceState.getString("NoticeKind");
        }
        ivAction1.setImageResource(R.mipmap.ic_back);
        tvTitle.setText(R.string.home_message_details);
    }

    @Override
    protected void initData() {
        // BaseActivity calls this once after initViews. If either extra is missing, the rest is
        // skipped, so uiHelper and the presenter stay null and no request is made.
        if (noticeId == null || noticeKind == null) {
            ToastUtils.showShort(R.string.no_data);
            return;
        }
        // Kinds "3" and "4" also relabel the status text to view_details, while "1", "2" and
        // unknown kinds hide the row. For example, kind "3" shows the arrow, enables the row and
        // sets that label, but a later successful load with status "1" to "7" overwrites the
        // label.
        if ("0".equals(noticeKind)) {
            iv_next.setVisibility(View.VISIBLE);
            rlSeeNext.setEnabled(true);
        } else if ("1".equals(noticeKind)) {
            rlSeeNext.setVisibility(View.GONE);
            rlSeeNext.setEnabled(false);
        } else if ("2".equals(noticeKind)) {
            rlSeeNext.setVisibility(View.GONE);
            rlSeeNext.setEnabled(false);
        } else if ("3".equals(noticeKind)) {
            iv_next.setVisibility(View.VISIBLE);
            rlSeeNext.setEnabled(true);
            tvStatus.setText(R.string.view_details);
        } else if ("4".equals(noticeKind)) {
            iv_next.setVisibility(View.VISIBLE);
            rlSeeNext.setEnabled(true);
            tvStatus.setText(R.string.view_details);
        } else {
            rlSeeNext.setVisibility(View.GONE);
            rlSeeNext.setEnabled(false);
        }
        // Both are created only after the checks above pass. The refresh listener and
        // getNoticeInfoFailed therefore check for null.
        uiHelper = UIHelper.attachToActivity(this);
        homeMessegeDetailPresenter = new HomeMessegeDetailPresenter(this);
        homeMessegeDetailPresenter.getNoticeInfo(noticeId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the intent extras, so initViews reads them back the same way.
        outState.putString("Notice_Id", noticeId);
        outState.putString("NoticeKind", noticeKind);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
        savedInstanceState.putString("Notice_Id", noticeId);
        savedInstanceState.putString("NoticeKind", noticeKind);
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no id, or no presenter because initData stopped early, there is nothing to
                // request, so the empty-state layout is shown instead.
                if (noticeId == null || homeMessegeDetailPresenter == null) {
                    getNoticeInfoFailed();
                } else {
                    homeMessegeDetailPresenter.getNoticeInfo(noticeId);
                }
            }
        });
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivAction1 = view.findViewById(R.id.iv_action_1);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMsgTitle = view.findViewById(R.id.tv_msg_title);
        tv_msg_time = view.findViewById(R.id.tv_msg_time);
        tvContent = view.findViewById(R.id.tv_content);
        tvViewDetails = view.findViewById(R.id.tv_view_details);
        tvStatus = view.findViewById(R.id.tv_status);
        rlSeeNext = view.findViewById(R.id.rl_see_next);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        iv_next = view.findViewById(R.id.iv_next);
        ll_no_news = view.findViewById(R.id.ll_no_news);
        ll_data = view.findViewById(R.id.ll_data);
        // Both clickable views are routed through onClick.
        view.findViewById(R.id.iv_action_1).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.rl_see_next).setOnClickListener(v -> onClick(v));
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
        }
    }

    @Override
    public void getNoticeInfoStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void getNoticeInfoFailed() {
        // uiHelper is only created once data loading has started
        if (uiHelper != null) {
            uiHelper.hideDarkProgress();
        }
        // Stops the pull-to-refresh spinner so that a failed refresh does not leave it running.
        swipeRefreshLayout.setRefreshing(false);
        ll_no_news.setVisibility(View.VISIBLE);
        ll_data.setVisibility(View.GONE);

    }

    @Override
    public void getNoticeInfoSuccess(GetNoticeInfoResponse response) {
        // Any exception while filling the views falls back to the empty-state layout. One example
        // is an empty data list, which makes get(0) throw.
        try {
            uiHelper.hideDarkProgress();
            swipeRefreshLayout.setRefreshing(false);
            ll_no_news.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);
            // Only the first entry of the response data is shown.
            dataBean = response.getData().get(0);
            tvMsgTitle.setText(dataBean.getTitle());
            tv_msg_time.setText(dataBean.getCreateDate());
            tvContent.setText(dataBean.getContent());
        }catch (Exception e){
            getNoticeInfoFailed();
        }
        // The status is handled in a separate block, so a problem here does not undo content
        // already shown. If dataBean is still null at this point, the exception is caught and
        // printed.
        try  {
            status = dataBean.getStatus();
            // Switching on a null String throws, and the catch absorbs it. Codes outside "1" to
            // "7" leave tvStatus unchanged, for example keeping the view_details label set for
            // kinds 3 and 4.
            switch (status) {
                case "1":
                    tvStatus.setText(R.string.public_success);
                    break;
                case "2":
                    tvStatus.setText(R.string.failed);
                    break;
                case "3":
                    //待生效
                    tvStatus.setText(R.string.has_to_take_effect);
                    break;
                case "4":
                    //待处理
                    tvStatus.setText(R.string.pending_treatment);
                    break;
                case "5":
                    tvStatus.setText(R.string.alarm_takeing);
                    break;
                case "6":
                    tvStatus.setText(R.string.alarm_contact_us);
                    break;
                case "7":
                    tvStatus.setText(R.string.alarm_title_close);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
