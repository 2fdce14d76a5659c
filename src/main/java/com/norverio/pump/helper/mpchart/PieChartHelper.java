/*
 * Configures an MPAndroidChart PieChart and fills it with integer counts. initChart sets the fixed
 * look once: an optional hole, no description, hidden entry labels, a transparent background and a
 * full-size transparent circle that starts invisible. setData then builds one data set from the
 * non-zero counts with matching colors, hides the legend, animates and redraws. The setHoleData
 * overloads replace the centre text with styled spans. The transparent circle's alpha is shared
 * between the methods: initChart sets it to 0, and setData raises it to show a grey disc when no
 * count is non-zero and drops it back otherwise.
 */
package com.norverio.pump.helper.mpchart;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norverio.pump.utils.ViewUtils;

import java.util.ArrayList;

public class PieChartHelper {
    /**
     * Call this before setData. The radius and alpha set here are what setData later toggles, so
     * the empty-data grey disc spans the whole pie because its radius is 100.
     */
    public static void initChart(PieChart chart, boolean drawHoleEnabled) {
        //是否绘制中间的空心
        chart.setDrawHoleEnabled(drawHoleEnabled);
        //设置空心的半径
        chart.setHoleRadius(70f);
        //设置半透明圆环的半径
        chart.setTransparentCircleRadius(100f);
        //半透明圆环的透明度, 0~255, 0为完全透明
        chart.setTransparentCircleAlpha(0);
        //设置初始旋转角度
        chart.setRotationAngle(0);
        //数据是否能旋转(用手转动)
        chart.setRotationEnabled(true);
        //绘制内容value是否以百分比形式显示
        chart.setUsePercentValues(false);
        //按点击高亮
        chart.setHighlightPerTapEnabled(true);
        //不显示描述标签
        chart.getDescription().setEnabled(false);
        //空心时才会生效, 是否绘制中间的文字
        if (drawHoleEnabled) {
            // The centre text starts empty and stays that way until a setHoleData overload
            // replaces it; the 12 dp size is converted to pixels because this setter takes pixels.
            chart.setDrawCenterText(true);
            chart.setCenterText("");
            chart.setCenterTextSizePixels(ViewUtils.dp2px(12));
        }

        //是否显示entry数据的文字说明
        chart.setDrawEntryLabels(false);
        //entry文字说明的颜色
        chart.setEntryLabelColor(Color.RED);
        //entry文字大小
        chart.setEntryLabelTextSize(14);
        //entry文字样式
        chart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        //设置额外的偏移量(整个图表的内边距)
        chart.setExtraOffsets(5, 10, 5, 5);
        //设置背景色
        chart.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * nums and colorList are matched by index. Each slice's label is the count as text, and each
     * slice's value is the count itself, since percentages are turned off in initChart.
     */
    public static void setData(PieChart chart, ArrayList<Integer> colorList, int[] nums) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Zero counts are dropped, and their colors are dropped with them so colors stays parallel
        // to entries. For example, nums {3,0,5} with colors {A,B,C} gives slices 3 and 5 colored A
        // and C. colorList must have an element at every index whose count is non-zero.
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] != 0.0) {
                colors.add(colorList.get(i));
                entries.add(new PieEntry(nums[i], String.valueOf(nums[i])));
            }
        }

        // This covers an empty nums or all zeros. A single zero-valued entry is added so the chart
        // still has data, and the light grey transparent circle is made visible in place of
        // slices.
        if (entries.isEmpty()) {
            entries.add(new PieEntry(0f, ""));
            chart.setTransparentCircleColor(Color.LTGRAY);
            chart.setTransparentCircleAlpha(100);
        } else {
            // The alpha is reset here because the same chart may earlier have been given empty
            // data, and alpha 100 would otherwise stay on top of the real slices.
            chart.setTransparentCircleAlpha(0);
        }

        //获取数据集
        PieDataSet dataSet = new PieDataSet(entries, "");
        //设置选中时扇区的偏移量
        dataSet.setSelectionShift(3f);
        //设置数据空隙
        dataSet.setSliceSpace(0f);
        //设置数据的颜色
        dataSet.setColors(colors);

        /**
         * 设置连接线的长度
         * setValueLinePart1OffsetPercentage 设置拐点到图形边缘的距离(直径的百分比)
         * setValueLinePart1Length 设置第一段线段的长度
         */
        dataSet.setValueLinePart1OffsetPercentage(80);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        //设置文字的位置 INSIDE_SLICE, OUTSIDE_SLICE
        //居中时getValueLinePart1OffsetPercentage, getValueLinePart1Length, getValueLinePart2Length无效
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        // Zero decimal places, so integer counts print as "3" rather than "3.0".
        dataSet.setValueFormatter(new DefaultAxisValueFormatter(0));

        // The legend settings only decide placement; setEnabled(false) at the end hides it anyway.
        Legend legend = chart.getLegend();
        //图例位于右上方, 不显示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);
        PieData pieData = new PieData(dataSet);
        // Setting the formatter on PieData applies it to every data set it holds, which here is
        // just the one.
        pieData.setValueFormatter(new DefaultAxisValueFormatter(0));
        // A text size of 0 keeps slice values from being visible; the formatter and white color
        // only matter if this size is raised.
        pieData.setValueTextSize(0f);
        pieData.setValueTextColor(Color.WHITE);
        // Data must be set before the animation starts, or there is nothing to animate.
        chart.setData(pieData);

        //动画
        chart.animateY(1200, Easing.EaseInOutQuad);
        //取消已经高亮的显示, 传null表示清除
        chart.highlightValues(null);
        // The redraw comes last so the new data, the cleared highlight and the circle alpha change
        // all show in one pass.
        chart.invalidate();
    }

    /**
     * The first word is gray at normal size. The second part, newline included, is black at 1.2
     * times size. For "Total" and "42", the text "Total\n42" has gray over 0–5 and black over 5–8.
     */
    public static void setHoleData(PieChart chart, String word1, String word2) {
        SpannableString s = new SpannableString(word1 + "\n" + word2);
        s.setSpan(new RelativeSizeSpan(1f), 0, word1.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, word1.length(), 0);
        s.setSpan(new RelativeSizeSpan(1.2f), word1.length() , s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), word1.length() , s.length(), 0);
        chart.setCenterText(s);
        chart.invalidate();
    }

    /**
     * The single-word form draws the whole text black at 1.7 times size, replacing any earlier
     * centre text.
     */
    public static void setHoleData(PieChart chart, String word1) {
        SpannableString s = new SpannableString(word1);
        s.setSpan(new RelativeSizeSpan(1.7f), 0, word1.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, word1.length(), 0);
        chart.setCenterText(s);
        chart.invalidate();
    }

    private SpannableString generateCenterSpannableText(String word1, String word2) {
        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Example Author");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }


}
