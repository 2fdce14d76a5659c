/*
 * Gives a TabLayout tab a custom label "n#" and styles it as selected or unselected.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norverio.pump.R;

import java.util.Locale;

public class ViewUtils {
    /**
     * Reuses an existing custom view, so repeated calls only restyle the label without inflating
     * again.
     */
    public static void setInfoTab(Context context, TabLayout.Tab tab, int position, boolean isSelect) {
        View tabView = tab.getCustomView();
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(R.layout.layout_create_pump_info_tab_view, null);
            tab.setCustomView(tabView);
        }

        TextView tvTab = tabView.findViewById(R.id.tv_tab);
        // Prints position as given, so 1 becomes "1#"; Locale.US keeps the digits ASCII.
        tvTab.setText(String.format(Locale.US, "%d#", position));
        if (isSelect) {
            tvTab.setTextColor(Color.parseColor("#367BFF"));
            tvTab.setTextSize(18f);
        } else {
            // The eight-digit colour string puts the alpha byte first, making unselected text
            // partly transparent.
            tvTab.setTextColor(Color.parseColor("#CC1F233E"));
            tvTab.setTextSize(15f);
        }
    }
}
