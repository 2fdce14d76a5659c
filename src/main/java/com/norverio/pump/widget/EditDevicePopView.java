/*
 * Shows a popup menu of two or three text items and forwards each tap to a three-method listener
 * according to which item was tapped. The constructor inflates the layout, sets up a focusable
 * popup that closes on outside touch and is not clipped, and wires every item to this class's
 * onClick. The two-value setContent forms hide the third item and its separator. The
 * showAsDropDown override measures the content against the screen and moves the popup above the
 * anchor when there is not enough room below it.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;

public class EditDevicePopView extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private TextView tv_1, tv_2, tv_3;
    private View line1, line2;
    private PlantOperationClickListener plantOperationClickListener;

    private final View contentView;

    public EditDevicePopView(Context context) {
        super(context);
        this.mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_pop_edit_device, null);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));  // 不加上这句的话setOutsideTouchable设置了无效
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // With clipping disabled, the window may extend beyond the screen bounds instead of being
        // pushed inside them.
        setClippingEnabled(false);
        initLister();
    }

    private void initLister() {
        tv_1 = contentView.findViewById(R.id.tv_1);
        tv_2 = contentView.findViewById(R.id.tv_2);
        tv_3 = contentView.findViewById(R.id.tv_3);
        line1 = contentView.findViewById(R.id.pop_line1);
        line2 = contentView.findViewById(R.id.pop_line2);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
    }

    /**
     * The two-item forms hide the third item and its line.
     */
    public void setContent(String m1, String m2) {
        tv_3.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        tv_1.setText(m1);
        tv_2.setText(m2);
    }

    public void setContent(int mId1, int mId2) {
        tv_3.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        tv_1.setText(mId1);
        tv_2.setText(mId2);
    }

    /**
     * The three-item forms do not make the third item or its line visible again, so after a
     * two-item call they stay hidden.
     */
    public void setContent(String m1, String m2, String m3) {
        tv_1.setText(m1);
        tv_2.setText(m2);
        tv_3.setText(m3);
    }

    public void setContent(int mId1, int mId2, int mId3) {
        tv_1.setText(mId1);
        tv_2.setText(mId2);
        tv_3.setText(mId3);
    }

    public void setPlantOperationClickListener(PlantOperationClickListener plantOperationClickListener) {
        this.plantOperationClickListener = plantOperationClickListener;
    }

    /**
     * Dispatches by view id; the listener must be set before the user taps, because it is called
     * directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                plantOperationClickListener.onItem1();
                break;
            case R.id.tv_2:
                plantOperationClickListener.onItem2();
                break;
            case R.id.tv_3:
                plantOperationClickListener.onItem3();
                break;
        }
    }

    public interface PlantOperationClickListener {
        void onItem1();

        void onItem2();

        void onItem3();
    }

    /**
     * Returns offsets for the popup relative to the anchor, after measuring the content with
     * unspecified specs to get its natural size. If the space below the anchor is smaller than the
     * popup, the y offset becomes -(popupHeight + anchorHeight). Example: screen height 2000,
     * anchor top 1800 and height 100 give bottomSpace 100; a popup of 300 gives y = -400, so the
     * popup spans 1500 to 1800 and ends at the anchor's top.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int bottomSpace = screenHeight - anchorLoc[1] - anchorHeight;
        final int popupHeight = contentView.getMeasuredHeight();
        final int popupWidth = contentView.getMeasuredWidth();
        // 计算contentView的坐标位置，使其水平方向、垂直方向都能完全显示
        windowPos[0] = screenWidth - popupWidth;
        if (bottomSpace < popupHeight) {
            windowPos[1] = -popupHeight - anchorHeight;
        } else {
            windowPos[1] = 0;
        }
        return windowPos;
    }

    /**
     * 获取屏幕的高度
     *
     * @param context 上下文
     * @return 屏幕高
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取屏幕的宽度
     *
     * @param context 上下文
     * @return 屏幕宽
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        final int[] windowPos = calculatePopWindowPos(anchor, contentView);
        // The caller's x offset is kept, and only the computed vertical offset replaces the
        // caller's yoff.
        super.showAsDropDown(anchor, xoff, windowPos[1]);
    }

}
