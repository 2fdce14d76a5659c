/*
 * Shows a bubble popup with one text item above an anchor view and reports a tap on that item
 * through PlantOperationClickListener.onCancel. The constructor inflates the layout and sets the
 * window flags. showAsDropDown replaces the vertical offset with one that calculatePopWindowPos
 * computes from the measured popup and the anchor height. A tap does not dismiss the popup; the
 * listener decides what happens next.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;

public class OrderBubblePopView extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private final View contentView;
    private PlantOperationClickListener plantOperationClickListener;

    private TextView tv_cancel_order;

    public OrderBubblePopView(Context context) {
        super(context);
        this.mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_order_pop_edit_bubble, null);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // close the popup; turning clipping off allows it to extend past the screen edges.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        initLister();
    }

    private void initLister() {


        tv_cancel_order = contentView.findViewById(R.id.tv_cancel_order);

        tv_cancel_order.setOnClickListener(this);


    }

    public void setContent(String content) {
        tv_cancel_order.setText(content);
    }


    public void setContent(int stringId) {
        tv_cancel_order.setText(stringId);
    }

    public void setPlantOperationClickListener(PlantOperationClickListener plantOperationClickListener) {
        this.plantOperationClickListener = plantOperationClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.tv_cancel_order:
                if (plantOperationClickListener != null)
                    plantOperationClickListener.onCancel();
                break;


        }

    }


    public interface PlantOperationClickListener {


        void onCancel();

    }


    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();

        final int windowWidth = contentView.getMeasuredWidth();
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] > windowHeight);

        windowPos[0] = screenWidth - windowWidth;
        // A drop-down starts below the anchor, so moving up by the anchor height plus the popup
        // height puts the popup's bottom at the anchor's top: an anchor of 40px and a popup of
        // 60px give -100.
        windowPos[1] = -windowHeight - anchorHeight;
        return windowPos;
    }


    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        final int[] windowPos = calculatePopWindowPos(anchor, contentView);
        // The caller's yoff is ignored in favor of the computed one, while xoff is passed through.
        super.showAsDropDown(anchor, xoff, windowPos[1]);


    }

}
